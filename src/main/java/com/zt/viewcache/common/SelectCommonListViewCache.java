/*
 * Keeps the root layout and name text of one selection-list row, found once from the row view and
 * read back through the two getters.
 */
package com.zt.viewcache.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

/**
 * 通用选择列表的一行
 */
public class SelectCommonListViewCache {

    public SelectCommonListViewCache(View view) {
        // Throws IllegalStateException if view lacks any bound id.
        ButterKnife.bind(this, view);
    }

    /**
     * Package-private because the binding class assigns it directly; set only by a successful
     * bind.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_name)
    TextView tv_name;

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_name() {
        return tv_name;
    }
}
