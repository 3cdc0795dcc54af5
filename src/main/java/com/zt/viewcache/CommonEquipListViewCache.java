/*
 * Holds the three child views of one list item. They are bound once in the constructor and handed
 * out unchanged by the getters.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class CommonEquipListViewCache {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Binding fails with an exception if the view lacks any of the three ids.
     */
    public CommonEquipListViewCache(View view) {
        ButterKnife.bind(this, view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_btn() {
        return tv_btn;
    }
}
