/*
 * Fills a SelectCommonListViewCache's two view fields from a source view when constructed, and
 * clears them again in unbind, which may run only once.
 */
package com.zt.viewcache.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

/**
 * ButterKnife.bind uses this class for SelectCommonListViewCache; it writes the package-private fields
 * directly, so both classes must stay in one package.
 */
public class SelectCommonListViewCache_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SelectCommonListViewCache target;

  public SelectCommonListViewCache_ViewBinding(SelectCommonListViewCache target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, naming the field, if the id is missing or the
    // view has another type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCommonListViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.ll_root = null;
    target.tv_name = null;
  }
}
