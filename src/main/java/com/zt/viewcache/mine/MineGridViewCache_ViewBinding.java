/*
 * Assigns the three views of a MineGridViewCache from the source view by id, each checked against
 * its expected class. unbind releases them by nulling the fields, and a second unbind throws
 * because the target was already cleared.
 */
package com.zt.viewcache.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineGridViewCache_ViewBinding implements Unbinder {
  private MineGridViewCache target;

  public MineGridViewCache_ViewBinding(MineGridViewCache target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MineGridViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.img_bg = null;
    target.tv_name = null;
  }
}
