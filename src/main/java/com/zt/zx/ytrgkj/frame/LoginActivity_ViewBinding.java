/*
 * Connects a LoginActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, attaches debounced click listeners that forward to the
 * activity's handlers, and copies four string resources into the activity. Views that carry a
 * listener are also kept in private fields so that unbind can detach them later. unbind may run
 * only once after binding: it clears the activity's view fields, removes each listener, and then
 * lets the parent binding clear its own state.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class LoginActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the other view fields keep a clickable view only so unbind can remove its
   * listener. Some of them, such as the wechat view, have no matching field on the activity.
   */
  private View viewIvWechat;

  private View viewIvPhone;

  private View viewLlAgree;

  private View viewTvLoginBtn;

  private View viewTvRegister;

  private View viewTvToUserPassword;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The parent receives the source view's context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the handler. The one lookup then serves as both the field value and the click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearPhone'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    viewIvPhone = view;
    // Taps that arrive before the main thread handles its next queued message are dropped, across
    // all debounced views, so a quick double tap calls onClearPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tv_login_btn' and method 'onLogin'");
    target.tv_login_btn = Utils.castView(view, R.id.tv_login_btn, "field 'tv_login_btn'", TextView.class);
    viewTvLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers here, onLogin receives the clicked view.
        target.onLogin(p0);
      }
    });
    target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacy_tv'", TextView.class);
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onWechat'");
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onAgree'");
    viewLlAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toUserPassword, "method 'toLoginForUserPassword'");
    viewTvToUserPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginForUserPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'toRegister'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });

    // Strings are read once here from the source view's context, so they reflect the resources in
    // effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.login_phone_have = res.getString(R.string.login_phone_have);
    target.login_phone_hint = res.getString(R.string.login_phone_hint);
    target.login_agree_btn_hint = res.getString(R.string.login_agree_btn_hint);
    target.content = res.getString(R.string.login_alert_content);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.iv_phone = null;
    target.tv_login_btn = null;
    target.privacy_tv = null;
    target.iv_agree = null;

    // Removing the listeners drops the anonymous classes' references to the captured final target
    // activity.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewTvLoginBtn.setOnClickListener(null);
    viewTvLoginBtn = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewLlAgree.setOnClickListener(null);
    viewLlAgree = null;
    viewTvToUserPassword.setOnClickListener(null);
    viewTvToUserPassword = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;

    // Parent cleanup runs last, after this level's state is cleared.
    super.unbind();
  }
}
