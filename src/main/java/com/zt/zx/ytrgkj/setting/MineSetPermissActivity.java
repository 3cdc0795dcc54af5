/*
 * Settings screen with four on/off switches for messages, location, storage and photos, each
 * stored as an int in preferences. onCreate draws every switch from its stored value. Each row
 * click reads the stored value again, flips it and swaps the icon, so the preferences, not the
 * icons, hold the state.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

public class MineSetPermissActivity extends SECPActivity {

    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_stoage)
    ImageView iv_stoage;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @BindString(R.string.set_permission)
    String title;


    @Override
    protected void refreshData(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minesetpermiss;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }


    int flagForMag = 0;
    int flagForLocation = 0;
    int flagForStorage = 0;
    int flagForPhoto = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(title);
        // A missing key reads as 0 and shows set_o_c0; any non-zero value shows set_o_c1.
        if (AGPManger.getInt_save(this, "SAVE_MSGYTRGKJ", 0) == 0) {
            iv_msg.setImageResource(R.drawable.set_o_c0);
        } else {
            iv_msg.setImageResource(R.drawable.set_o_c1);
        }
        if (AGPManger.getInt_save(this, "SAVE_LOCATIONYTRGKJ", 0) == 0) {
            iv_location.setImageResource(R.drawable.set_o_c0);
        } else {
            iv_location.setImageResource(R.drawable.set_o_c1);
        }
        if (AGPManger.getInt_save(this, "SAVE_STORAGEYTRGKJ", 0) == 0) {
            iv_stoage.setImageResource(R.drawable.set_o_c0);
        } else {
            iv_stoage.setImageResource(R.drawable.set_o_c1);
        }
        if (AGPManger.getInt_save(this, "SAVE_PHOTOYTRGKJ", 0) == 0) {
            iv_photo.setImageResource(R.drawable.set_o_c0);
        } else {
            iv_photo.setImageResource(R.drawable.set_o_c1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including straight after onCreate.
        getData();
    }

    @OnClick(R.id.ll_msg)
    public void onMSG() {
        // Reads the preference rather than the icon, so a stored 0 becomes 1 and any other value,
        // e.g. 2, becomes 0.
        if (AGPManger.getInt_save(this, "SAVE_MSGYTRGKJ", 0) == 0) {
            iv_msg.setImageResource(R.drawable.set_o_c1);
            AGPManger.save_int(this, "SAVE_MSGYTRGKJ", 1);
        } else {
            iv_msg.setImageResource(R.drawable.set_o_c0);
            AGPManger.save_int(this, "SAVE_MSGYTRGKJ", 0);
        }
    }

    @OnClick(R.id.ll_location)
    public void onLocation() {
        // Same flip as onMSG, applied to SAVE_LOCATIONYTRGKJ: 0 becomes 1 with set_o_c1, and
        // anything else becomes 0 with set_o_c0.
        if (AGPManger.getInt_save(this, "SAVE_LOCATIONYTRGKJ", 0) == 0) {
            iv_location.setImageResource(R.drawable.set_o_c1);
            AGPManger.save_int(this, "SAVE_LOCATIONYTRGKJ", 1);
        } else {
            iv_location.setImageResource(R.drawable.set_o_c0);
            AGPManger.save_int(this, "SAVE_LOCATIONYTRGKJ", 0);
        }
    }

    @OnClick(R.id.ll_stoage)
    public void onStoage() {
        // Same flip, applied to SAVE_STORAGEYTRGKJ and drawn on iv_stoage.
        if (AGPManger.getInt_save(this, "SAVE_STORAGEYTRGKJ", 0) == 0) {
            iv_stoage.setImageResource(R.drawable.set_o_c1);
            AGPManger.save_int(this, "SAVE_STORAGEYTRGKJ", 1);
        } else {
            iv_stoage.setImageResource(R.drawable.set_o_c0);
            AGPManger.save_int(this, "SAVE_STORAGEYTRGKJ", 0);
        }
    }

    @OnClick(R.id.ll_photo)
    public void onPhoto() {
        // Same flip, applied to SAVE_PHOTOYTRGKJ. Each change is saved at once, so it survives
        // leaving the screen without any separate save step.
        if (AGPManger.getInt_save(this, "SAVE_PHOTOYTRGKJ", 0) == 0) {
            iv_photo.setImageResource(R.drawable.set_o_c1);
            AGPManger.save_int(this, "SAVE_PHOTOYTRGKJ", 1);
        } else {
            iv_photo.setImageResource(R.drawable.set_o_c0);
            AGPManger.save_int(this, "SAVE_PHOTOYTRGKJ", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
    }


}
