/*
 * Keeps the root layout, the iv_next image and the name text of one list row. ButterKnife fills
 * them when the cache is constructed, and they are read through the getters.
 */
package com.zt.viewcache.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MineMessageListViewCache {

    public MineMessageListViewCache(View view){
        // The view passed in must contain all three ids.
        ButterKnife.bind(this,view);
    }

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_next)
    ImageView iv_next;

    @BindView(R.id.tv_name)
    TextView tv_name;

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getIv_next() {
        return iv_next;
    }

    public TextView getTv_name() {
        return tv_name;
    }
}
