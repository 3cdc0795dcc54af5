/*
 * Binds MineMyOrderListActivity's order list view from a source view after the parent binding has
 * run, and clears it in unbind before the parent releases its part.
 */
package com.zt.zx.ytrgkj;

import android.view.View;

import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.XListView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineMyOrderListActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MineMyOrderListActivity target;

    public MineMyOrderListActivity_ViewBinding(MineMyOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineMyOrderListActivity_ViewBinding(MineMyOrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with IllegalStateException if the layout has no listview id or the view there is
        // not an XListView.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XListView.class);
    }

    @Override
    public void unbind() {
        MineMyOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field, so a second unbind throws; the parent binding is released
        // after, the reverse of construction.
        this.target = null;

        target.listview = null;

        super.unbind();
    }
}
