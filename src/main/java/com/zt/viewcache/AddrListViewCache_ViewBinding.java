/*
 * Binds an AddrListViewCache by finding each of its ten ids inside the given item view and storing
 * the typed result in the matching field. unbind is the reverse step: it sets those fields back to
 * null. It may run only once for each binding object.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class AddrListViewCache_ViewBinding implements Unbinder {
    private AddrListViewCache target;

    /**
     * The ten lookups do not depend on one another, so their order does not matter. If the first
     * missing id is found, an IllegalStateException ends the constructor, and fields looked up
     * earlier stay assigned.
     */
    public AddrListViewCache_ViewBinding(AddrListViewCache target, View source) {
        this.target = target;

        // The third argument only labels the field in the error message and plays no part in the
        // lookup itself.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_openTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'tv_openTime'", TextView.class);
        target.tv_visiable = Utils.findRequiredViewAsType(source, R.id.tv_visiable, "field 'tv_visiable'", TextView.class);
        target.tv_ordiwater = Utils.findRequiredViewAsType(source, R.id.tv_ordiwater, "field 'tv_ordiwater'", TextView.class);
        target.tv_hotwater = Utils.findRequiredViewAsType(source, R.id.tv_hotwater, "field 'tv_hotwater'", TextView.class);
        target.tv_icewater = Utils.findRequiredViewAsType(source, R.id.tv_icewater, "field 'tv_icewater'", TextView.class);
    }

    @Override
    public void unbind() {
        AddrListViewCache target = this.target;
        // target becomes null as the first step of unbind, so a repeated call always reaches this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the cache no longer holds any of the ten views, and each of its
        // getters returns null.
        target.ll_root = null;
        target.iv_logo = null;
        target.tv_name = null;
        target.tv_distance = null;
        target.tv_address = null;
        target.tv_openTime = null;
        target.tv_visiable = null;
        target.tv_ordiwater = null;
        target.tv_hotwater = null;
        target.tv_icewater = null;
    }
}
