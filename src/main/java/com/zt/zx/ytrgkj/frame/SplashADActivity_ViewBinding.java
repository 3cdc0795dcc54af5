/*
 * Binds SplashADActivity's flSplash to the fl_splash FrameLayout under a source view and clears it
 * in unbind. A missing or wrongly typed view fails at lookup, and a second unbind throws
 * IllegalStateException.
 */
package com.zt.zx.ytrgkj.frame;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class SplashADActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private SplashADActivity target;

    public SplashADActivity_ViewBinding(SplashADActivity target) {
        // The window's decor view is the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SplashADActivity_ViewBinding(SplashADActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.flSplash = Utils.findRequiredViewAsType(source, R.id.fl_splash, "field 'flSplash'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SplashADActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flSplash = null;

        super.unbind();
    }
}
