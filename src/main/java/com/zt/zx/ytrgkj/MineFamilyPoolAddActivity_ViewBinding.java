/*
 * Binds MineFamilyPoolAddActivity's two input fields, two clear icons and add button from a source
 * view, routes the three clicks to the activity's handlers, and loads three strings. The parent
 * binding is set up first and torn down last, so its part of the screen is ready before these
 * fields and outlives them during unbind.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineFamilyPoolAddActivity_ViewBinding extends SECPActivity_ViewBinding {
  private MineFamilyPoolAddActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for the add button,
   * only its onAdd handler.
   */
  private View btnAddView;

  private View ivPhoneView;

  private View ivWechatView;

  /**
   * Binds against the window's decor view, so every id must be found in the activity's own window.
   */
  public MineFamilyPoolAddActivity_ViewBinding(MineFamilyPoolAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineFamilyPoolAddActivity_ViewBinding(final MineFamilyPoolAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'et_phoneNo'", EditText.class);
    target.et_wechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'et_wechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearUsername'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClearUsername once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'iv_wechat' and method 'onClearWechat'");
    target.iv_wechat = Utils.castView(view, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAdd'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the add button passes the clicked view on to its handler; the clear icons call
        // handlers without arguments.
        target.onAdd(p0);
      }
    });

    // The strings come from the source view's context resources, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mine_f_p_a_title = res.getString(R.string.mine_f_p_a_title);
    target.mine_f_p_a_phone_hint = res.getString(R.string.mine_f_p_a_phone_hint);
    target.mine_f_p_a_wechat_hint = res.getString(R.string.mine_f_p_a_wechat_hint);
  }

  @Override
  public void unbind() {
    MineFamilyPoolAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than touch views that are already
    // cleared.
    this.target = null;

    target.et_phoneNo = null;
    target.et_wechat = null;
    target.iv_phone = null;
    target.iv_wechat = null;

    // The anonymous listeners hold the activity, so they are removed from the views before the
    // references are dropped.
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    // The parent binding is released last, the reverse of construction.
    super.unbind();
  }
}
