/*
 * Binds the top-up activity's annotated fields to views found by id in the given view tree. It
 * also routes clicks on the apply button and the detail label to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching both listeners,
 * and a second call throws.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class RechargeV1Activity_ViewBinding extends SECPActivity_ViewBinding {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private RechargeV1Activity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View applyBtnView;

  private View tvScreeningView;

  public RechargeV1Activity_ViewBinding(RechargeV1Activity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeV1Activity_ViewBinding(final RechargeV1Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.moneyGv = Utils.findRequiredViewAsType(source, R.id.money_gv, "field 'moneyGv'", CustomGridView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.cheap_tv = Utils.findRequiredViewAsType(source, R.id.cheap_tv, "field 'cheap_tv'", TextView.class);
    // The apply button is found once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onClick'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    applyBtnView = view;
    // Repeated taps within the debounce window reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.oneRb = Utils.findRequiredViewAsType(source, R.id.one_rb, "field 'oneRb'", RadioButton.class);
    target.twoRb = Utils.findRequiredViewAsType(source, R.id.two_rb, "field 'twoRb'", RadioButton.class);
    target.threeRb = Utils.findRequiredViewAsType(source, R.id.three_rb, "field 'threeRb'", RadioButton.class);
    target.mobileRg = Utils.findRequiredViewAsType(source, R.id.mobile_rg, "field 'mobileRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onClick'");
    target.tvScreening = Utils.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    tvScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeV1Activity target = this.target;
    // Clears the target first, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.phoneEt = null;
    target.moneyGv = null;
    target.tipsTv = null;
    target.cheap_tv = null;
    target.applyBtn = null;
    target.oneRb = null;
    target.twoRb = null;
    target.threeRb = null;
    target.mobileRg = null;
    target.tvScreening = null;

    // Detaches the listeners that hold the activity, so the released views keep no reference to
    // it.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;

    super.unbind();
  }
}
