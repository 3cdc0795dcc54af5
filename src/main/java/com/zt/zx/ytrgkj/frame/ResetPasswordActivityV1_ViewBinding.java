/*
 * Connects ResetPasswordActivityV1's fields and click handlers to views found under a source view,
 * and undoes the links in unbind. The constructor looks up each view by id through Utils, which
 * fails when a view is absent or has the wrong type. It wraps every click in a
 * DebouncingOnClickListener that forwards to the activity, and keeps each clicked view in a
 * private field so unbind can detach it later. Two strings are read from the context's resources.
 * unbind may run only once; a second call throws.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class ResetPasswordActivityV1_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private ResetPasswordActivityV1 target;

    private View view7f090188;
    private View view7f090189;
    private View view7f0907a2;
    private View view7f090170;

    public ResetPasswordActivityV1_ViewBinding(ResetPasswordActivityV1 target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // must already be set before this is called.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivityV1_ViewBinding(final ResetPasswordActivityV1 target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        // One lookup serves both the field and the click handler; the description names both, so a
        // missing view reports both uses in its error.
        View view = Utils.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onPassword'");
        target.iv_password = Utils.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPassword();
            }
        });

        target.et_password_ok = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'et_password_ok'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_ok, "field 'iv_password_ok' and method 'onClearPassword'");
        target.iv_password_ok = Utils.castView(view, R.id.iv_password_ok, "field 'iv_password_ok'", ImageView.class);
        view7f090189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearPassword();
            }
        });

        // tv_finish and iv_close are bound only for clicks, so the activity holds no field for
        // them.
        view7f0907a2 = Utils.findRequiredView(source, R.id.tv_finish, "method 'onFinish'");
        view7f0907a2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish(p0);
            }
        });

        view7f090170 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
        view7f090170.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });

        // These two strings are read once at bind time, and unbind leaves them in place.
        Resources resources = source.getContext().getResources();
        target.resetpw_password = resources.getString(R.string.resetpw_password);
        target.resetpw_password_ok = resources.getString(R.string.resetpw_password_ok);
    }

    @Override
    public void unbind() {
        ResetPasswordActivityV1 target = this.target;
        // target is nulled before anything else is cleared, so a repeated unbind stops here with
        // IllegalStateException instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_password = null;
        target.iv_password = null;
        target.et_password_ok = null;
        target.iv_password_ok = null;

        // Removing each listener drops the anonymous class's reference to the activity that the
        // view would otherwise keep.
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f0907a2.setOnClickListener(null);
        view7f0907a2 = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;

        // The subclass clears its own bindings first, then hands off to the parent binding.
        super.unbind();
    }
}
