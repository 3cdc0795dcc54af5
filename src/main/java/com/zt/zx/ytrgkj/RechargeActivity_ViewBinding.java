/*
 * Binds RechargeActivity's views, click handlers and two string resources. The constructor finds
 * the grid, the agreement text and the checkbox image, and attaches a debouncing listener to each
 * of four clickable views. tv_agreement calls onClick(View) and then onClick(), ll_agree calls
 * onAgree, and iv_wechat and tv_recharge_btn call onClick(View). unbind undoes this once by
 * clearing the fields and listeners.
 */
package com.zt.zx.ytrgkj;

import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends SECPActivity_ViewBinding {
  private RechargeActivity target;

  private View tvAgreementView;
  private View llAgreeView;
  private View ivWechatView;
  private View rechargeBtnView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", GridView.class);
    View view;
    // The same view serves as the tvAgreement field and as the click source for both onClick
    // methods.
    tvAgreementView = view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement', method 'onClick', and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run for one tap. onClick(View) has no case for this id, so only onClick()
        // opens the page.
        target.onClick(v);
        target.onClick();
      }
    });
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    llAgreeView = view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgree();
      }
    });
    ivWechatView = view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rechargeBtnView = view = Utils.findRequiredView(source, R.id.tv_recharge_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Both strings are read from the source view's context resources and assigned as plain fields.
    Resources res = source.getContext().getResources();
    target.recharge_btn = res.getString(R.string.recharge_btn);
    target.content = res.getString(R.string.recharge_alert_content);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvAgreement = null;
    target.iv_agree = null;

    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;

    super.unbind();
  }
}
