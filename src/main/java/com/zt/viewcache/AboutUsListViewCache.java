/*
 * Keeps direct references to the child views of one list item so that they are found once and then
 * reused. The constructor fills every annotated field from the item view, and the getters hand
 * those stored views to the code that fills in the row.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

public class AboutUsListViewCache {
    /**
     * These fields are package-private rather than private because
     * AboutUsListViewCache_ViewBinding assigns them directly from the same package.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    public AboutUsListViewCache(View view) {
        ButterKnife.bind(this,view);
    }

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_small() {
        return tv_small;
    }

    public ImageView getIv_next() {
        return iv_next;
    }

    public TextView getTv_btn() {
        return tv_btn;
    }
}
