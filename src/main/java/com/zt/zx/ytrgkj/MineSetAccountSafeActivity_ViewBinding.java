/*
 * Connects MineSetAccountSafeActivity to its layout. tv_phone and tv_wechat are bound as fields,
 * while four ids are bound only as click sources, each through a debounced listener that calls the
 * matching handler. The title string resource is also copied in. Each click view is kept in its
 * own field so unbind can detach its listener, and because unbind clears target first, a second
 * call throws.
 */
package com.zt.zx.ytrgkj;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineSetAccountSafeActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MineSetAccountSafeActivity target;

    private View viewPhone;

    private View viewPassword;

    private View viewWechat;

    private View viewLogoff;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public MineSetAccountSafeActivity_ViewBinding(MineSetAccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineSetAccountSafeActivity_ViewBinding(final MineSetAccountSafeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);

        View view;
        // iv_phone, iv_password and iv_wechat are not activity fields, so these binding fields are
        // the only references unbind has for removing their listeners.
        view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onUpdatePhone'");
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdatePhone();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_password, "method 'onUpdatePassword'");
        viewPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdatePassword();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onBindWechat'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindWechat();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onLogOff'");
        viewLogoff = view;
        // Uses the same pattern for tv_logoff, whose handler opens the logoff screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOff();
            }
        });

        // The title string is read once at bind time, and unbind does not clear it.
        Resources res = source.getContext().getResources();
        target.set_accountsafe = res.getString(R.string.set_accountsafe);

    }

    @Override
    public void unbind() {
        MineSetAccountSafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tv_phone = null;
        target.tv_wechat = null;

        // Each stored click view has its listener removed before its reference is dropped, so the
        // activity cannot be called back after unbind.
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewPassword.setOnClickListener(null);
        viewPassword = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewLogoff.setOnClickListener(null);
        viewLogoff = null;

        super.unbind();
    }
}
