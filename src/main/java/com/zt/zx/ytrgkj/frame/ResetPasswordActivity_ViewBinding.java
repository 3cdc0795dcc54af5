/*
 * Binds ResetPasswordActivity's views, click handlers and strings from a source view in one
 * constructor pass, and releases them in unbind. Each clickable view is looked up once, cast to
 * its field type, stored in a private view field, and given a DebouncingOnClickListener that
 * forwards to a handler on the activity. Utils lookups fail at bind time when an id is missing or
 * a view has the wrong type. unbind nulls the activity fields, detaches every stored listener,
 * then calls the parent's unbind; it can run only once.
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

/**
 * Binding for ResetPasswordActivity: thirteen view fields, nine click targets and eight strings.
 * Every clicked view is also kept in its own view field so unbind can detach it.
 */
public class ResetPasswordActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    /**
     * A non-null target means the bindings are live; unbind sets it to null and uses that to
     * reject a second call.
     */
    private ResetPasswordActivity target;

    private View view7f09018d;
    private View view7f09019c;
    private View view7f090188;
    private View view7f090189;
    private View view7f09019a;
    private View view7f09019b;
    private View view7f0907ca;
    private View view7f0907e7;
    private View view7f09016a;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // This overload uses the window's decor view as the search root, so the layout must
        // already be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        // The parent binding receives only the context, not the source view.
        super(target, source.getContext());

        this.target = target;

        // tv_title and et_phoneNo are bound as fields only, with no click handler.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_phoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'et_phoneNo'", EditText.class);
        // The view is found once and then cast, so the same instance backs both the iv_phone field
        // and the onClearUsername click.
        View view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearUsername'");
        target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        view7f09018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is dropped here.
                target.onClearUsername();
            }
        });

        target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_sms, "field 'iv_sms' and method 'onClearSMS'");
        target.iv_sms = Utils.castView(view, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearSMS();
            }
        });

        // The same find, cast, store and listen sequence repeats for each clear icon, pairing
        // et_password with iv_password and et_password_ok with iv_password_ok.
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

        target.et_password_ok = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'et_password_ok'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_ok, "field 'iv_password_ok' and method 'onClearPasswordOK'");
        target.iv_password_ok = Utils.castView(view, R.id.iv_password_ok, "field 'iv_password_ok'", ImageView.class);
        view7f090189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearPasswordOK();
            }
        });

        // The two show/hide icons are bound without a paired edit text in this binding. They
        // forward to onShowPassword and onShowPasswordOK.
        view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'iv_show_hide' and method 'onShowPassword'");
        target.iv_show_hide = Utils.castView(view, R.id.iv_show_hide, "field 'iv_show_hide'", ImageView.class);
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPassword();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_show_hide_ok, "field 'iv_show_hide_ok' and method 'onShowPasswordOK'");
        target.iv_show_hide_ok = Utils.castView(view, R.id.iv_show_hide_ok, "field 'iv_show_hide_ok'", ImageView.class);
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPasswordOK();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ok_btn, "field 'tv_ok_btn' and method 'onOk'");
        target.tv_ok_btn = Utils.castView(view, R.id.tv_ok_btn, "field 'tv_ok_btn'", TextView.class);
        view7f0907ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onOk is the only handler here that receives the clicked view p0; the others take
                // no argument.
                target.onOk(p0);
            }
        });

        // tv_sms is kept both as a field and as a click target for onSms.
        view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tv_sms' and method 'onSms'");
        target.tv_sms = Utils.castView(view, R.id.tv_sms, "field 'tv_sms'", TextView.class);
        view7f0907e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSms();
            }
        });

        // iv_back is bound only for its click, so the activity has no field for it and unbind
        // clears only this private reference.
        view7f09016a = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        view7f09016a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });

        // Eight strings are loaded once from the source context's resources. unbind does not reset
        // them.
        Resources resources = source.getContext().getResources();
        target.login_userpw_phone_hint = resources.getString(R.string.login_userpw_phone_hint);
        target.forgetpw_sms_code = resources.getString(R.string.forgetpw_sms_code);
        target.login_phone_code_error = resources.getString(R.string.login_phone_code_error);
        target.login_userpw_password_hint = resources.getString(R.string.login_userpw_password_hint);
        target.login_phone_password_notequal = resources.getString(R.string.login_phone_password_notequal);
        target.resetpw_password_ok = resources.getString(R.string.resetpw_password_ok);
        target.login_userpw_smshint = resources.getString(R.string.login_userpw_smshint);
        target.forgetpw_success = resources.getString(R.string.forgetpw_success);
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable and the field is nulled first, so the fields
        // below are cleared on the copy while a second unbind throws.
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled here. tv_title and et_phoneNo have no listener, so they
        // appear only in this block.
        target.tv_title = null;
        target.et_phoneNo = null;
        target.iv_phone = null;
        target.et_sms = null;
        target.iv_sms = null;
        target.et_password = null;
        target.iv_password = null;
        target.et_password_ok = null;
        target.iv_password_ok = null;
        target.iv_show_hide = null;
        target.iv_show_hide_ok = null;
        target.tv_ok_btn = null;
        target.tv_sms = null;

        // Each stored clickable view has its listener removed, so none of them still points back
        // to the activity.
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f0907ca.setOnClickListener(null);
        view7f0907ca = null;
        view7f0907e7.setOnClickListener(null);
        view7f0907e7 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;

        // The parent's unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
