/*
 * Assigns, and later clears, the four view fields of a MineFamilyPoolrListAdapter row holder.
 * ButterKnife.bind finds this class from the holder's class name followed by "_ViewBinding".
 */
package com.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineFamilyPoolrListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFamilyPoolrListAdapter.ViewHolder target;

  public MineFamilyPoolrListAdapter$ViewHolder_ViewBinding(MineFamilyPoolrListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row, or bound to a view of the wrong type, ends in an
    // IllegalStateException that names the field.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_authorith = Utils.findRequiredViewAsType(source, R.id.tv_authorith, "field 'tv_authorith'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFamilyPoolrListAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;
    target.tv_authorith = null;
    target.tv_phone = null;
    target.iv_photo = null;
  }
}
