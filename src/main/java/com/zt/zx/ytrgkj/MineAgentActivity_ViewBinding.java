/*
 * Binds MineAgentActivity's title and three input fields, loads its three hint strings, and wires
 * the back and submit views to onBack and onSubmit through click listeners. Unlike the other
 * bindings, the superclass receives a Context rather than the root view. The clicked views are
 * kept in fields so that unbind can remove their listeners, null them, and then hand over to the
 * superclass.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiActivity_ViewBinding;

public class MineAgentActivity_ViewBinding extends AnJiActivity_ViewBinding {

    private MineAgentActivity target;

    public MineAgentActivity_ViewBinding(MineAgentActivity target) {
        // The decor view is the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineAgentActivity_ViewBinding(MineAgentActivity target, View source) {
        // The superclass is built from the source's context, not from the view itself.
        super(target, source.getContext());

        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);

        View view;
        // The view is stored so that unbind can remove its listener later; a missing id throws,
        // naming the method in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        ivBackView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, which also guards onSubmit against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_btn, "method 'onSubmit'");
        tvSubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmit();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mine_agent_user_hint = res.getString(R.string.mine_agent_user_hint);
        target.mine_agent_phone_hint1 = res.getString(R.string.mine_agent_phone_hint1);
        target.mine_agent_area_hint = res.getString(R.string.mine_agent_area_hint);
    }

    @Override
    public void unbind() {
        MineAgentActivity target = this.target;
        // Nulling target first makes a repeated unbind throw here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.et_user = null;
        target.et_phone = null;
        target.et_area = null;

        // The listeners are removed before the views are released so that a later tap cannot call
        // into the unbound activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSubmitBtnView.setOnClickListener(null);
        tvSubmitBtnView = null;

        super.unbind();
    }

    /**
     * These fields are set only in the two-argument constructor and are released in unbind.
     */
    private View ivBackView;
    private View tvSubmitBtnView;
}
