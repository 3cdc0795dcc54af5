/*
 * Wires MineMyWaterSprayActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's fields. It attaches a debounced click listener on tv_recharge
 * that calls onRecharge, and copies four string resources into the activity. unbind reverses the
 * view part by nulling those fields and detaching the click listener, and it can run only once per
 * binding.
 */
package com.zt.zx.ytrgkj;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.XListView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineMyWaterSprayActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MineMyWaterSprayActivity target;

    private View viewRecharge;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public MineMyWaterSprayActivity_ViewBinding(MineMyWaterSprayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails with an error naming the field when an id is missing or has
     * another type, so every id here must exist in the source tree.
     */
    public MineMyWaterSprayActivity_ViewBinding(final MineMyWaterSprayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ll_totalwater = Utils.findRequiredViewAsType(source, R.id.ll_totalwater, "field 'll_totalwater'", LinearLayout.class);
        target.tv_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tv_detail_name'", TextView.class);
        target.iv_water_ico = Utils.findRequiredViewAsType(source, R.id.iv_water_ico, "field 'iv_water_ico'", ImageView.class);
        target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);

        View view;
        // tv_recharge is looked up once and serves both as a field and as the click source; it is
        // also kept in viewRecharge so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onRecharge'");
        target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
        viewRecharge = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling onRecharge.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecharge();
            }
        });

        target.tv_waterdetail = Utils.findRequiredViewAsType(source, R.id.tv_waterdetail, "field 'tv_waterdetail'", TextView.class);
        target.listviewWater = Utils.findRequiredViewAsType(source, R.id.listviewWater, "field 'listviewWater'", XListView.class);

        // The strings are read from the source view's context resources; unbind leaves them in
        // place.
        Resources res = source.getContext().getResources();
        target.mywaters_surplus = res.getString(R.string.mywaters_surplus);
        target.mymoney_surplus = res.getString(R.string.mymoney_surplus);
        target.mywaters_waterspray_detail = res.getString(R.string.mywaters_waterspray_detail);
        target.mywaters_recharge_detail = res.getString(R.string.mywaters_recharge_detail);

    }

    @Override
    public void unbind() {
        MineMyWaterSprayActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ll_totalwater = null;
        target.tv_detail_name = null;
        target.iv_water_ico = null;
        target.tv_surplus = null;
        target.tv_line = null;
        target.tv_recharge = null;
        target.tv_waterdetail = null;
        target.listviewWater = null;

        viewRecharge.setOnClickListener(null);
        viewRecharge = null;

        super.unbind();
    }
}
