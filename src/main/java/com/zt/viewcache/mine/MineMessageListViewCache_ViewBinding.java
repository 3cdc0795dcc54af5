/*
 * Writes the three views of a MineMessageListViewCache into its fields, each found by id in the
 * source view and checked against its class. unbind nulls those fields so the row views are no
 * longer held.
 */
package com.zt.viewcache.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineMessageListViewCache_ViewBinding implements Unbinder {
  private MineMessageListViewCache target;

  public MineMessageListViewCache_ViewBinding(MineMessageListViewCache target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MineMessageListViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ll_root = null;
    target.iv_next = null;
    target.tv_name = null;
  }
}
