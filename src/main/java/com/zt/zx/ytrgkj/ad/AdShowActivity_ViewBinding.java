/*
 * Binds AdShowActivity's annotated fields by finding each view id in the given root and casting it
 * to the declared type. It routes ll_ok clicks to the activity's no-argument onClick through a
 * debouncing listener. unbind reverses this: it nulls every field, detaches the listener and then
 * lets the parent binding clear its own views.
 */
package com.zt.zx.ytrgkj.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.SECPDialogActivity_ViewBinding;

public class AdShowActivity_ViewBinding extends SECPDialogActivity_ViewBinding {
  private AdShowActivity target;

  private View llOkView;

  public AdShowActivity_ViewBinding(AdShowActivity target) {
    // The window's decor view is used as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdShowActivity_ViewBinding(final AdShowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'bannerLl'", LinearLayoutCompat.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'otherTv'", TextView.class);
    target.alertContent = Utils.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
    target.getLl = Utils.findRequiredViewAsType(source, R.id.get_ll, "field 'getLl'", LinearLayout.class);
    View view;
    // ll_ok is both a field and a click source, so it is looked up once and then cast. The raw
    // view is kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'llOk' and method 'onClick'");
    target.llOk = Utils.castView(view, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bannerFl = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'bannerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdShowActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLl = null;
    target.otherTv = null;
    target.alertContent = null;
    target.getLl = null;
    target.llOk = null;
    target.bannerFl = null;

    // Removing the listener stops the view from keeping the activity reachable through target.
    llOkView.setOnClickListener(null);
    llOkView = null;

    super.unbind();
  }
}
