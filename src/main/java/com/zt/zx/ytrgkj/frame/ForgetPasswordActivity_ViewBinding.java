/*
 * Connects ForgetPasswordActivity's view fields, click handlers and prompt strings to its layout,
 * and undoes it all in unbind. Views are looked up under the given source view. Each clickable
 * view is kept in a field so its listener can be removed later. The superclass binding handles the
 * parent's fields before this class adds its own.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class ForgetPasswordActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
  private ForgetPasswordActivity target;

  private View viewIvCode;

  private View viewIvPhone;

  private View viewTvNextBtn;

  private View viewTvCode;

  private View viewIvClose;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so each id only has to exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    // Parent bindings are set up first; unbind releases this class's fields and then calls the
    // parent's.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so a layout that
    // drops any of these ids fails as soon as binding runs.
    target.et_phoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'et_phoneNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClearUsername'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    viewIvPhone = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so rapid
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearUsername();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClearCode'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onNext'");
    viewTvNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onGetCode'");
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetCode(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClose();
      }
    });

    // The strings come from the source view's context, which for the one-argument constructor
    // belongs to the activity's window.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.forgetpw_phoneno = res.getString(R.string.forgetpw_phoneno);
    target.forgetpw_sms_code = res.getString(R.string.forgetpw_sms_code);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phoneNo = null;
    target.iv_phone = null;
    target.et_code = null;
    target.iv_code = null;

    // Each listener is removed so the views no longer hold callbacks into the activity.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewTvNextBtn.setOnClickListener(null);
    viewTvNextBtn = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    super.unbind();
  }
}
