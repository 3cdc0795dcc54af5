/*
 * Holds the title, reward and button views of one watch-video row. ButterKnife binds them once in
 * the constructor, and callers read them through the getters.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

/**
 * 看视频列表的一行：标题、奖励和观看按钮
 */
public class WatchVideosListViewCache {

    public WatchVideosListViewCache(View view) {
        // Throws IllegalStateException if view lacks any bound id.
        ButterKnife.bind(this, view);
    }

    /**
     * Package-private so the generated binding class can assign it directly.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_rewards)
    TextView tv_rewards;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    public TextView getTv_name() {
        return tv_name;
    }

    public TextView getTv_rewards() {
        return tv_rewards;
    }

    public TextView getTv_btn() {
        return tv_btn;
    }
}
