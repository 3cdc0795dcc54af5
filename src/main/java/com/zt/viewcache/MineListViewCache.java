/*
 * Caches the six child views of one list row, including two LinearLayouts: ll_root and ll_item.
 * The constructor binds them once from the item view, and the getters return the stored
 * references.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MineListViewCache {
    /**
     * Fields are package-private because MineListViewCache_ViewBinding writes them directly.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    /**
     * Binding throws if the view lacks any of the six ids.
     */
    public MineListViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getIv_icon() {
        return iv_icon;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_phone() {
        return tv_phone;
    }

    public ImageView getIv_next() {
        return iv_next;
    }

    public LinearLayout getLl_item() {
        return ll_item;
    }
}
