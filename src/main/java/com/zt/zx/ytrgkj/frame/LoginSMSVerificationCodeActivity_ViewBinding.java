/*
 * Binds LoginSMSVerificationCodeActivity's phone text and code field from a source view, routes
 * the next button's click to onNext, and loads two message strings; unbind undoes this before the
 * parent binding releases its part.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class LoginSMSVerificationCodeActivity_ViewBinding extends SECPDialogActivity_ViewBinding {
  private LoginSMSVerificationCodeActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this button.
   */
  private View viewTvNextBtn;

  public LoginSMSVerificationCodeActivity_ViewBinding(LoginSMSVerificationCodeActivity target) {
    // Binds against the decor view, so every id must be found in the activity's own window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSMSVerificationCodeActivity_ViewBinding(final LoginSMSVerificationCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Only the click is bound, through a debounced listener, so a quick double tap runs onNext
    // once.
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onNext'");
    viewTvNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });

    // The messages come from the source view's context resources, so onNext can show them without
    // further lookups.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.forgetpw_sms_code = res.getString(R.string.forgetpw_sms_code);
    target.login_phone_code_error = res.getString(R.string.login_phone_code_error);
  }

  @Override
  public void unbind() {
    LoginSMSVerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.tv_phone = null;
    target.et_code = null;

    // The listener holds the activity, so it is removed before the reference is dropped.
    viewTvNextBtn.setOnClickListener(null);
    viewTvNextBtn = null;

    // The parent binding is released last, the reverse of construction.
    super.unbind();
  }
}
