/*
 * Connects AccountSafeActivity to its layout. It binds the phone and WeChat text views, loads the
 * title string, and attaches debouncing click listeners that forward the three rows to
 * onBindWechat, onRestPs and onLoggout. References to those row views are kept so that unbind can
 * detach each listener and null it after clearing the text view fields.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class AccountSafeActivity_ViewBinding extends SECPActivity_ViewBinding {
    private AccountSafeActivity target;

    private View bindWechatView;
    private View resetPsView;
    private View loggoutView;

    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        // Lookups start from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_bindwechat = Utils.findRequiredViewAsType(source, R.id.tv_bindwechat, "field 'tv_bindwechat'", TextView.class);
        View view;
        // findRequiredView fails if the id is missing from the layout, and the third argument
        // names the bound method for that failure message.
        view = Utils.findRequiredView(source, R.id.ll_bindwechat, "method 'onBindWechat'");
        bindWechatView = view;
        // The debouncing listener swallows rapid repeat clicks, so a double tap does not open two
        // dialogs or two reset screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_resetps, "method 'onRestPs'");
        resetPsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRestPs();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loggout, "method 'onLoggout'");
        loggoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLoggout();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource lookup comes last and uses the source view's context, which is the activity's
        // own when the one-argument constructor is used.
        target.set_accountsafe = res.getString(R.string.set_accountsafe);
    }

    @Override
    public void unbind() {
        AccountSafeActivity target = this.target;
        // this.target is nulled before the fields, so a second unbind throws here instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phone = null;
        target.tv_bindwechat = null;

        bindWechatView.setOnClickListener(null);
        bindWechatView = null;
        resetPsView.setOnClickListener(null);
        resetPsView = null;
        loggoutView.setOnClickListener(null);
        loggoutView = null;

        super.unbind();
    }
}
