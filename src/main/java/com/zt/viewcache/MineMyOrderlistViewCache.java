/*
 * Holds the nine child views of one list item: a LinearLayout root and eight TextViews.
 * ButterKnife binds them in the constructor. The getters hand back the stored views so the row's
 * text can be set without a new search of the layout. They return null after the matching binding
 * has been unbound.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MineMyOrderlistViewCache {
    /**
     * Package-private so MineMyOrderlistViewCache_ViewBinding can assign it; the same applies to
     * the eight fields below.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_createOn)
    TextView tv_createOn;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_driveId)
    TextView tv_driveId;
    @BindView(R.id.tv_buywaterfield)
    TextView tv_buywaterfield;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_coast)
    TextView tv_coast;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;

    /**
     * The item view must contain all nine ids, or binding throws.
     */
    public MineMyOrderlistViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_orderNo() {
        return tv_orderNo;
    }

    public TextView getTv_createOn() {
        return tv_createOn;
    }

    public TextView getTv_paytype() {
        return tv_paytype;
    }

    public TextView getTv_driveId() {
        return tv_driveId;
    }

    public TextView getTv_buywaterfield() {
        return tv_buywaterfield;
    }

    public TextView getTv_addr() {
        return tv_addr;
    }

    public TextView getTv_coast() {
        return tv_coast;
    }

    public TextView getTv_surplus() {
        return tv_surplus;
    }
}
