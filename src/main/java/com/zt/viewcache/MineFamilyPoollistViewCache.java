/*
 * The constructor binds every field from an inflated item view, and the getters simply return
 * those stored references. A getter's result stays fixed after construction until the matching
 * MineFamilyPoollistViewCache_ViewBinding is unbound, which sets it to null.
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
 * Caches the six child views of one family pool list item.
 */
public class MineFamilyPoollistViewCache {
    /**
     * These fields are package-private so that MineFamilyPoollistViewCache_ViewBinding can assign
     * them without reflection.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_authorith)
    TextView tv_authorith;
    @BindView(R.id.tv_mine)
    TextView tv_mine;

    /**
     * The view must contain all six ids with matching view classes, otherwise binding throws.
     */
    public MineFamilyPoollistViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getIv_photo() {
        return iv_photo;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_phone() {
        return tv_phone;
    }

    public TextView getTv_authorith() {
        return tv_authorith;
    }

    public TextView getTv_mine() {
        return tv_mine;
    }
}
