/*
 * Binds MineInviteFriendsActivity's invitation text and QR image from a source view after the
 * parent binding has run, and clears both in unbind before the parent releases its part.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineInviteFriendsActivity_ViewBinding extends SECPActivity_ViewBinding {
    /**
     * Non-null until unbind, which uses null to refuse a second call.
     */
    private MineInviteFriendsActivity target;

    public MineInviteFriendsActivity_ViewBinding(MineInviteFriendsActivity target) {
        // Uses the decor view, so both ids must be found in the activity's own window.
        this(target, target.getWindow().getDecorView());
    }

    public MineInviteFriendsActivity_ViewBinding(MineInviteFriendsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_invitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineInviteFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so calling unbind twice throws instead of repeating the work.
        this.target = null;

        target.tv_invitation = null;
        target.iv_qrcode = null;

        // The parent binding is released last, the reverse of construction.
        super.unbind();
    }
}
