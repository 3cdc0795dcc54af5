/*
 * Connects ResetPasswordNewPsActivity to its layout. The constructor looks up the title and both
 * password fields, wires tv_ok_btn to onOk and iv_back to onBack through debouncing listeners, and
 * loads the five string fields from resources. unbind undoes the view work, clearing fields and
 * listeners, then lets the parent binding finish. The one-argument constructor uses the window's
 * decor view as the root for every lookup.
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

public class ResetPasswordNewPsActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private ResetPasswordNewPsActivity target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View viewOk;
    private View viewBack;

    public ResetPasswordNewPsActivity_ViewBinding(ResetPasswordNewPsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordNewPsActivity_ViewBinding(final ResetPasswordNewPsActivity target, View source) {
        // The parent binding receives only the context of source, not the view.
        super(target, source.getContext());
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_password_ok = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'et_password_ok'", EditText.class);

        viewOk = Utils.findRequiredView(source, R.id.tv_ok_btn, "method 'onOk'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // reset, so a double tap on OK sends one request.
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
                // onBack takes no view, so the clicked view is not passed on.
                target.onBack();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are copied from the context's resources once; unbind leaves these string
        // fields set.
        target.title = res.getString(R.string.setting_resetps2_title);
        target.login_userpw_password_hint = res.getString(R.string.login_userpw_password_hint);
        target.resetpw_password_ok = res.getString(R.string.resetpw_password_ok);
        target.login_phone_password_notequal = res.getString(R.string.login_phone_password_notequal);
        target.forgetpw_success = res.getString(R.string.forgetpw_success);
    }

    @Override
    public void unbind() {
        ResetPasswordNewPsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
            target.tv_title = null;
            target.et_password = null;
            target.et_password_ok = null;

            // Listeners are detached before the references are dropped, so the views no longer
            // call into the activity.
            this.viewOk.setOnClickListener(null);
            this.viewOk = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;

            // The parent unbinds last, after this class's own fields are cleared.
            super.unbind();
        }
    }
}
