/*
 * Fills the five view fields of a SelectWaterVolumeListViewCache from a source view and clears
 * them again on unbind, which may run only once.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

/**
 * ButterKnife.bind uses this class for SelectWaterVolumeListViewCache; it writes the package-private fields
 * directly, so both classes must stay in one package.
 */
public class SelectWaterVolumeListViewCache_ViewBinding implements Unbinder {
  private SelectWaterVolumeListViewCache target;

  public SelectWaterVolumeListViewCache_ViewBinding(SelectWaterVolumeListViewCache target, View source) {
    this.target = target;

    // Lookups run in field order. If one id is absent, the exception stops binding, so earlier
    // fields are set and later ones stay unset.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_volume_unit = Utils.findRequiredViewAsType(source, R.id.tv_volume_unit, "field 'tv_volume_unit'", TextView.class);
    target.tv_coast = Utils.findRequiredViewAsType(source, R.id.tv_coast, "field 'tv_coast'", TextView.class);
    target.tv_coat_unit = Utils.findRequiredViewAsType(source, R.id.tv_coat_unit, "field 'tv_coat_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectWaterVolumeListViewCache target = this.target;
    // A second unbind finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the view references held by the cache.
    target.ll_root = null;
    target.tv_volume = null;
    target.tv_volume_unit = null;
    target.tv_coast = null;
    target.tv_coat_unit = null;
  }
}
