/*
 * Wires the account log-off screen for ButterKnife: the constructor finds the log-off button in
 * the given view tree, routes its taps to onLogOff, and fills the activity's log-off string from
 * resources; unbind undoes the click wiring and may run only once.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineSetAccountSafeLogOffActivity_ViewBinding extends SECPActivity_ViewBinding {
  private MineSetAccountSafeLogOffActivity target;

  private View tvLoginoffBtnView;

  public MineSetAccountSafeLogOffActivity_ViewBinding(MineSetAccountSafeLogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSetAccountSafeLogOffActivity_ViewBinding(final MineSetAccountSafeLogOffActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the button is absent from the layout; the quoted text names the missing binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_loginoff_btn, "method 'onLogOff'");
    tvLoginoffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOff();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.set_accountsafe_logoff = res.getString(R.string.set_accountsafe_logoff);
  }

  @Override
  public void unbind() {
    MineSetAccountSafeLogOffActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvLoginoffBtnView.setOnClickListener(null);
    tvLoginoffBtnView = null;

    super.unbind();
  }
}
