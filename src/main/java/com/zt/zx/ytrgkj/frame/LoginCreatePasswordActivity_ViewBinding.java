/*
 * Binds LoginCreatePasswordActivity to its layout. It finds two password fields and four clickable
 * icons by id and stores them in the activity. It wires debounced click listeners to the matching
 * handlers and copies three string resources into the activity. Views with a handler are also kept
 * in private fields so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners, then delegates to the parent binding, and it may run only once per binding.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class LoginCreatePasswordActivity_ViewBinding extends SECPDialogActivity_ViewBinding {
  /**
   * Nulled by unbind, and its null state makes a second unbind throw.
   */
  private LoginCreatePasswordActivity target;

  /**
   * Each of these six fields keeps a clickable view only so unbind can remove its listener.
   */
  private View viewIvPassword;

  private View viewIvPasswordShow;

  private View viewIvPasswordOk;

  private View viewIvPasswordShowOk;

  private View viewLlClose;

  private View viewTvNextBtn;

  public LoginCreatePasswordActivity_ViewBinding(LoginCreatePasswordActivity target) {
    // Searches from the decor view, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCreatePasswordActivity_ViewBinding(final LoginCreatePasswordActivity target, View source) {
    // The parent constructor runs first with the same source view, before any field here is set.
    super(target, source);

    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // A missing id throws at bind time, and the message names both the field and the handler that
    // expected it.
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onClearPassword'");
    target.iv_password = Utils.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
    viewIvPassword = view;
    // Taps that arrive before the main thread handles its next queued message are dropped, across
    // all debounced views, so a quick double tap clears the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'iv_password_show' and method 'onShowPassword'");
    target.iv_password_show = Utils.castView(view, R.id.iv_password_show, "field 'iv_password_show'", ImageView.class);
    viewIvPasswordShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPassword();
      }
    });
    target.et_password_ok = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'et_password_ok'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_ok, "field 'iv_password_ok' and method 'onClearPasswordOK'");
    target.iv_password_ok = Utils.castView(view, R.id.iv_password_ok, "field 'iv_password_ok'", ImageView.class);
    viewIvPasswordOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPasswordOK();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_show_ok, "field 'iv_password_show_ok' and method 'onShowPasswordOK'");
    target.iv_password_show_ok = Utils.castView(view, R.id.iv_password_show_ok, "field 'iv_password_show_ok'", ImageView.class);
    viewIvPasswordShowOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordOK();
      }
    });
    // ll_close and tv_next_btn have no activity fields. Their handlers receive the clicked view,
    // which the activity passes on to hide the keyboard.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClose'");
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onNext'");
    viewTvNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });

    // Strings are read once from the source view's context, so they reflect the resources in
    // effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.login_phone_password_one_hint = res.getString(R.string.login_phone_password_one_hint);
    target.login_phone_password_two_hint = res.getString(R.string.login_phone_password_two_hint);
    target.login_phone_password_notequal = res.getString(R.string.login_phone_password_notequal);
  }

  @Override
  public void unbind() {
    LoginCreatePasswordActivity target = this.target;
    // Fails on a repeated unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.iv_password = null;
    target.iv_password_show = null;
    target.et_password_ok = null;
    target.iv_password_ok = null;
    target.iv_password_show_ok = null;

    // Detaching the listeners releases the anonymous classes' captured references to the activity.
    viewIvPassword.setOnClickListener(null);
    viewIvPassword = null;
    viewIvPasswordShow.setOnClickListener(null);
    viewIvPasswordShow = null;
    viewIvPasswordOk.setOnClickListener(null);
    viewIvPasswordOk = null;
    viewIvPasswordShowOk.setOnClickListener(null);
    viewIvPasswordShowOk = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewTvNextBtn.setOnClickListener(null);
    viewTvNextBtn = null;

    // Parent cleanup runs last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
