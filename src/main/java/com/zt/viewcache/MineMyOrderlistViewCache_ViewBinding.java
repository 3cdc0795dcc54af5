/*
 * Binds the nine fields of a MineMyOrderlistViewCache by looking up each id in the source view,
 * and clears them all in unbind. The constructor must finish without an exception before the
 * cache's getters return views. unbind may run only once.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineMyOrderlistViewCache_ViewBinding implements Unbinder {
    private MineMyOrderlistViewCache target;

    public MineMyOrderlistViewCache_ViewBinding(MineMyOrderlistViewCache target, View source) {
        this.target = target;

        // Each call resolves one id and casts the result to its class. If the view is missing or
        // of the wrong class, IllegalStateException is thrown and the lookups after it are
        // skipped.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // The eight TextView lookups share one pattern. Only the id and the field label differ.
        target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
        target.tv_createOn = Utils.findRequiredViewAsType(source, R.id.tv_createOn, "field 'tv_createOn'", TextView.class);
        target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
        target.tv_driveId = Utils.findRequiredViewAsType(source, R.id.tv_driveId, "field 'tv_driveId'", TextView.class);
        target.tv_buywaterfield = Utils.findRequiredViewAsType(source, R.id.tv_buywaterfield, "field 'tv_buywaterfield'", TextView.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        target.tv_coast = Utils.findRequiredViewAsType(source, R.id.tv_coast, "field 'tv_coast'", TextView.class);
        target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    }

    @Override
    public void unbind() {
        MineMyOrderlistViewCache target = this.target;
        // Because target is set to null before the fields are cleared, a second unbind always
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these nine assignments the cache holds no view references.
        target.ll_root = null;
        target.tv_orderNo = null;
        target.tv_createOn = null;
        target.tv_paytype = null;
        target.tv_driveId = null;
        target.tv_buywaterfield = null;
        target.tv_addr = null;
        target.tv_coast = null;
        target.tv_surplus = null;
    }
}
