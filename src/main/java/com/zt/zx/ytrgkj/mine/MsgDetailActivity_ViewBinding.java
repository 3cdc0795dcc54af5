/*
 * Connects MsgDetailActivity's text view and join button to its layout and routes button clicks to
 * onClick through a debouncing listener. It keeps the button view so that unbind can detach that
 * listener while clearing the fields.
 */
package com.zt.zx.ytrgkj.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class MsgDetailActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MsgDetailActivity target;

    private View joinBtnView;

    public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
        View view;
        // The button is looked up once and then used both as the field value, after a type check,
        // and as the click source.
        view = Utils.findRequiredView(source, R.id.join_btn, "field 'join_btn' and method 'onClick'");
        target.join_btn = Utils.castView(view, R.id.join_btn, "field 'join_btn'", Button.class);
        // Kept here so unbind can remove the listener, since the activity's join_btn field is
        // nulled in the same step.
        joinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MsgDetailActivity target = this.target;
        // A repeat call finds target already null and throws here rather than clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.detail_tv = null;
        target.join_btn = null;

        joinBtnView.setOnClickListener(null);
        joinBtnView = null;

        super.unbind();
    }
}
