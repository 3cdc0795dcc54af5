/*
 * Connects the registration screen's layout to a RegisterActivity. The constructor looks up each
 * view by id under a root view and stores it in the activity's fields. It gives the tappable views
 * click listeners that call the matching activity methods, then loads seven string resources into
 * the activity. Each tappable view is also kept here so that unbind can later clear the fields,
 * detach every listener and hand off to the base class; unbind may run only once per instance.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class RegisterActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets this to null and uses it as the guard against a second
   * unbind.
   */
  private RegisterActivity target;

  /**
   * This and the nine fields below hold every view that received a click listener, so unbind can
   * detach each one without a second lookup.
   */
  private View viewIvPhone;

  private View viewIvSms;

  private View viewIvPassword;

  private View viewIvShowHide;

  private View viewTvLoginBtn;

  private View viewTvSms;

  /**
   * This view and the three after it only carry a click handler; the activity has no field for
   * them.
   */
  private View viewTvToUserSMS;

  private View viewTvToUserPassword;

  private View viewIvWechat;

  private View viewLlAgree;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base binding receives the source's context rather than the view.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Utils fails with an exception if the id is missing or the view is not an EditText; the
    // quoted text names the field in that error.
    target.et_phoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'et_phoneNo'", EditText.class);
    // Looked up once and then used both for the field cast and for the listener, hence the
    // separate findRequiredView and castView calls.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearUsername'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    viewIvPhone = view;
    // A debouncing listener is meant to drop a rapid second tap instead of running onClearUsername
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearUsername();
      }
    });
    target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sms, "field 'iv_sms' and method 'onClearSMS'");
    target.iv_sms = Utils.castView(view, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
    viewIvSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSMS();
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onClearPassword'");
    target.iv_password = Utils.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
    viewIvPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'iv_show_hide' and method 'onShowPassword'");
    target.iv_show_hide = Utils.castView(view, R.id.iv_show_hide, "field 'iv_show_hide'", ImageView.class);
    viewIvShowHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tv_login_btn' and method 'onLogin'");
    target.tv_login_btn = Utils.castView(view, R.id.tv_login_btn, "field 'tv_login_btn'", TextView.class);
    viewTvLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onLogin is the only handler here that receives the clicked view.
        target.onLogin(v);
      }
    });
    target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacy_tv'", TextView.class);
    // privacy_tv and iv_agree get fields but no listener; taps in the agreement row reach onAgree
    // through ll_agree instead.
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tv_sms' and method 'onSms'");
    target.tv_sms = Utils.castView(view, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    viewTvSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toUserSMS, "method 'toUserSMS'");
    viewTvToUserSMS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserSMS();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toUserPassword, "method 'toLoginForUserPassword'");
    viewTvToUserPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoginForUserPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onWechat'");
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onAgree'");
    viewLlAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgree();
      }
    });

    // Strings are resolved once, at bind time, from the source view's context.
    Resources res = source.getContext().getResources();
    target.login_userpw_phone_hint = res.getString(R.string.login_userpw_phone_hint);
    target.forgetpw_sms_code = res.getString(R.string.forgetpw_sms_code);
    target.login_phone_code_error = res.getString(R.string.login_phone_code_error);
    target.login_userpw_password_hint = res.getString(R.string.login_userpw_password_hint);
    target.login_agree_btn_hint = res.getString(R.string.login_agree_btn_hint);
    target.login_userpw_smshint = res.getString(R.string.login_userpw_smshint);
    // The activity field content takes the login_alert_content string, whose name differs from the
    // field's.
    target.content = res.getString(R.string.login_alert_content);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives its layout.
    target.et_phoneNo = null;
    target.iv_phone = null;
    target.et_sms = null;
    target.iv_sms = null;
    target.et_password = null;
    target.iv_password = null;
    target.iv_show_hide = null;
    target.tv_login_btn = null;
    target.privacy_tv = null;
    target.iv_agree = null;
    target.tv_sms = null;

    // Removing each listener drops the anonymous handlers, which keep a reference to the activity
    // through the final target parameter.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvSms.setOnClickListener(null);
    viewIvSms = null;
    viewIvPassword.setOnClickListener(null);
    viewIvPassword = null;
    viewIvShowHide.setOnClickListener(null);
    viewIvShowHide = null;
    viewTvLoginBtn.setOnClickListener(null);
    viewTvLoginBtn = null;
    viewTvSms.setOnClickListener(null);
    viewTvSms = null;
    viewTvToUserSMS.setOnClickListener(null);
    viewTvToUserSMS = null;
    viewTvToUserPassword.setOnClickListener(null);
    viewTvToUserPassword = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewLlAgree.setOnClickListener(null);
    viewLlAgree = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
