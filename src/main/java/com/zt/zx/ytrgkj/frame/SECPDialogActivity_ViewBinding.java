/*
 * Binds SECPDialogActivity's three text views under a source view and routes taps on tv_left and
 * tv_right through DebouncingOnClickListener to onLeft(View) and onRight(View). Both clicked views
 * are kept in private fields so unbind can detach their listeners. unbind clears the fields and
 * listeners, then calls the parent's unbind, and throws if it is called again.
 */
package com.zt.zx.ytrgkj.frame;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class SECPDialogActivity_ViewBinding extends AnJiNotStatusBarActivity_ViewBinding {
    private SECPDialogActivity target;

    private View view7f0907ac;
    private View view7f0907df;

    public SECPDialogActivity_ViewBinding(SECPDialogActivity target) {
        // The decor view is used as the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SECPDialogActivity_ViewBinding(final SECPDialogActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // A single lookup feeds both the tv_left field and its click listener.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onLeft'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        view7f0907ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeft(p0);
            }
        });

        // tv_title is a field only and gets no click handler.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onRight'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f0907df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRight(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SECPDialogActivity target = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity.
        view7f0907ac.setOnClickListener(null);
        view7f0907ac = null;
        view7f0907df.setOnClickListener(null);
        view7f0907df = null;

        super.unbind();
    }
}
