/*
 * Binds ElectricityFeesActivity's views and click handling. The constructor finds the grid, labels
 * and input under the root, and routes clicks on the region label, the detail button and the apply
 * button to the activity's onClick. References to the three clickable views are kept so unbind can
 * detach their listeners after nulling the activity's fields; a second unbind throws
 * IllegalStateException.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class ElectricityFeesActivity_ViewBinding extends SECPActivity_ViewBinding {
  private ElectricityFeesActivity target;

  private View cityTvView;

  private View tvScreeningView;

  private View applyBtnView;

  public ElectricityFeesActivity_ViewBinding(ElectricityFeesActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricityFeesActivity_ViewBinding(final ElectricityFeesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.priceGv = Utils.findRequiredViewAsType(source, R.id.price_gv, "field 'priceGv'", CustomGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // which guards against a double tap running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onClick'");
    target.tvScreening = Utils.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    tvScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cheapTv = Utils.findRequiredViewAsType(source, R.id.cheap_tv, "field 'cheapTv'", TextView.class);
    // The apply button has no field in the activity, so it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onClick'");
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricityFeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceGv = null;
    target.cityTv = null;
    target.numberEt = null;
    target.tipsTv = null;
    target.tvScreening = null;
    target.cheapTv = null;

    // Listeners are removed so the views no longer point back to the activity.
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;

    super.unbind();
  }
}
