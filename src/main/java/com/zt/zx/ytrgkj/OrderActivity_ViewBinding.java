/*
 * Binds OrderActivity to its layout: six view fields are assigned, and the look, apply and back
 * views all send taps to the activity's single onClick, which switches on the view id. unbind must
 * run once; it clears the fields and listeners before the superclass unbinds.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class OrderActivity_ViewBinding extends SECPActivity_ViewBinding {
  private OrderActivity target;

  private View lookTvView;

  private View applyBtnView;

  private View ivBackView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", TextView.class);
    target.bottomPriceTv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottomPriceTv'", TextView.class);
    // look_tv is both a field and a click target, so it is found once as a plain View and then
    // cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.look_tv, "field 'lookTv' and method 'onClick'");
    target.lookTv = Utils.castView(view, R.id.look_tv, "field 'lookTv'", TextView.class);
    lookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the activity layout's apply_btn is bound here; the button of the same id inside the
    // order dialog gets its own listener in initDialog.
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onClick'");
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six fields are nulled so the activity holds no views after unbinding; touching them
    // afterwards gives a NullPointerException.
    target.logoIv = null;
    target.nameTv = null;
    target.priceTv = null;
    target.phoneEt = null;
    target.bottomPriceTv = null;
    target.lookTv = null;

    lookTvView.setOnClickListener(null);
    lookTvView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
