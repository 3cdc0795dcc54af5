/*
 * Fills and later clears the fields of a MainGridViewCache. The constructor finds each view by id
 * in the source view and writes it straight into the matching package-private field. unbind drops
 * the target and sets those fields back to null, releasing the views.
 */
package com.zt.viewcache.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MainGridViewCache_ViewBinding implements Unbinder {
  private MainGridViewCache target;

  public MainGridViewCache_ViewBinding(MainGridViewCache target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, and the quoted text names the field in the
    // library's error when the view is absent or of another type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
  }

  @Override
  public void unbind() {
    MainGridViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.ll_root = null;
    target.img_bg = null;
    target.tv_name = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
  }
}
