/*
 * Connects FamilyApplyActivity's two input fields, its confirm button and its two strings to the
 * layout and resources, and clears them in unbind.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class FamilyApplyActivity_ViewBinding extends SECPActivity_ViewBinding {

    private FamilyApplyActivity target;

    private View okButtonView;

    public FamilyApplyActivity_ViewBinding(FamilyApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyApplyActivity_ViewBinding(final FamilyApplyActivity target, View source) {
        super(target, source);
        this.target = target;

        target.et_wechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'et_wechat'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);

        // One lookup gives the confirm button both its field and its click handler. castView
        // checks that the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_ok_btn, "field 'tv_ok_btn' and method 'onOk'");
        target.tv_ok_btn = Utils.castView(view, R.id.tv_ok_btn, "field 'tv_ok_btn'",TextView.class);
        okButtonView = view;
        // Debounced, so taps posted together call onOk only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOk(p0);
            }
        });

        Resources resources = source.getContext().getResources();
        target.title = resources.getString(R.string.family_apply_title);
        target.mine_f_p_bind2 = resources.getString(R.string.mine_f_p_bind2);
    }

    @Override
    public void unbind() {
        FamilyApplyActivity target = this.target;
        // A second unbind finds target null and throws. Views are set to null and the listener is
        // detached before the superclass unbinds its own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_wechat = null;
        target.et_phone = null;
        target.tv_ok_btn = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;

        super.unbind();
    }
}
