/*
 * Assigns the three fields of a CommonEquipListViewCache from the item view and clears them on
 * unbind. Each instance binds one target and can be unbound only once.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class CommonEquipListViewCache_ViewBinding implements Unbinder {
    private CommonEquipListViewCache target;

    public CommonEquipListViewCache_ViewBinding(CommonEquipListViewCache target, View source) {
        this.target = target;

        // An id that is missing, or a view of another class, throws IllegalStateException. The
        // quoted field name appears in that message.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonEquipListViewCache target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first turns any later unbind call into the exception above.
        this.target = null;

        target.ll_root = null;
        target.tv_name = null;
        target.tv_btn = null;
    }
}
