/*
 * Butter Knife binding for MineCustomerServiceCenterActivity that fills its view and string fields
 * and wires five click targets to its handler methods. The constructor looks views up in source,
 * the window decor view when none is given, and keeps each clickable view in its own field. unbind
 * reverses this: it nulls the activity's view fields, removes every listener it set and then calls
 * the parent unbind, and a second call throws.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class MineCustomerServiceCenterActivity_ViewBinding extends SECPActivity_ViewBinding {
    private MineCustomerServiceCenterActivity target;

    private View viewPhone;
    private View viewEmail;
    private View viewAddImage;
    private View viewSendFeedback;
    private View viewOnlineCs;


    public MineCustomerServiceCenterActivity_ViewBinding(MineCustomerServiceCenterActivity target) {
        // Without an explicit source the whole window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MineCustomerServiceCenterActivity_ViewBinding(final MineCustomerServiceCenterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws with the quoted field description if the id is missing or the
        // view has another type.
        target.tv_onlinefeedback = Utils.findRequiredViewAsType(source, R.id.tv_onlinefeedback, "field 'tv_onlinefeedback'", EditText.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        // iv_addimg is both a field and a click target, so the plain view is found once, cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_addimg, "field 'iv_addimg' and method 'onAddImage'");
        target.iv_addimg = Utils.castView(view, R.id.iv_addimg, "field 'iv_addimg'", ImageView.class);
        viewAddImage = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs onAddImage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddImage();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onPhone'");
        target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhone();
            }
        });

        // ll_email has a click handler but no field, so the view is kept only in viewEmail.
        view = Utils.findRequiredView(source, R.id.ll_email, "method 'onEmail'");
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_feedback, "method 'onOnlineFeedback'");
        viewSendFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineFeedback();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_onlinecs_btn, "method 'onOnlineCs'");
        viewOnlineCs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineCs();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // Strings come from the context's resources; mine_phone_str is later replaced by the
        // server number in getData.
        target.mine_phone_alert = res.getString(R.string.mine_phone_alert);
        target.mine_phone_str = res.getString(R.string.mine_phone_str);
        target.mine_csc_title = res.getString(R.string.mine_csc_title);
        target.about_btn_copy_success = res.getString(R.string.about_btn_copy_success);

    }

    @Override
    public void unbind() {
        MineCustomerServiceCenterActivity target = this.target;

        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_onlinefeedback = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.iv_addimg = null;
        target.ll_phone = null;

        // Each stored view loses its listener before its reference is dropped, and the parent
        // unbind runs last.
        viewAddImage.setOnClickListener(null);
        viewAddImage = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewSendFeedback.setOnClickListener(null);
        viewSendFeedback = null;
        viewOnlineCs.setOnClickListener(null);
        viewOnlineCs = null;
        super.unbind();
    }

}
