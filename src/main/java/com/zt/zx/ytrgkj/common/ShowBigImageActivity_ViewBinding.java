/*
 * Binds ShowBigImageActivity's iv_bigImage field and makes the same view call onBack when clicked.
 * The tv_edit_btn view calls onEidtImage, and both clicks go through debouncing listeners. unbind
 * nulls the field, detaches both listeners and then clears the parent binding.
 */
package com.zt.zx.ytrgkj.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class ShowBigImageActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  private ShowBigImageActivity target;

  private View tvEditBtnView;

  private View ivBigImageView;

  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowBigImageActivity_ViewBinding(final ShowBigImageActivity target, View source) {
    // Unlike the other bindings here, the parent receives the source view's Context rather than
    // the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bigImage, "field 'iv_bigImage' and method 'onBack'");
    // The image view is looked up once and serves as both the field and the click source.
    target.iv_bigImage = Utils.castView(view, R.id.iv_bigImage, "field 'iv_bigImage'", ImageView.class);
    ivBigImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_btn, "method 'onEidtImage'");
    tvEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEidtImage();
      }
    });
  }

  @Override
  public void unbind() {
    ShowBigImageActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bigImage = null;

    ivBigImageView.setOnClickListener(null);
    ivBigImageView = null;
    tvEditBtnView.setOnClickListener(null);
    tvEditBtnView = null;

    super.unbind();
  }
}
