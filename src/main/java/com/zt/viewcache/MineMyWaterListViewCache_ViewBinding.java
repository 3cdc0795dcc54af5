/*
 * Fills the five fields of a MineMyWaterListViewCache from the source view and later clears them
 * in unbind. For tv_createOn and iv_logo the id looked up differs from the field name, and the
 * rest use matching ids.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineMyWaterListViewCache_ViewBinding implements Unbinder {
    private MineMyWaterListViewCache target;

    public MineMyWaterListViewCache_ViewBinding(MineMyWaterListViewCache target, View source) {
        this.target = target;

        // The label uses the field name while the lookup uses tv_time, so an error for a missing
        // view names tv_createOn.
        target.tv_createOn = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_createOn'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
        // This lookup uses the iv_head id; the label again gives the field name, iv_logo.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_logo'", ImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    }

    @Override
    public void unbind() {
        MineMyWaterListViewCache target = this.target;
        // target is cleared first, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_createOn = null;
        target.tv_name = null;
        target.tv_value = null;
        target.iv_logo = null;
        target.tv_username = null;
    }
}
