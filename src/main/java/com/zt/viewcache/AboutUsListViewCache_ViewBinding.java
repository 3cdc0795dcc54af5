/*
 * Fills the fields of an AboutUsListViewCache by looking up each id in the item view, and clears
 * them again in unbind. The getters on the cache return null until this constructor has run, and
 * they return null again after unbind.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class AboutUsListViewCache_ViewBinding implements Unbinder {
    private AboutUsListViewCache target;

    /**
     * Each lookup throws IllegalStateException if source has no view with that id or the view is
     * not of the given class. The quoted text names the field in the error message.
     */
    public AboutUsListViewCache_ViewBinding(AboutUsListViewCache target, View source) {
        this.target = target;

        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_small = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tv_small'", TextView.class);
        target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsListViewCache target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means that a second call to unbind stops at the null
        // check above and does not repeat the work.
        this.target = null;

        target.ll_root = null;
        target.tv_title = null;
        target.tv_small = null;
        target.iv_next = null;
        target.tv_btn = null;
    }
}
