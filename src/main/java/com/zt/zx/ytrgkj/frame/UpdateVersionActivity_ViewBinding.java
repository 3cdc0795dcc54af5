/*
 * Wires UpdateVersionActivity to its dialog layout. It finds the two text views, attaches
 * debounced click listeners to the cancel and OK containers that call onCancel and onOk, and loads
 * three strings. The container views are kept so unbind can detach their listeners, and unbind can
 * run only once.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.AnJiForFrameActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class UpdateVersionActivity_ViewBinding extends AnJiForFrameActivity_ViewBinding {
    private UpdateVersionActivity target;

    private View llCancelView;
    private View llOkView;

    public UpdateVersionActivity_ViewBinding(UpdateVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateVersionActivity_ViewBinding(final UpdateVersionActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        View view;
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // findRequiredView throws when the id is absent and names the method in its message, so a
        // layout without this button fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onCancel'");
        llCancelView = view;
        // The debouncing listener ignores a click that arrives before the previous one's frame has
        // passed, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ok, "method 'onOk'");
        llOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOk();
            }
        });

        // These strings are read once here, and unbind does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.download_progress = res.getString(R.string.download_progress);
        target.downloadingstr = res.getString(R.string.downloadingstr);
        target.downloadfailed = res.getString(R.string.downloadfailed);
    }

    @Override
    public void unbind() {
        UpdateVersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_version = null;
        target.tv_content = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        llCancelView.setOnClickListener(null);
        llCancelView = null;
        llOkView.setOnClickListener(null);
        llOkView = null;
        super.unbind();
    }
}
