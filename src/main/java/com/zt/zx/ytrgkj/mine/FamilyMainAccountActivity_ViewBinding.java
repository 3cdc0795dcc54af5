/*
 * Connects FamilyMainAccountActivity to its layout. The constructor looks up the required views
 * under the source view and stores them in the activity's fields. It gives tv_bind_btn and
 * tv_screening debouncing listeners that call onBind and onScreen. Finally it copies eleven string
 * resources into the activity. unbind clears those view fields and listeners, then calls the
 * parent unbind.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class FamilyMainAccountActivity_ViewBinding extends SECPActivity_ViewBinding {
  private FamilyMainAccountActivity target;

  private View viewTvBindBtn;

  private View viewTvScreening;

  public FamilyMainAccountActivity_ViewBinding(FamilyMainAccountActivity target) {
    // The window's decor view is used as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMainAccountActivity_ViewBinding(final FamilyMainAccountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // text names the field in that error.
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_numofpeople = Utils.findRequiredViewAsType(source, R.id.tv_numofpeople, "field 'tv_numofpeople'", TextView.class);
    // tv_bind_btn is both a field and a click target. It is found once, cast for the field, and
    // kept in viewTvBindBtn so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_btn, "field 'tv_bind_btn' and method 'onBind'");
    target.tv_bind_btn = Utils.castView(view, R.id.tv_bind_btn, "field 'tv_bind_btn'", TextView.class);
    this.viewTvBindBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBind();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv, "field 'listview'", ListView.class);
    // tv_screening gets only a click handler here. Its field is not set in this class.
    view = Utils.findRequiredView(source, R.id.tv_screening, "method 'onScreen'");
    this.viewTvScreening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen();
      }
    });
    // Strings come from the source view's context, so they follow that context's current locale
    // and configuration.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.mine_f_p_title);
    target.mine_f_p_title_r = res.getString(R.string.mine_f_p_title_r1);
    target.mine_f_p_alert_title = res.getString(R.string.mine_f_p_alert_title);
    target.mine_f_p_alert_content = res.getString(R.string.mine_f_p_alert_content);
    target.mine_f_p_exit = res.getString(R.string.mine_f_p_exit);
    target.mine_f_p_bind = res.getString(R.string.mine_f_p_bind);
    target.mine_f_p_bind1 = res.getString(R.string.mine_f_p_bind1);
    target.mine_f_p_bottom_btn2_note1 = res.getString(R.string.mine_f_p_bottom_btn2_note1);
    target.mine_f_p_bottom_btn2_note2 = res.getString(R.string.mine_f_p_bottom_btn2_note2);
    target.family_main_alert_title1 = res.getString(R.string.family_main_alert_title1);
    target.family_main_alert_title2 = res.getString(R.string.family_main_alert_title2);
  }

  @Override
  public void unbind() {
    FamilyMainAccountActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind. Any later use of them
    // would hit a null.
    target.tv_surplus = null;
    target.tv_money = null;
    target.tv_numofpeople = null;
    target.tv_bind_btn = null;
    target.listview = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewTvBindBtn.setOnClickListener(null);
    viewTvBindBtn = null;
    viewTvScreening.setOnClickListener(null);
    viewTvScreening = null;

    super.unbind();
  }
}
