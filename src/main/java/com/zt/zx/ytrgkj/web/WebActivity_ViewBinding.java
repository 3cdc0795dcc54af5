/*
 * Binds WebActivity's webView field on top of what SECPActivity_ViewBinding binds, and clears it
 * before handing over to the parent's unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.zt.zx.ytrgkj.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class WebActivity_ViewBinding extends SECPActivity_ViewBinding {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        // Here the parent receives the view itself rather than its context.
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
