/*
 * Wires MainNewActivity to its layout. Six view fields are looked up by id, and five string fields
 * are read from resources. Taps on the scan icon and the two tab containers are routed through
 * debounced listeners to onScan, onHome and onMine. The clickable views are kept so that unbind
 * can detach their listeners after nulling the fields; unbind works only once.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiAppCompatActivity_ViewBinding;

public class MainNewActivity_ViewBinding extends AnJiAppCompatActivity_ViewBinding {
  private MainNewActivity target;

  private View ivScanView;

  private View llHomeView;

  private View llMineView;

  public MainNewActivity_ViewBinding(MainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainNewActivity_ViewBinding(final MainNewActivity target, View source) {
    // The parent binding receives only the context, not the view tree.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The scan icon is both a field and a click target, so one lookup serves both, and the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onScan'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScan(v);
      }
    });
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.iv_mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'iv_mine'", ImageView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    // The tab containers have no fields; only their listeners are bound, and the views are kept so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onHome'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onMine'");
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMine(v);
      }
    });
    // The strings are resolved through the source view's context, so they follow that context's
    // resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.scan_nopremission = res.getString(R.string.scan_nopremission);
    target.mywaters_waterspray_title = res.getString(R.string.mywaters_waterspray_title);
    target.mywaters_waterspray_detail = res.getString(R.string.mywaters_waterspray_detail);
    target.mywaters_recharge_detail = res.getString(R.string.mywaters_recharge_detail);
    target.mywaters_recharge_title = res.getString(R.string.mywaters_recharge_title);
  }

  @Override
  public void unbind() {
    MainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_scan = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_mine = null;
    target.tv_mine = null;
    target.ll_bottom1 = null;

    // Removing the listeners stops these views from calling into the cleared activity.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;

    super.unbind();
  }
}
