/*
 * Binds FamilyCostDetailActivity's labels, tab headers, underlines and expandable list to its
 * layout, attaches the two tab click handlers and loads five strings. unbind reverses this. The
 * two tab headers are the only views given listeners, and each is kept in a field here so unbind
 * can detach it.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class FamilyCostDetailActivity_ViewBinding extends SECPActivity_ViewBinding {

    private FamilyCostDetailActivity target;

    private View coastDetailView;
    private View tongView;

    public FamilyCostDetailActivity_ViewBinding(FamilyCostDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyCostDetailActivity_ViewBinding(final FamilyCostDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_total_key = Utils.findRequiredViewAsType(source, R.id.tv_total_key, "field 'tv_total_key'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_surplus_key = Utils.findRequiredViewAsType(source, R.id.tv_surplus_key, "field 'tv_surplus_key'", TextView.class);
        target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.tv_coastdetail, "field 'tv_coastdetail' and method 'onCoastDetail'");
        target.tv_coastdetail = Utils.castView(view, R.id.tv_coastdetail, "field 'tv_coastdetail'", TextView.class);
        coastDetailView = view;
        // Debounced listener. onCoastDetail takes no view, so the clicked view p0 is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoastDetail();
            }
        });

        target.v_coastdetail = Utils.findRequiredView(source, R.id.v_coastdetail, "field 'v_coastdetail'");

        // This local variable shadows the tongView field, so the field is set through
        // this.tongView. Renaming either one changes which of them gets assigned.
        View tongView = Utils.findRequiredView(source, R.id.tv_tong, "field 'tv_tong' and method 'onTong'");
        target.tv_tong = Utils.castView(tongView, R.id.tv_tong, "field 'tv_tong'", TextView.class);
        this.tongView = tongView;
        tongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTong();
            }
        });

        target.v_tong = Utils.findRequiredView(source, R.id.v_tong, "field 'v_tong'");

        target.el_listview = Utils.findRequiredViewAsType(source, R.id.el_listview, "field 'el_listview'", ExpandableListView.class);

        // The strings are read from the source view's context, so they follow that context's
        // configuration, such as its locale.
        Resources resources = source.getContext().getResources();
        target.title = resources.getString(R.string.family_detail_title);
        target.family_detail_tab1_total = resources.getString(R.string.family_detail_tab1_total);
        target.family_detail_tab1_surplus = resources.getString(R.string.family_detail_tab1_surplus);
        target.family_detail_tab2_total = resources.getString(R.string.family_detail_tab2_total);
        target.family_detail_tab2_surplus = resources.getString(R.string.family_detail_tab2_surplus);
    }

    @Override
    public void unbind() {
        FamilyCostDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_total_key = null;
        target.tv_total = null;
        target.tv_surplus_key = null;
        target.tv_surplus = null;

        target.tv_coastdetail = null;
        target.v_coastdetail = null;
        target.tv_tong = null;
        target.v_tong = null;
        target.el_listview = null;

        // The listeners are removed so the header views no longer call into the cleared activity.
        coastDetailView.setOnClickListener(null);
        coastDetailView = null;

        tongView.setOnClickListener(null);
        tongView = null;

        super.unbind();
    }
}
