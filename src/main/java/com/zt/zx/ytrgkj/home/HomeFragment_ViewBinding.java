/*
 * Binds the fragment's gv_menu field to the CustomGridView with id gv_menu under the given root
 * view, and clears it on unbind. A second unbind throws IllegalStateException, because target is
 * already null.
 */
package com.zt.zx.ytrgkj.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.zt.zx.ytrgkj.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.gv_menu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gv_menu'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_menu = null;
  }
}
