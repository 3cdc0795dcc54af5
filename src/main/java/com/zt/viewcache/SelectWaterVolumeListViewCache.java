/*
 * Holds the views of one water-volume row. ButterKnife binds them once in the constructor, and
 * getters hand them out.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

/**
 * 选择水量列表的一行：水量、消耗及其单位
 */
public class SelectWaterVolumeListViewCache {

    public SelectWaterVolumeListViewCache(View view) {
        // Throws IllegalStateException if view lacks any bound id.
        ButterKnife.bind(this, view);
    }

    /**
     * Package-private so the generated binding class can assign the field directly; making it
     * private would break that assignment.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_volume)
    TextView tv_volume;

    @BindView(R.id.tv_volume_unit)
    TextView tv_volume_unit;

    @BindView(R.id.tv_coast)
    TextView tv_coast;

    @BindView(R.id.tv_coat_unit)
    TextView tv_coat_unit;

    /**
     * After the binding is unbound, these getters return null.
     */
    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_volume() {
        return tv_volume;
    }

    public TextView getTv_volume_unit() {
        return tv_volume_unit;
    }

    public TextView getTv_coast() {
        return tv_coast;
    }

    public TextView getTv_coat_unit() {
        return tv_coat_unit;
    }
}
