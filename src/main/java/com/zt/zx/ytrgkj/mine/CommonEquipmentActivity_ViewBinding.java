/*
 * Connects CommonEquipmentActivity's list view, refresh button and title string to its layout and
 * resources, and removes that wiring in unbind.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Context;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.AgListView;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.SECPDialogActivity_ViewBinding;

public class CommonEquipmentActivity_ViewBinding extends SECPDialogActivity_ViewBinding {

    private CommonEquipmentActivity target;

    private View refreshView;

    public CommonEquipmentActivity_ViewBinding(CommonEquipmentActivity target) {
        // Binding against the window's decor view lets the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CommonEquipmentActivity_ViewBinding(final CommonEquipmentActivity target, View source) {
        super(target, source);
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", AgListView.class);

        View view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'refreshEquip'");
        refreshView = view;
        // The debouncing listener drops taps that are posted together, so a quick burst of clicks
        // triggers a single refreshEquip call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshEquip(p0);
            }
        });

        Context context = source.getContext();
        target.common_equip_title = context.getResources().getString(R.string.common_equip_title);
    }

    @Override
    public void unbind() {
        CommonEquipmentActivity target = this.target;
        // unbind may run only once, because a second call finds target null and throws. The click
        // listener is detached before the superclass clears its own bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        refreshView.setOnClickListener(null);
        refreshView = null;

        super.unbind();
    }
}
