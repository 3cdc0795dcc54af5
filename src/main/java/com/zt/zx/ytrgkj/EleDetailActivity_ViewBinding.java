/*
 * Binds EleDetailActivity's title, list and refresh views. The constructor finds each one by id
 * under the given root view and assigns it to the activity's field. unbind nulls those fields and
 * its own target, so a second unbind throws IllegalStateException.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.widget.SwipeRefreshView;

public class EleDetailActivity_ViewBinding extends SECPActivity_ViewBinding {
  private EleDetailActivity target;

  public EleDetailActivity_ViewBinding(EleDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EleDetailActivity_ViewBinding(EleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRefreshView.class);
  }

  @Override
  public void unbind() {
    EleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lv = null;
    target.srv = null;

    super.unbind();
  }
}
