/*
 * Fills, and later clears, the four view fields of an EleDetailAdapter row holder.
 * ButterKnife.bind finds this class from the holder's class name with "_ViewBinding" appended.
 */
package com.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class EleDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EleDetailAdapter.ViewHolder target;

  public EleDetailAdapter$ViewHolder_ViewBinding(EleDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from the
    // row or the view has another type.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    EleDetailAdapter.ViewHolder target = this.target;
    // A second unbind call is rejected, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.moneyTv = null;
    target.type_tv = null;
    target.logo_iv = null;
  }
}
