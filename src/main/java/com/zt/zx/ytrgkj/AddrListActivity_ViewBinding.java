/*
 * Binds the listview view and the addr_title string onto an AddrListActivity. unbind clears the
 * view field once; a second unbind throws IllegalStateException.
 */
package com.zt.zx.ytrgkj;

import android.view.View;

import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.XListView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class AddrListActivity_ViewBinding extends SECPActivity_ViewBinding {
  private AddrListActivity target;

  public AddrListActivity_ViewBinding(AddrListActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddrListActivity_ViewBinding(AddrListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XListView.class);
    // The string is read from resources and, unlike the view, is not cleared in unbind.
    target.addr_title = source.getContext().getResources().getString(R.string.addr_title);
  }

  @Override
  public void unbind() {
    AddrListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    super.unbind();
  }
}
