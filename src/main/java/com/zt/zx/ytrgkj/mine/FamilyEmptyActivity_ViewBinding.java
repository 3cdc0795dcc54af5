/*
 * Connects FamilyEmptyActivity to its layout. The constructor finds the two buttons under the
 * source view and gives each a debouncing click listener that calls onApply or onCreateFamily. It
 * then copies two string resources into the activity's fields. unbind reverses the wiring: it
 * removes both listeners, drops the view references and then lets the parent binding clear its own
 * fields.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class FamilyEmptyActivity_ViewBinding extends SECPActivity_ViewBinding {
  private FamilyEmptyActivity target;

  private View viewTvBtn;

  private View viewTvCreated;

  public FamilyEmptyActivity_ViewBinding(FamilyEmptyActivity target) {
    // With an activity alone, the window's decor view is the root that every view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyEmptyActivity_ViewBinding(final FamilyEmptyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onApply'");
    this.viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_created, "method 'onCreateFamily'");
    this.viewTvCreated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateFamily(p0);
      }
    });
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.family_title);
    target.family_empty_btn = res.getString(R.string.family_empty_btn);
  }

  @Override
  public void unbind() {
    FamilyEmptyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewTvCreated.setOnClickListener(null);
    viewTvCreated = null;

    // The parent unbind runs last, after this class has released its own listeners.
    super.unbind();
  }
}
