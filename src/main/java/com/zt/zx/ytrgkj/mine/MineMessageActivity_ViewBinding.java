/*
 * Connects MineMessageActivity's annotated fields to its layout. The constructor finds the list
 * and refresh views by id, failing if either is absent, and loads the title string; unbind clears
 * the view references.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.widget.SwipeRefreshView;
import com.zt.zx.ytrgkj.R;

public class MineMessageActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MineMessageActivity target;


    public MineMessageActivity_ViewBinding(MineMessageActivity target) {
        // With no view given, lookups start from the window's decor view, so the layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MineMessageActivity_ViewBinding(MineMessageActivity target, View source) {
        super(target, source);
        this.target = target;
        target.listview = Utils.findRequiredViewAsType(source, R.id.lv, "field 'listview'", ListView.class);
        target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRefreshView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.mine_msg_title);
    }


    @Override
    public void unbind() {
        MineMessageActivity target = this.target;
        // this.target is nulled first, so a second unbind reaches this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.srv = null;
        super.unbind();
    }
}
