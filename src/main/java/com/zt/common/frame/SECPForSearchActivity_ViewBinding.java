/*
 * Butter Knife binding for SECPForSearchActivity. It binds the search field, screening label, bar
 * and bar child, and sends back-icon clicks to onBack. unbind nulls these fields, detaches the
 * back listener and then lets the parent finish.
 */
package com.zt.common.frame;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class SECPForSearchActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  private SECPForSearchActivity target;

  private View ivBackView;

  public SECPForSearchActivity_ViewBinding(SECPForSearchActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SECPForSearchActivity_ViewBinding(final SECPForSearchActivity target, View source) {
    // Passes only the context, which the parent uses to load shared strings.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The lookup throws if et_search is missing or is not an EditText.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_screening = Utils.findRequiredViewAsType(source, R.id.tv_screening, "field 'tv_screening'", TextView.class);
    target.commontitle = Utils.findRequiredViewAsType(source, R.id.commontitle, "field 'commontitle'", LinearLayout.class);
    target.ll_commtitleChild = Utils.findRequiredViewAsType(source, R.id.ll_commtitleChild, "field 'll_commtitleChild'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    // The debouncing listener ignores taps that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SECPForSearchActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_screening = null;
    target.commontitle = null;
    target.ll_commtitleChild = null;

    // The listener is removed so that the back view drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
