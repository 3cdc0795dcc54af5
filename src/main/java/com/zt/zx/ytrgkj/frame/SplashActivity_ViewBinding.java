/*
 * Binds SplashActivity's frame layout and agreement text. The one-argument constructor binds
 * against the window's decor view, and unbind clears the view field.
 */
package com.zt.zx.ytrgkj.frame;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class SplashActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.flSplash = Utils.findRequiredViewAsType(source, R.id.fl_splash, "field 'flSplash'", FrameLayout.class);
        // Read from resources at bind time. unbind leaves this string in place and clears only the
        // view.
        target.content = source.getContext().getResources().getString(R.string.splash_alert_content);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flSplash = null;
        super.unbind();
    }
}
