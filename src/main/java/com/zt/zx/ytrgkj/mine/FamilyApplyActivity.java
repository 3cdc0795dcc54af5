/*
 * Sends an invitation to a phone number so that person can join the user's family. onCreate takes
 * the screen title from the launching intent and chooses the button text based on it. onOk checks
 * the number and posts a signed request with the user's id and token. On reply it shows a success
 * toast and closes. Requests carry the activity as their tag.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGPhoneUtils;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

import org.json.JSONException;

public class FamilyApplyActivity extends SECPActivity {

    @BindString(R.string.family_apply_title)
    String title;
    @BindString(R.string.mine_f_p_bind2)
    String mine_f_p_bind2;
    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_ok_btn)
    TextView tv_ok_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familyapply;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(getIntent().getStringExtra("title"));
        // If the caller passes the family_apply_title text, the button shows that same text. Any
        // other title, including none, gives the button the mine_f_p_bind2 text.
        if(tv_title.getText().toString().equals(title)){
            tv_ok_btn.setText(title);
        }else{
            tv_ok_btn.setText(mine_f_p_bind2);
        }

    }



    @OnClick({R.id.tv_ok_btn})
    public void onOk(View v) {
        String phone = et_phone.getText().toString().trim();
        // Any eleven-digit number that starts with 1 passes, because the first alternative already
        // covers the 15x and 18x prefixes. For example, 13912345678 matches as 139 plus eight
        // digits. A number starting with 2, or one of ten digits, shows the toast and sends
        // nothing.
        if (AGTextView.isEmpty(et_phone)||!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phone)) {
            AGToast.showToast(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is the MD5 hex of the app id followed by the seconds timestamp that is sent
        // with it.
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        PostRequest request = OkGo.<String>post(aj_app.getURL(this) + "App.Users_Family.Send_family").tag(this);
        request.params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""));
        request.params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""));
        request.params("timestamp", timestamp);
        request.params("sign", sign);
        request.params("phone", phone);
        // The callback receives FamilyMainAccountActivity as its class argument. The reply body is
        // only logged, and any reply that reaches handleJson is treated as success.
        request.execute(new StringCallBack(this, false, FamilyMainAccountActivity.class, true) {

            @Override
            public void onClearAll() {
            }

            @Override
            public void handleJson(String data) throws JSONException {
                Log.e("TAG", data + "=== ");
                AGToast.showToast(mContext, "邀请用户成功", Toast.LENGTH_SHORT);
                finish();
            }
        });
    }

    @Override
    protected void refreshData(Intent intent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
