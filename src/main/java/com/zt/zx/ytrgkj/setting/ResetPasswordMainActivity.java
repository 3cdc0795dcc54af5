/*
 * First step of a password reset, in which the user proves ownership of the saved phone number
 * with an SMS code. onCreate reads the saved number and shows it with the middle digits masked.
 * Tapping tv_sms posts a signed request to the server, stores the returned "code" in smsCode and
 * starts a 60-second countdown that disables the button. onOk checks the typed code against
 * smsCode on the device, and only on a match opens ResetPasswordNewPsActivity. onDestroy stops the
 * countdown and cancels the requests tagged with this activity.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordMainActivity extends AnJiForFrameActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_phone_m)
    TextView tv_phone_m;//电话号码
    @BindView(R.id.et_sms)
    EditText et_sms;
    @BindView(R.id.tv_sms)
    TextView tv_sms;

    @BindString(R.string.setting_resetps_title)
    String title;//标题
    @BindString(R.string.forgetpw_sms_code)
    String forgetpw_sms_code;
    @BindString(R.string.login_phone_code_error)
    String login_phone_code_error;

    /**
     * Stays null until a send succeeds; onOk counts a null value as a wrong code.
     */
    private String smsCode;
    /**
     * Read once in onCreate from the "SAVE_NAMEYTRGKJ" preference, with "" as the default, and
     * sent as the phone parameter.
     */
    private String phoneStr;

    /**
     * Set only after a successful send, so it can still be null in onDestroy.
     */
    private TimeCount mTimeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpasswordmain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if(AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(title);
        phoneStr = AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ","");
        // Example of the masking: "12345678901" is shown as "123****8901".
        tv_phone_m.setText(mobileEncrypt(AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ","")));

        AGTextView.setSelection(et_sms);
    }

    //确定
    @OnClick({R.id.tv_ok_btn})
    public void onOk(View v) {


        // The empty check comes first, so a blank field shows the "enter code" message rather than
        // the mismatch message.
        if (AGTextView.isEmpty(et_sms)) {
            AGToast.showToast(this, forgetpw_sms_code, Toast.LENGTH_LONG);
        }else if(smsCode == null || !smsCode.equals(AGTextView.getTextToStringTrim(et_sms))){
            AGToast.showToast(this, login_phone_code_error, Toast.LENGTH_LONG);
        } else {
            Intent intent = new Intent(this, ResetPasswordNewPsActivity.class);
            // 0 marks arrival through the SMS path; the password path passes 1.
            intent.putExtra("flagForBack", 0);
            startActivity(intent);
            finish();
        }

    }

    //返回
    @OnClick({R.id.iv_back})
    public void onBack() {
        finish();
    }

    //验证密码方式
    @OnClick({R.id.tv_retps_userPs})
    public void onUserPs() {
        // The current screen finishes after starting the other one, so the two verification
        // screens replace each other instead of stacking.
        startActivity(new Intent(this, ResetPasswordMainPsActivity.class));
        finish();
    }

    //获取短信验证码
    @OnClick({R.id.tv_sms})
    public void onSms() {
        // Integer division turns milliseconds into whole seconds, e.g. 1234567 ms becomes "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature is the MD5 hex of AppId followed by the same timestamp string that is sent
        // as a parameter.
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        // Tagging with this activity lets onDestroy cancel the request through cancelTag(this).
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Code").tag(this)
                .params("phone", phoneStr)
                .params("timestamp", timestamp)
                .params("type", "1")
                .params("uuid", aj_app.getUuid_phone())
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class,true) {


                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String data) {
                        try {

                            JSONObject jsonObject = new JSONObject(data);

                            // getString throws when "code" is absent; the catch then leaves
                            // smsCode unchanged, and no countdown starts.
                            smsCode = jsonObject.getString("code");

                            // 60000 ms in total with a tick every 1000 ms, so the button is
                            // disabled for about a minute.
                            mTimeCount = new TimeCount(60000, 1000);

                            mTimeCount.start();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is cancelled so that no later tick touches tv_sms after the activity is
        // destroyed.
        if(mTimeCount!=null){
            mTimeCount.cancel();
            mTimeCount=null;
        }

        // Drops any pending code request, so its callback does not run against a finished
        // activity.
        OkGo.getInstance().cancelTag(this);
    }

    // 定义一个倒计时的内部类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button only when the full countdown has ended.
            tv_sms.setClickable(true);
            tv_sms.setEnabled(true);
            tv_sms.setTextColor(getColor(R.color.input_hint_color));
            tv_sms.setText("发送验证码");
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            // The button is disabled again on every tick, so it stays off for the whole countdown.
            tv_sms.setClickable(false);
            tv_sms.setEnabled(false);
            tv_sms.setTextColor(getColor(R.color.login_btn_yes));
            // Whole seconds remain on the label, e.g. 42500 ms left shows "重新发送(42s)".
            tv_sms.setText("重新发送("+millisUntilFinished / 1000 +"s)");
        }
    }
    /**
     * 隐藏电话号码的中间4位
     */
    public static String mobileEncrypt(String mobile) {
        // Any length other than 11 is returned as is, e.g. "12345" stays "12345".
        if (mobile.isEmpty() || (mobile.length() != 11)) {
            return mobile;
        }
        // The pattern needs eleven digits; an 11-character string that contains a non-digit does
        // not match and is returned unchanged.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

}
