/*
 * Connects ResetPasswordMainActivity to its layout. The constructor looks up the title, masked
 * phone, code input and send-button views, stores them in the activity's fields, and attaches
 * debounced click listeners that call onSms, onOk, onBack and onUserPs. It also fills the
 * activity's three @BindString fields from resources. unbind clears those view fields, detaches
 * each listener and then calls the superclass, and a second call throws.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class ResetPasswordMainActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private ResetPasswordMainActivity target;

    private View viewSms;
    private View viewOk;
    private View viewBack;
    private View viewUserPs;

    public ResetPasswordMainActivity_ViewBinding(ResetPasswordMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordMainActivity_ViewBinding(final ResetPasswordMainActivity target, View source) {
        // The superclass constructor here receives the source view's Context rather than the view
        // itself.
        super(target, source.getContext());
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_phone_m = Utils.findRequiredViewAsType(source, R.id.tv_phone_m, "field 'tv_phone_m'", TextView.class);
        target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
        // tv_sms is both a field and a click target, so it is looked up once and the same view
        // serves both uses.
        viewSms = Utils.findRequiredView(source, R.id.tv_sms, "field 'tv_sms' and method 'onSms'");
        // castView checks that the view already found is a TextView before it is stored in the
        // field.
        target.tv_sms = Utils.castView(viewSms, R.id.tv_sms, "field 'tv_sms'", TextView.class);
        viewSms.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSms();
            }
        });

        viewOk = Utils.findRequiredView(source, R.id.tv_ok_btn, "method 'onOk'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onOk is the only handler that receives the clicked view; the others take no
                // arguments.
                target.onOk(view);
            }
        });

        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });

        viewUserPs = Utils.findRequiredView(source, R.id.tv_retps_userPs, "method 'onUserPs'");
        viewUserPs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserPs();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // These strings supply the toast messages in onOk and the title set in onCreate.
        target.forgetpw_sms_code = res.getString(R.string.forgetpw_sms_code);
        target.login_phone_code_error = res.getString(R.string.login_phone_code_error);
        target.title = res.getString(R.string.setting_resetps_title);
    }

    @Override
    public void unbind() {
        ResetPasswordMainActivity target = this.target;
        if(target == null) {
            // The target is nulled on the first unbind, so a repeated call stops here.
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
            target.tv_title = null;
            target.tv_phone_m = null;
            target.et_sms = null;
            target.tv_sms = null;

            // Listeners are removed before the views are released, so the views no longer hold
            // callbacks into the activity.
            this.viewSms.setOnClickListener(null);
            this.viewSms = null;
            this.viewOk.setOnClickListener(null);
            this.viewOk = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewUserPs.setOnClickListener(null);
            this.viewUserPs = null;

            // The superclass is unbound after this class's own fields and listeners.
            super.unbind();
        }
    }
}
