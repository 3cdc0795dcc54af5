/*
 * Looks up the six ids of a MineFamilyPoollistViewCache in the source view and stores each typed
 * view in its field. unbind later sets those same fields to null. The constructor and unbind form
 * a pair, and unbind may be called only once.
 */
package com.zt.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.zx.ytrgkj.R;

public class MineFamilyPoollistViewCache_ViewBinding implements Unbinder {
    private MineFamilyPoollistViewCache target;

    public MineFamilyPoollistViewCache_ViewBinding(MineFamilyPoollistViewCache target, View source) {
        this.target = target;

        // Each call finds the view by id and casts it to the given class. A missing view or a
        // wrong class throws IllegalStateException, with the quoted field name in the message.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_authorith = Utils.findRequiredViewAsType(source, R.id.tv_authorith, "field 'tv_authorith'", TextView.class);
        target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    }

    @Override
    public void unbind() {
        MineFamilyPoollistViewCache target = this.target;
        // target is cleared before the fields, so a second unbind fails here and cannot touch the
        // cache again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these run, every getter on the cache returns null.
        target.ll_root = null;
        target.iv_photo = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_authorith = null;
        target.tv_mine = null;
    }
}
