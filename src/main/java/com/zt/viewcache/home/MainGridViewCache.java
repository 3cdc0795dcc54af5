/*
 * Holds the views of one grid item so they are looked up once: the constructor hands the item view
 * to ButterKnife, which fills the five annotated fields, and the getters return them.
 */
package com.zt.viewcache.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MainGridViewCache {

    /**
     * This must run before any getter is used, since until then every field is null.
     */
    public MainGridViewCache(View view){
        ButterKnife.bind(this,view);
    }

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.img_bg)
    ImageView img_bg;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name1)
    TextView tv_name1;

    @BindView(R.id.tv_name2)
    TextView tv_name2;


    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getImg_bg() {
        return img_bg;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_name1() {
        return tv_name1;
    }

    public TextView getTv_name2() {
        return tv_name2;
    }
}
