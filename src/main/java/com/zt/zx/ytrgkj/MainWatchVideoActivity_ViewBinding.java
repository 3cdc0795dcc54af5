/*
 * Binds a MainWatchVideoActivity's list and two text views, plus its title string, onto the
 * activity's fields, and clears the view fields again in unbind. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor lets the superclass bind its
 * own fields first, then looks up each required view by id and type.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorvato.agframe.widget.listview.XListView;
import com.zt.common.frame.SECPAppCompatActivity_ViewBinding;

public class MainWatchVideoActivity_ViewBinding extends SECPAppCompatActivity_ViewBinding {

    private MainWatchVideoActivity target;

    public MainWatchVideoActivity_ViewBinding(MainWatchVideoActivity target) {
        // The decor view is the search root, so the activity's content must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MainWatchVideoActivity_ViewBinding(MainWatchVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XListView.class);
        target.tv_getted = Utils.findRequiredViewAsType(source, R.id.tv_getted, "field 'tv_getted'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is a plain resource string, not a view, so unbind leaves it in place.
        target.title = res.getString(R.string.menu_video_title);
    }

    @Override
    public void unbind() {
        MainWatchVideoActivity target = this.target;
        // Nulling target before clearing fields makes a second unbind call reach this check and
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.tv_getted = null;
        target.tv_total = null;

        // The superclass clears its own bindings only after this class's fields are released.
        super.unbind();
    }
}
