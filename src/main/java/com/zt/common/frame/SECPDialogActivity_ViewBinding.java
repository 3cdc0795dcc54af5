/*
 * Butter Knife binding for SECPDialogActivity. It binds the title and both side buttons and sends
 * button clicks to the View overloads of onLeft and onRight. Both clickable views are kept so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.zt.common.frame;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class SECPDialogActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  private SECPDialogActivity target;

  private View tvLeftView;

  private View tvRightView;

  public SECPDialogActivity_ViewBinding(SECPDialogActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SECPDialogActivity_ViewBinding(final SECPDialogActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onLeft'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft(p0);
      }
    });
    // The title is bound as a field only, with no click handler.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onRight'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SECPDialogActivity target = this.target;
    // A second call throws here, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;

    // Both saved views are detached so that they stop calling into the released activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The parent's cleanup runs last.
    super.unbind();
  }
}
