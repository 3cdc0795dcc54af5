/*
 * Binds SelectCommonActivity's listview field and routes tv_screening clicks through a debouncing
 * listener to onScreening. unbind nulls the field, detaches the listener and then clears the
 * parent binding.
 */
package com.zt.zx.ytrgkj.common;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class SelectCommonActivity_ViewBinding extends SECPActivity_ViewBinding {
  private SelectCommonActivity target;

  private View tvScreeningView;

  public SelectCommonActivity_ViewBinding(SelectCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCommonActivity_ViewBinding(final SelectCommonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view;
    // tv_screening has a method binding but no field, so only the raw view is kept, to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_screening, "method 'onScreening'");
    tvScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreening();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCommonActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;

    super.unbind();
  }
}
