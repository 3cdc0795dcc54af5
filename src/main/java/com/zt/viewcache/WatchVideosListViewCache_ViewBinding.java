/*
 * Assigns the three row views of a WatchVideosListViewCache from a source view. On unbind, it
 * drops the target and sets those fields to null, so unbind works only once.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

/**
 * ButterKnife.bind uses this class for WatchVideosListViewCache; it writes the package-private fields
 * directly, so both classes must stay in one package.
 */
public class WatchVideosListViewCache_ViewBinding implements Unbinder {
  private WatchVideosListViewCache target;

  public WatchVideosListViewCache_ViewBinding(WatchVideosListViewCache target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or the view found is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_rewards = Utils.findRequiredViewAsType(source, R.id.tv_rewards, "field 'tv_rewards'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchVideosListViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_rewards = null;
    target.tv_btn = null;
  }
}
