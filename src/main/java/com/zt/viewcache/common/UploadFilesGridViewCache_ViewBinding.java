/*
 * Fills an UploadFilesGridViewCache's two view fields from a source view when constructed, and
 * clears them again in unbind, which may run only once.
 */
package com.zt.viewcache.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

/**
 * ButterKnife.bind uses this class for UploadFilesGridViewCache; it writes the package-private fields
 * directly, so both classes must stay in one package.
 */
public class UploadFilesGridViewCache_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private UploadFilesGridViewCache target;

  public UploadFilesGridViewCache_ViewBinding(UploadFilesGridViewCache target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, naming the field, if the id is missing or the
    // view has another type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadFilesGridViewCache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.ll_root = null;
    target.img_logo = null;
  }
}
