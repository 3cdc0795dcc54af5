/*
 * Connects the permission-settings activity to its layout: four icon ImageViews are looked up from
 * the root view and stored in the activity's fields, and four other views get click listeners that
 * forward to onMSG, onLocation, onStoage and onPhoto. The title string is also read from resources
 * into the activity. The constructor must run once the layout exists. unbind then undoes all of
 * this: it clears the fields, detaches the listeners and finally delegates to the superclass, and
 * it may run only once.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;
import com.zt.zx.ytrgkj.R;

public class MineSetPermissActivity_ViewBinding extends SECPActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private MineSetPermissActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners later.
     */
    private View viewMsg;
    private View viewLocation;
    private View viewStoage;
    private View viewPhoto;

    public MineSetPermissActivity_ViewBinding(MineSetPermissActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's window
        // can be found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineSetPermissActivity_ViewBinding(final MineSetPermissActivity target, View source) {
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception if the id is missing or the
        // view is not an ImageView; the quoted text names the field in that error.
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
        target.iv_stoage = Utils.findRequiredViewAsType(source, R.id.iv_stoage, "field 'iv_stoage'", ImageView.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);

        // Clicks are wired on ll_msg, a different id from the iv_msg icon field, so the click
        // target is not the icon itself.
        viewMsg = Utils.findRequiredView(source, R.id.ll_msg, "method 'onMSG'");
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a quick double tap calls onMSG once.
        viewMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMSG();
            }
        });
        viewLocation = Utils.findRequiredView(source, R.id.ll_location, "method 'onLocation'");
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLocation();
            }
        });
        viewStoage = Utils.findRequiredView(source, R.id.ll_stoage, "method 'onStoage'");
        viewStoage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onStoage();
            }
        });
        viewPhoto = Utils.findRequiredView(source, R.id.ll_photo, "method 'onPhoto'");
        viewPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPhoto();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.set_permission);
    }

    @Override
    public void unbind() {
        MineSetPermissActivity target = this.target;
        // A second unbind finds target already null and throws, instead of failing on the nulled
        // view fields below.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_msg = null;
            target.iv_location = null;
            target.iv_stoage = null;
            target.iv_photo = null;

            // Each listener is removed before the reference is dropped; otherwise the view would
            // keep an anonymous listener that still points at the activity.
            this.viewMsg.setOnClickListener(null);
            this.viewMsg = null;
            this.viewLocation.setOnClickListener(null);
            this.viewLocation = null;
            this.viewStoage.setOnClickListener(null);
            this.viewStoage = null;
            this.viewPhoto.setOnClickListener(null);
            this.viewPhoto = null;

            // The superclass is released last, after this class has cleared its own references.
            super.unbind();
        }
    }
}
