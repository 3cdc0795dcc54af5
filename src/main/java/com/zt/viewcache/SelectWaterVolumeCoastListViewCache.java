/*
 * Holds the views of one payment-method row. ButterKnife finds them once in the constructor, and
 * callers then get them through getters without repeating the lookup.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

/**
 * 选择支付方式列表的一行：名称、说明和选中图标
 */
public class SelectWaterVolumeCoastListViewCache {

    public SelectWaterVolumeCoastListViewCache(View view) {
        // Throws IllegalStateException if view lacks any bound id.
        ButterKnife.bind(this, view);
    }

    /**
     * The fields stay package-private because the generated binding class in this package assigns
     * them directly; a private field could not be assigned there.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name_hint)
    TextView tv_name_hint;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_name_hint() {
        return tv_name_hint;
    }

    public ImageView getIv_select() {
        return iv_select;
    }
}
