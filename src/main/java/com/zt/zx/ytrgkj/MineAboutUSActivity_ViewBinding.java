/*
 * Binds MineAboutUSActivity's version text and list views, plus two string arrays and the
 * copy-success message, onto the activity's fields. The arrays and the message are read from
 * resources at bind time, and unbind releases only the two view fields. The lookups throw if a
 * required view is absent or has the wrong type.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.AgListView;
import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineAboutUSActivity_ViewBinding extends SECPActivity_ViewBinding {

    private MineAboutUSActivity target;

    public MineAboutUSActivity_ViewBinding(MineAboutUSActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public MineAboutUSActivity_ViewBinding(MineAboutUSActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", AgListView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.bigTitle = res.getStringArray(R.array.about_content1);
        target.smallTitle = res.getStringArray(R.array.about_content2);
        target.about_btn_copy_success = res.getString(R.string.about_btn_copy_success);
    }

    @Override
    public void unbind() {
        MineAboutUSActivity target = this.target;
        // A second unbind call fails here because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The resource arrays and message are not views, so they stay set after unbind.
        target.tv_version = null;
        target.listview = null;

        super.unbind();
    }
}
