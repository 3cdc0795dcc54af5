/*
 * Binds PayMethodActivity's views. The constructor looks up the two price labels and the apply
 * button under source, and routes button clicks through a debouncing listener to onClick. unbind
 * detaches that listener, nulls the fields and may succeed only once.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class PayMethodActivity_ViewBinding extends SECPActivity_ViewBinding {
  private PayMethodActivity target;

  private View applyBtnView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public PayMethodActivity_ViewBinding(PayMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
    super(target, source);

    this.target = target;

    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.isSlowTv = Utils.findRequiredViewAsType(source, R.id.is_slow_tv, "field 'isSlowTv'", TextView.class);

    View view;
    applyBtnView = view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayMethodActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.isSlowTv = null;

    applyBtnView.setOnClickListener(null);
    applyBtnView = null;

    super.unbind();
  }
}
