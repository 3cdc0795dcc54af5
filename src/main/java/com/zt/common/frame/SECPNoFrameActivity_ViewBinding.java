/*
 * Butter Knife binding for SECPNoFrameActivity. It binds the title and screening label and sends
 * back-icon clicks to onBack. unbind clears them and may run only once.
 */
package com.zt.common.frame;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class SECPNoFrameActivity_ViewBinding extends AnJiActivity_ViewBinding {
  private SECPNoFrameActivity target;

  private View ivBackView;

  public SECPNoFrameActivity_ViewBinding(SECPNoFrameActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SECPNoFrameActivity_ViewBinding(final SECPNoFrameActivity target, View source) {
    // The parent binding, AnJiActivity_ViewBinding, gets only the context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_screening = Utils.findRequiredViewAsType(source, R.id.tv_screening, "field 'tv_screening'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    // Debounced, so a double tap before the first click is handled triggers one onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SECPNoFrameActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_screening = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The parent's cleanup runs after this class's fields and listener are cleared.
    super.unbind();
  }
}
