/*
 * Fills the six fields of a MineListViewCache from the item view and clears them in unbind. Only
 * one unbind call is allowed for each binding object.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineListViewCache_ViewBinding implements Unbinder {
    private MineListViewCache target;

    public MineListViewCache_ViewBinding(MineListViewCache target, View source) {
        this.target = target;

        // ll_item is assigned second here, although it is declared last in the cache. Each lookup
        // is independent, so the order has no effect.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        // Missing ids or a wrong view class throw IllegalStateException, with the quoted field
        // name in the message.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineListViewCache target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeat call hit the exception above.
        this.target = null;

        target.ll_root = null;
        target.ll_item = null;
        target.iv_icon = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.iv_next = null;
    }
}
