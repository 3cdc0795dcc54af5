/*
 * Alternate first step of a password reset, in which the user proves identity with the current
 * password instead of an SMS code. onOk rejects an empty field. Otherwise it posts the saved phone
 * number, the MD5 of the trimmed password, a timestamp and a signature to the login endpoint. When
 * the callback's handleJson runs, it opens ResetPasswordNewPsActivity with flagForBack 1 and
 * finishes this screen. Another button switches to the SMS screen, and onDestroy cancels requests
 * tagged with this activity.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.LoginActivity;

public class ResetPasswordMainPsActivity extends AnJiForFrameActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.et_password)
    EditText et_password;

    @BindString(R.string.setting_resetps1_title)
    String title;//标题
    @BindString(R.string.login_userpw_password_hint)
    String login_userpw_password_hint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpasswordmainps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(title);

        AGTextView.setSelection(et_password);
    }

    //确定
    @OnClick({R.id.tv_ok_btn})
    public void onOk(View v) {
        // The text is trimmed here, but the empty check below looks at the field itself.
        String passStr = AGTextView.getTextToStringTrim(et_password);


        if (AGTextView.isEmpty(et_password)) {
            AGToast.showToast(this, login_userpw_password_hint, Toast.LENGTH_LONG);
        } else {


            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The signature is the MD5 hex of AppId followed by the same seconds timestamp sent as
            // a parameter.
            String sign = DigestUtil.md5Hex(Common.AppId + timestamp);

            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Login").tag(this)
                    .params("phone", AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ",""))
                    .params("password",DigestUtil.md5Hex(passStr))
                    .params("timestamp", timestamp)
                    .params("uuid", aj_app.getUuid_phone())
                    .params("sign", sign)
                    .params("type", 1)
                    .execute(new StringCallBack(this, false, LoginActivity.class, true) {

                        @Override
                        public void handleJson(String data) {

                            // The response body is not read; any call to handleJson leads to the
                            // new-password screen.
                            Intent intent = new Intent(ResetPasswordMainPsActivity.this, ResetPasswordNewPsActivity.class);
                            // 1 marks arrival through the password path; the SMS path passes 0.
                            intent.putExtra("flagForBack", 1);
                            startActivity(intent);
                            finish();
                        }


                        @Override
                        public void onClearAll() {
                        }

                    });
        }



    }

    //返回
    @OnClick({R.id.iv_back})
    public void onBack() {
        finish();
    }

    /**
     * Bound to the tv_retps_userPs id; it switches to the SMS verification screen and finishes
     * this one.
     */
    @OnClick({R.id.tv_retps_userPs})
    public void onSms() {
        //验证短信
        startActivity(new Intent(this, ResetPasswordMainActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a login request still in flight, so its callback cannot start the next screen
        // after this one is destroyed.
        OkGo.getInstance().cancelTag(this);
    }


}
