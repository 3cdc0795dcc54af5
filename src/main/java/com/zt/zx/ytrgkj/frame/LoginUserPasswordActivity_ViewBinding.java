/*
 * Connects LoginUserPasswordActivity to its layout with ButterKnife: the constructor finds each
 * required view in the source view, casts it into the activity's field, and gives the clickable
 * ones a DebouncingOnClickListener that calls the matching activity method. Each view with a
 * listener is also kept in a field here so unbind can remove its listener later. String fields are
 * read from the source context's resources at the end. unbind undoes all of this once and fails if
 * it is called again.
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

public class LoginUserPasswordActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private LoginUserPasswordActivity target;

    /**
     * Each field keeps a view whose click listener was set, so unbind can remove it; views bound
     * only to activity fields are not kept here.
     */
    private View view7f09018d;
    private View view7f090188;
    private View view7f09019a;
    private View view7f0907b0;
    private View view7f0907f7;
    private View view7f0907a3;
    private View view7f0901a8;
    private View view7f0907da;
    private View view7f0905c3;

    /**
     * Uses the window's decor view as the root, so every id below must exist somewhere in the
     * activity's window.
     */
    public LoginUserPasswordActivity_ViewBinding(LoginUserPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginUserPasswordActivity_ViewBinding(final LoginUserPasswordActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // The "field ..." text names what failed if the view is missing or has the wrong type, and
        // the lookup throws instead of leaving the field null.
        target.et_phoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'et_phoneNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearUsername'");
        target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        view7f09018d = view;
        // A debouncing listener ignores a second tap that arrives before the first has been
        // handled, so one quick double tap calls onClearUsername only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearUsername();
            }
        });
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onClearPassword'");
        target.iv_password = Utils.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'iv_show_hide' and method 'onShowPassword'");
        target.iv_show_hide = Utils.castView(view, R.id.iv_show_hide, "field 'iv_show_hide'", ImageView.class);
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tv_login_btn' and method 'onLogin'");
        target.tv_login_btn = Utils.castView(view, R.id.tv_login_btn, "field 'tv_login_btn'", TextView.class);
        view7f0907b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only onLogin receives the clicked view; the other handlers take no arguments.
                target.onLogin(p0);
            }
        });
        // Bound to a field only; its taps are handled by the link spans set in onCreate, not by a
        // listener here.
        target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacy_tv'", TextView.class);
        target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
        // Bound to a method only, so the activity has no field for this view and only the listener
        // and the stored view remain.
        view = Utils.findRequiredView(source, R.id.tv_toUserSMS, "method 'toUserSMS'");
        view7f0907f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUserSMS();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onForgetPassword'");
        view7f0907a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onWechat'");
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'toRegister'");
        view7f0907da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onAgree'");
        view7f0905c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgree();
            }
        });

        // Strings are read here, after the views, so they are in place before the activity's
        // onCreate uses content.
        Resources res = source.getContext().getResources();
        target.resetpw_title = res.getString(R.string.resetpw_title);
        target.login_userpw_phone_hint = res.getString(R.string.login_userpw_phone_hint);
        target.login_userpw_password_hint = res.getString(R.string.login_userpw_password_hint);
        target.login_agree_btn_hint = res.getString(R.string.login_agree_btn_hint);
        target.content = res.getString(R.string.login_alert_content);
    }

    @Override
    public void unbind() {
        LoginUserPasswordActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phoneNo = null;
        target.iv_phone = null;
        target.et_password = null;
        target.iv_password = null;
        target.iv_show_hide = null;
        target.tv_login_btn = null;
        target.privacy_tv = null;
        target.iv_agree = null;

        // Removing each listener stops later taps from calling into an activity that is no longer
        // bound.
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
        view7f0907b0.setOnClickListener(null);
        view7f0907b0 = null;
        view7f0907f7.setOnClickListener(null);
        view7f0907f7 = null;
        view7f0907a3.setOnClickListener(null);
        view7f0907a3 = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
        view7f0907da.setOnClickListener(null);
        view7f0907da = null;
        view7f0905c3.setOnClickListener(null);
        view7f0905c3 = null;

        // The parent class's unbind runs last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
