/*
 * Connects ResetPasswordMainPsActivity to its layout: it stores the title and password views in
 * the activity's fields and attaches debounced click listeners that call onOk, onBack and onSms.
 * It also fills the two @BindString fields from resources. unbind clears the fields and listeners,
 * then calls the superclass, and throws if called a second time.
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

public class ResetPasswordMainPsActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private ResetPasswordMainPsActivity target;

    private View viewOk;
    private View viewBack;
    private View viewSms;

    public ResetPasswordMainPsActivity_ViewBinding(ResetPasswordMainPsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordMainPsActivity_ViewBinding(final ResetPasswordMainPsActivity target, View source) {
        // The superclass constructor receives the source's Context, not the view.
        super(target, source.getContext());
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);

        viewOk = Utils.findRequiredView(source, R.id.tv_ok_btn, "method 'onOk'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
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

        // The tv_retps_userPs view is wired to the method named onSms, which opens the SMS screen.
        viewSms = Utils.findRequiredView(source, R.id.tv_retps_userPs, "method 'onSms'");
        viewSms.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSms();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Supplies the empty-password toast used in onOk and the title set in onCreate.
        target.login_userpw_password_hint = res.getString(R.string.login_userpw_password_hint);
        target.title = res.getString(R.string.setting_resetps1_title);
    }

    @Override
    public void unbind() {
        ResetPasswordMainPsActivity target = this.target;
        if(target == null) {
            // The target is already null after a first unbind, so a repeat call is rejected here.
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
            target.tv_title = null;
            target.et_password = null;

            // Each listener is removed before its view reference is dropped, so the view keeps no
            // link back to the activity.
            this.viewOk.setOnClickListener(null);
            this.viewOk = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewSms.setOnClickListener(null);
            this.viewSms = null;

            super.unbind();
        }
    }
}
