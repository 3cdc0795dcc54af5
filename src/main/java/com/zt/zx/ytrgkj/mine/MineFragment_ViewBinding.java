/*
 * Connects MineFragment to its inflated layout. It looks up each required view by id, stores it in
 * the fragment's fields, and attaches debounced click listeners that call the fragment's handlers.
 * It also loads two string arrays. unbind reverses this by clearing the fields and listeners, and
 * a second unbind throws.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.zt.zx.ytrgkj.R;

/**
 * The fragment gets one of these from ButterKnife.bind and holds it as an Unbinder until
 * onDestroyView.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Views with listeners are kept here so that unbind can remove each listener.
   */
  private View tvMymoneyView;
  private View tvTotalwaterView;
  private View ivSettingView;
  private View ivMsgView;
  private View tvTotalwaterTitleView;
  private View tvMymoneyTitleView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so the layout must contain
    // every one of these views.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_titleBG = Utils.findRequiredViewAsType(source, R.id.ll_titleBG, "field 'll_titleBG'", LinearLayout.class);
    target.rl_barnner = Utils.findRequiredViewAsType(source, R.id.rl_barnner, "field 'rl_barnner'", RelativeLayout.class);
    target.iv_mine_bg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'iv_mine_bg'", ImageView.class);
    target.iv_myphoto = Utils.findRequiredViewAsType(source, R.id.iv_myphoto, "field 'iv_myphoto'", ImageView.class);
    target.tv_myphone = Utils.findRequiredViewAsType(source, R.id.tv_myphone, "field 'tv_myphone'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // The fragment field tv_mywater is bound to R.id.tv_mymoney, and tapping that view calls
    // onMyMoney.
    view = Utils.findRequiredView(source, R.id.tv_mymoney, "field 'tv_mywater' and method 'onMyMoney'");
    target.tv_mywater = Utils.castView(view, R.id.tv_mymoney, "field 'tv_mywater'", TextView.class);
    tvMymoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalwater, "field 'tv_totalwater' and method 'onTotalWater'");
    target.tv_totalwater = Utils.castView(view, R.id.tv_totalwater, "field 'tv_totalwater'", TextView.class);
    tvTotalwaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalWater(p0);
      }
    });
    target.gv_common = Utils.findRequiredViewAsType(source, R.id.gv_common, "field 'gv_common'", CustomGridView.class);
    target.gd_more = Utils.findRequiredViewAsType(source, R.id.gd_more, "field 'gd_more'", CustomGridView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSettring'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettring(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onMsg'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsg(p0);
      }
    });
    // The value view and its title share a handler: tv_totalwater and tv_totalwater_title both
    // call onTotalWater, and the two money views both call onMyMoney.
    view = Utils.findRequiredView(source, R.id.tv_totalwater_title, "method 'onTotalWater'");
    tvTotalwaterTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalWater(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mymoney_title, "method 'onMyMoney'");
    tvMymoneyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMoney(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The arrays are read from the source view's resources. unbind leaves them on the fragment.
    target.mine_c_arr = res.getStringArray(R.array.mine_c_arr);
    target.mine_m_arr = res.getStringArray(R.array.mine_m_arr);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Setting target to null first makes any second call fail instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ll_titleBG = null;
    target.rl_barnner = null;
    target.iv_mine_bg = null;
    target.iv_myphoto = null;
    target.tv_myphone = null;
    target.tv_username = null;
    target.tv_mywater = null;
    target.tv_totalwater = null;
    target.gv_common = null;
    target.gd_more = null;
    target.flBanner = null;

    // Listeners are removed before the references are dropped, so views that live on do not keep
    // calling the fragment.
    tvMymoneyView.setOnClickListener(null);
    tvMymoneyView = null;
    tvTotalwaterView.setOnClickListener(null);
    tvTotalwaterView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvTotalwaterTitleView.setOnClickListener(null);
    tvTotalwaterTitleView = null;
    tvMymoneyTitleView.setOnClickListener(null);
    tvMymoneyTitleView = null;
  }
}
