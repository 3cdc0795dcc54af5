/*
 * Caches the root layout, background image and name text of one grid item. ButterKnife fills the
 * three fields in the constructor, and the getters return them afterwards.
 */
package com.zt.viewcache.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MineGridViewCache {

    public MineGridViewCache(View view){
        ButterKnife.bind(this,view);
    }

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.img_bg)
    ImageView img_bg;

    @BindView(R.id.tv_name)
    TextView tv_name;

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getImg_bg() {
        return img_bg;
    }

    public TextView getTv_name() {
        return tv_name;
    }
}
