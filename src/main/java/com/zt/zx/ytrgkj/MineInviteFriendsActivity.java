/*
 * Shows the user's saved invitation code as text and loads the saved QR code string into an image
 * view through Glide, both read from stored preferences once when the screen is created. The title
 * comes from the launching intent.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.frame.SECPActivity;

/**
 * 友情分享：我的邀请码和二维码
 */
public class MineInviteFriendsActivity extends SECPActivity {
    @BindView(R.id.tv_invitation)
    TextView tv_invitation;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // A missing "title" extra gives null, which setText shows as empty; the preference reads
        // that follow fall back to an empty string when nothing was saved.
        tv_title.setText(getIntent().getStringExtra("title"));

        //邀请码
        tv_invitation.setText(AGPManger.getString_save(MineInviteFriendsActivity.this, "SAVE_INVITATIONYTRGKJ", ""));
        //二维码
        Glide.with(this).asBitmap()
                .load(AGPManger.getString_save(MineInviteFriendsActivity.this, "SAVE_QRCODEYTRGKJ", ""))
                .dontAnimate()
                .into(iv_qrcode);
    }

    @Override
    protected int getLayoutId() {
        // Must contain tv_invitation and iv_qrcode, or binding fails when the screen starts.
        return R.layout.activity_mineinvitefriends;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    /**
     * Left empty, so a refreshData call does not reread the code or the QR image.
     */
    @Override
    protected void refreshData(Intent data) {
    }
}
