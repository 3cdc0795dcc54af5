package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.widget.AutoGridView;

/**
 * Binds six views of ChooseVideoPriceActivity and wires the back and pay buttons to its onClick
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. Both button
 * views are kept in fields so unbind can remove their listeners. unbind clears every field, and a
 * second call throws IllegalStateException.
 */
public class ChooseVideoPriceActivity_ViewBinding extends SECPActivity_ViewBinding {
  private ChooseVideoPriceActivity target;

  private View backIvView;

  private View payBtnView;

  public ChooseVideoPriceActivity_ViewBinding(ChooseVideoPriceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVideoPriceActivity_ViewBinding(final ChooseVideoPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is of another type, naming
    // the field in the message.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'memberRv'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.priceGv = Utils.findRequiredViewAsType(source, R.id.price_gv, "field 'priceGv'", AutoGridView.class);
    View view;
    // Both buttons route to the same onClick, which uses the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseVideoPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.nameTv = null;
    target.memberRv = null;
    target.tipsTv = null;
    target.phoneEt = null;
    target.priceGv = null;

    // Removing the listeners drops their references to the activity before the fields are set to
    // null.
    backIvView.setOnClickListener(null);
    backIvView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    super.unbind();
  }
}
