/*
 * Stores the ten child views of one list item so the row can be refilled without searching the
 * layout again. ButterKnife binds every field once, in the constructor. Each getter then returns
 * the stored view, or null after the matching AddrListViewCache_ViewBinding has been unbound.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class AddrListViewCache {
    /**
     * This field and every field below are package-private because AddrListViewCache_ViewBinding
     * assigns them directly.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_openTime)
    TextView tv_openTime;
    @BindView(R.id.tv_visiable)
    TextView tv_visiable;
    @BindView(R.id.tv_ordiwater)
    TextView tv_ordiwater;
    @BindView(R.id.tv_hotwater)
    TextView tv_hotwater;
    @BindView(R.id.tv_icewater)
    TextView tv_icewater;

    /**
     * The view must be an inflated item that contains all ten ids, or binding throws before the
     * constructor returns.
     */
    public AddrListViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getIv_logo() {
        return iv_logo;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_distance() {
        return tv_distance;
    }

    public TextView getTv_address() {
        return tv_address;
    }

    public TextView getTv_openTime() {
        return tv_openTime;
    }

    public TextView getTv_visiable() {
        return tv_visiable;
    }

    public TextView getTv_ordiwater() {
        return tv_ordiwater;
    }

    public TextView getTv_hotwater() {
        return tv_hotwater;
    }

    public TextView getTv_icewater() {
        return tv_icewater;
    }
}
