/*
 * Looks up the four row views of a SelectWaterVolumeCoastListViewCache inside a source view and
 * assigns them. unbind clears those references and allows only one call.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

/**
 * ButterKnife.bind uses this class for SelectWaterVolumeCoastListViewCache; it writes the package-private fields
 * directly, so both classes must stay in one package.
 */
public class SelectWaterVolumeCoastListViewCache_ViewBinding implements Unbinder {
  private SelectWaterVolumeCoastListViewCache target;

  public SelectWaterVolumeCoastListViewCache_ViewBinding(SelectWaterVolumeCoastListViewCache target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout mismatch surfaces at bind time.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tv_name_hint'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectWaterVolumeCoastListViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind hit the exception above.
    this.target = null;

    target.ll_root = null;
    target.tv_name = null;
    target.tv_name_hint = null;
    target.iv_select = null;
  }
}
