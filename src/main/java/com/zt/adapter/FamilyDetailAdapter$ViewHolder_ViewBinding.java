/*
 * Assigns, and later clears, the four view fields of a FamilyDetailAdapter row holder.
 * ButterKnife.bind locates this class from the holder's class name plus "_ViewBinding".
 */
package com.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class FamilyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyDetailAdapter.ViewHolder target;

  public FamilyDetailAdapter$ViewHolder_ViewBinding(FamilyDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an IllegalStateException
    // that names the field.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.moneyTv = null;
    target.type_tv = null;
    target.logo_iv = null;
  }
}
