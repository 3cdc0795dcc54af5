/*
 * Butter Knife binding for the online feedback screen: it fills et_bug, routes clicks on
 * tv_onlinecs_btn to onOnlineSubmit and loads the two title and hint strings. The id
 * tv_onlinecs_btn also appears in the first screen, but each binding searches only its own
 * activity's view tree. unbind nulls et_bug, removes the click listener and then calls the parent
 * unbind; a second call throws.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineCustomerServiceCenterOnlineFeedBackActivity_ViewBinding extends SECPActivity_ViewBinding {

    private MineCustomerServiceCenterOnlineFeedBackActivity target;

    private View viewOnlineSubmit;

    public MineCustomerServiceCenterOnlineFeedBackActivity_ViewBinding(MineCustomerServiceCenterOnlineFeedBackActivity target) {
        // Without an explicit source the window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MineCustomerServiceCenterOnlineFeedBackActivity_ViewBinding(final MineCustomerServiceCenterOnlineFeedBackActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.et_bug = Utils.findRequiredViewAsType(source, R.id.et_bug, "field 'et_bug'", EditText.class);
        // The button has a click handler but no field, so it is kept only in viewOnlineSubmit for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_onlinecs_btn, "method 'onOnlineSubmit'");
        viewOnlineSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineSubmit();
            }
        });

        // Both strings are read from the resources of the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mine_csc_onlinefeedback = res.getString(R.string.mine_csc_onlinefeedback);
        target.mine_csc_onlinefeedback_hint = res.getString(R.string.mine_csc_onlinefeedback_hint);
    }

    @Override
    public void unbind() {
        MineCustomerServiceCenterOnlineFeedBackActivity target = this.target;

        // A null target means bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.et_bug = null;
        // The listener is removed before the reference is dropped so the view no longer points
        // back at the activity.
        viewOnlineSubmit.setOnClickListener(null);
        viewOnlineSubmit = null;
        super.unbind();
    }

}
