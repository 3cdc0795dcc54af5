/*
 * Binds MineSetActivity to its layout: the constructor assigns the three TextView fields, attaches
 * a click listener to each of the eight tappable views, keeping each view in a field so unbind can
 * detach it, and copies four strings from resources into the activity. unbind clears the target
 * reference first, so a second call throws, then nulls the activity's view fields, removes every
 * listener and lets the superclass release its own bindings.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineSetActivity_ViewBinding extends SECPActivity_ViewBinding {
  private MineSetActivity target;

  private View llAccountsafeView;

  private View llPermissView;

  private View llCacheView;

  private View llVersionView;

  private View ivIdentityView;

  private View tvLoginBtnView;

  private View llServiceView;

  private View llPolicyView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public MineSetActivity_ViewBinding(MineSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change that drops or retypes these views fails here at bind time rather than later.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_accountsafe, "method 'onAccountSafe'");
    llAccountsafeView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // run again after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountSafe();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permiss, "method 'onPermiss'");
    llPermissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onCache'");
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onVersion'");
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity, "method 'onIdentity'");
    ivIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdentity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "method 'onLogOut'");
    tvLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOut();
      }
    });
    // The service and policy rows share the activity's onClick, which tells them apart by the id
    // of the tapped view passed as p0.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy, "method 'onClick'");
    llPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four strings are read once here; later resource changes do not update the fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.setting_title = res.getString(R.string.setting_title);
    target.set_version_hint = res.getString(R.string.set_version_hint);
    target.set_identity_ordinary_users = res.getString(R.string.set_identity_ordinary_users);
    target.set_identity_agent = res.getString(R.string.set_identity_agent);
  }

  @Override
  public void unbind() {
    MineSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_cache = null;
    target.tv_identity = null;

    // Each listener is removed before its field is cleared, so the views hold no reference back to
    // the activity after unbinding.
    llAccountsafeView.setOnClickListener(null);
    llAccountsafeView = null;
    llPermissView.setOnClickListener(null);
    llPermissView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    ivIdentityView.setOnClickListener(null);
    ivIdentityView = null;
    tvLoginBtnView.setOnClickListener(null);
    tvLoginBtnView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llPolicyView.setOnClickListener(null);
    llPolicyView = null;

    super.unbind();
  }
}
