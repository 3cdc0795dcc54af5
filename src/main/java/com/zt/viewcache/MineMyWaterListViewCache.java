/*
 * Keeps five child views of one list item and returns them through getters. The constructor binds
 * every field once from the item view. The lookups use the ids given in the annotations, even
 * where the field names differ.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class MineMyWaterListViewCache {
    /**
     * Field names differ from ids: tv_createOn binds tv_time, and iv_logo
     * binds iv_head.
     */
    @BindView(R.id.tv_time)
    TextView tv_createOn;       //接水时间
    @BindView(R.id.tv_name)
    TextView tv_name;           //用水人
    @BindView(R.id.tv_value)
    TextView tv_value;        //获取的水量
    @BindView(R.id.iv_head)
    ImageView iv_logo;
    @BindView(R.id.tv_username)
    TextView tv_username;

    /**
     * The view must contain tv_time, tv_name, tv_value, iv_head and tv_username, or binding
     * throws.
     */
    public MineMyWaterListViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public TextView getTv_createOn() {
        return tv_createOn;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_value() {
        return tv_value;
    }

    /**
     * Returns the view found under the iv_head id.
     */
    public ImageView getIv_logo() {return iv_logo;}

    public TextView getTv_username() {return tv_username;}

}
