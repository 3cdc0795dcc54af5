/*
 * Binds SelectWaterVolumeActivity's two list views, two click handlers and a set of resource
 * strings, using a root view. The constructor finds the list views and attaches debounced
 * listeners that call onScreen and onGetWater. It then copies string arrays and strings from
 * resources into the activity's fields. unbind detaches the listeners and nulls the view fields,
 * but leaves the copied resource values on the activity.
 */
package com.zt.zx.ytrgkj;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.AgListView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class SelectWaterVolumeActivity_ViewBinding extends SECPActivity_ViewBinding {

    /**
     * Held until unbind. Null means the bindings are already cleared, so a second unbind throws.
     */
    private SelectWaterVolumeActivity target;

    private View tvScreeningView;
    private View tvRechargeBtnView;


    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups fail.
     */
    public SelectWaterVolumeActivity_ViewBinding(SelectWaterVolumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectWaterVolumeActivity_ViewBinding(final SelectWaterVolumeActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an AgListView, and
        // the quoted text names the field in that error. The listviewRecharge id fills
        // listviewForCoast.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", AgListView.class);
        target.listviewForCoast = Utils.findRequiredViewAsType(source, R.id.listviewRecharge, "field 'listviewForCoast'", AgListView.class);

        tvScreeningView = Utils.findRequiredView(source, R.id.tv_screening, "method 'onScreen'");
        // The debouncing listener drops repeat clicks that arrive before its reset runs on the
        // main thread, so a fast double tap calls onScreen once.
        tvScreeningView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScreen();
            }
        });
        tvRechargeBtnView = Utils.findRequiredView(source, R.id.tv_recharge_btn, "method 'onGetWater'");
        tvRechargeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetWater();
            }
        });


        // Resources come from the source view's context, so the strings match that context's
        // configuration.
        Resources res = source.getContext().getResources();
        target.water_num_item2 = res.getStringArray(R.array.water_num_item2);
        target.water_num_item21 = res.getStringArray(R.array.water_num_item21);
        target.water_num_item22 = res.getStringArray(R.array.water_num_item22);
        target.water_num_item23 = res.getStringArray(R.array.water_num_item23);

        target.w_n_title = res.getString(R.string.w_n_title);
        target.w_n_title_r = res.getString(R.string.w_n_title_r);

        target.w_alert_note4 = res.getString(R.string.w_alert_note4);
        target.w_alert_note5 = res.getString(R.string.w_alert_note5);
        target.tip_less_money = res.getString(R.string.tip_less_money);

    }

    @Override
    public void unbind() {
        SelectWaterVolumeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind hits the guard above.
        this.target = null;

        target.listview = null;
        target.listviewForCoast = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        tvScreeningView.setOnClickListener(null);
        tvScreeningView = null;
        tvRechargeBtnView.setOnClickListener(null);
        tvRechargeBtnView = null;
        super.unbind();
    }

}
