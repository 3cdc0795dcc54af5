/*
 * Resets an account password by phone number and SMS code. onSms checks the number and asks the
 * server for a code; its callback keeps the returned code and the number it was sent to in smsCode
 * and smsPhone, and starts a 60-second countdown that locks the send button. onOk requires that
 * state: it checks every input, compares the entered code and phone with those stored values, and
 * only then posts the new password. Focus and text listeners show each field's clear icon only
 * while that field has text, and onDestroy stops the countdown and any tagged requests.
 */
package com.zt.zx.ytrgkj.frame;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;

import org.json.JSONException;
import org.json.JSONObject;

//重置密码
public class ResetPasswordActivity extends AnJiForFrameActivity {

    @BindView(R.id.et_phoneNo)
    EditText et_phoneNo;

    @BindView(R.id.iv_phone)
    ImageView iv_phone;

    @BindView(R.id.et_sms)
    EditText et_sms;

    @BindView(R.id.iv_sms)
    ImageView iv_sms;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.iv_password)
    ImageView iv_password;

    @BindView(R.id.iv_show_hide)
    ImageView iv_show_hide;

    @BindView(R.id.et_password_ok)
    EditText et_password_ok;

    @BindView(R.id.iv_password_ok)
    ImageView iv_password_ok;

    @BindView(R.id.iv_show_hide_ok)
    ImageView iv_show_hide_ok;

    @BindView(R.id.tv_ok_btn)
    TextView tv_ok_btn;

    @BindString(R.string.login_userpw_phone_hint)
    String login_userpw_phone_hint;
    @BindString(R.string.forgetpw_sms_code)
    String forgetpw_sms_code;
    @BindString(R.string.login_phone_code_error)
    String login_phone_code_error;
    @BindString(R.string.login_userpw_password_hint)
    String login_userpw_password_hint;
    @BindString(R.string.resetpw_password_ok)
    String resetpw_password_ok;
    @BindString(R.string.forgetpw_success)
    String forgetpw_success;
    @BindString(R.string.login_phone_password_notequal)
    String login_phone_password_notequal;
    @BindString(R.string.login_userpw_smshint)
    String login_userpw_smshint;

    @BindView(R.id.tv_sms)
    TextView tv_sms;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Countdown started after a successful code request; onDestroy cancels it.
     */
    private TimeCount mTimeCount;
    /**
     * Code returned by the server; null until a code request succeeds, and onOk rejects every
     * submit while it is null.
     */
    private String smsCode;
    /**
     * Number the stored code was requested for; onOk fails if the phone field no longer matches
     * it.
     */
    private String smsPhone;

    int isFirst = 0;

    private long firstTime = 0;

    /**
     * 0 means et_password is masked and 1 means it is shown; onShowPassword flips it. flag_ok does
     * the same for et_password_ok.
     */
    private int flag = 0;
    private int flag_ok = 0;
    private int flagAgree = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AGKeyBoard.checkDeviceHasNavigationBar()) {
            // Applied only when AGKeyBoard reports that the device has a navigation bar.
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        // Missing extras fall back to 0 for isFirst; a missing title sets null, which a TextView
        // shows as empty text.
        isFirst = getIntent().getIntExtra("isFirst",0);
        tv_title.setText(getIntent().getStringExtra("title"));

        // Prefills the phone from preferences, with an empty default. The text watcher is attached
        // below, so this setText does not trigger it, and initBtn is called by hand to match the
        // button to the prefilled value.
        et_phoneNo.setText(AGPManger.getString_save(ResetPasswordActivity.this, "SAVE_NAMEYTRGKJ", ""));
        initBtn(et_phoneNo.getText().toString().trim());

        et_phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Shows the clear icon only while the field has focus and non-blank text; losing
                // focus always hides it.
                if(hasFocus && et_phoneNo.getText().toString().trim().length() > 0){
                    iv_phone.setVisibility(View.VISIBLE);
                }else{
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each edit toggles the clear icon, and both branches call initBtn so the confirm
                // button's look tracks whether the phone field is blank.
                if (sequence.toString().trim().length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
                    initBtn(sequence.toString().trim());
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                    initBtn(sequence.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus && et_sms.getText().toString().trim().length() > 0){
                    iv_sms.setVisibility(View.VISIBLE);
                }else{
                    iv_sms.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The other three fields use the same icon logic but never call initBtn; only the
                // phone field drives the button background.
                if (sequence.toString().trim().length() > 0) {
                    iv_sms.setVisibility(View.VISIBLE);
                } else {
                    iv_sms.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus && et_password.getText().toString().trim().length() > 0){
                    iv_password.setVisibility(View.VISIBLE);
                }else{
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence.toString().trim().length() > 0) {
                    iv_password.setVisibility(View.VISIBLE);
                } else {
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_password_ok.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus && et_password_ok.getText().toString().trim().length() > 0){
                    iv_password_ok.setVisibility(View.VISIBLE);
                }else{
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_password_ok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence.toString().trim().length() > 0) {
                    iv_password_ok.setVisibility(View.VISIBLE);
                } else {
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        //设置光标在文本的末尾
        AGTextView.setSelection( et_phoneNo);
        // Moves the cursor to the end of each field, which matters for the prefilled phone.
        AGTextView.setSelection( et_sms);
        AGTextView.setSelection( et_password);
        AGTextView.setSelection( et_password_ok);
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: phone format, code
     * present, password present, confirmation present, the two passwords equal, then code and
     * phone matching the last successful request.
     */
    @OnClick(R.id.tv_ok_btn)
    public void onOk(View v) {

        String userName = AGTextView.getTextToStringTrim(et_phoneNo);
        String password = AGTextView.getTextToStringTrim(et_password);

        // Any 11-digit string beginning with 1 passes, since the first alternative allows 1
        // followed by any two digits; "13800000000" passes, while a 10-digit or 2-leading number
        // fails.
        if (!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", userName)) {
            AGToast.showToast(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            return;
        }

        if (AGTextView.isEmpty(et_sms.getText().toString().trim())) {

            AGToast.showToast(this, forgetpw_sms_code,Toast.LENGTH_SHORT);
            return;
        }

        if (AGTextView.isEmpty(et_password.getText().toString().trim())) {

            AGToast.showToast(this, login_userpw_password_hint,Toast.LENGTH_SHORT);
            return;
        }

        if (AGTextView.isEmpty(et_password_ok.getText().toString().trim())) {

            AGToast.showToast(this, resetpw_password_ok,Toast.LENGTH_SHORT);
            return;
        }

        // Both sides are trimmed, so " abc " and "abc" count as equal.
        if (!password.equals(et_password_ok.getText().toString().trim())) {

            AGToast.showToast(this, login_phone_password_notequal,Toast.LENGTH_SHORT);
            return;
        }

        // The short-circuit on null comes first; before any code request, smsCode is null and this
        // branch always rejects.
        if (smsCode == null || !smsCode.equals(et_sms.getText().toString().trim()) || !userName.equals(smsPhone)) {

            AGToast.showToast(this, login_phone_code_error,Toast.LENGTH_SHORT);
            return;
        }

        // Seconds since the epoch as text; for example, 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is the MD5 hex of the app id followed by the timestamp text, recomputed for
        // each request.
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);

        // The password is sent as the MD5 hex of the trimmed input, not as typed. tag(this) lets
        // onDestroy cancel the request.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Upd_pass")
                .tag(this)
                .params("phone", userName)
                .params("password", DigestUtil.md5Hex(password))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String str) {

                        AGToast.showToast(ResetPasswordActivity.this, forgetpw_success,Toast.LENGTH_LONG);
                        ResetPasswordActivity.this.finish();
                    }
                });

    }

    @OnClick(R.id.iv_phone)
    public void onClearUsername() {
        et_phoneNo.setText("");
        // Setting "" already fires the phone text watcher; this call repeats the same background
        // update.
        initBtn(et_phoneNo.getText().toString().trim());
    }

    @OnClick(R.id.iv_sms)
    public void onClearSMS() {
        et_sms.setText("");
    }

    @OnClick(R.id.iv_password)
    public void onClearPassword() {
        et_password.setText("");
    }

    @OnClick(R.id.iv_password_ok)
    public void onClearPasswordOK() {
        et_password_ok.setText("");
    }

    @OnClick(R.id.iv_show_hide)
    public void onShowPassword(){

        // Switching transformation methods shows or masks the characters; the icon is swapped to
        // match the new state.
        switch (flag){
            case 0:
                flag = 1;
                iv_show_hide.setImageResource(R.drawable.pwshow1);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case 1:
                flag = 0;
                iv_show_hide.setImageResource(R.drawable.pwshow0);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }

    }

    @OnClick(R.id.iv_show_hide_ok)
    public void onShowPasswordOK(){

        switch (flag_ok){
            case 0:
                flag_ok = 1;
                iv_show_hide_ok.setImageResource(R.drawable.pwshow1);
                et_password_ok.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case 1:
                flag_ok = 0;
                iv_show_hide_ok.setImageResource(R.drawable.pwshow0);
                et_password_ok.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }

    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.tv_sms)
    public void onSms(){
        String phoneNumber = AGTextView.getTextToStringTrim(et_phoneNo);
        // The format check here is the same pattern onOk uses.
        if(AGTextView.isEmpty(et_phoneNo) || !AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phoneNumber)){
            AGToast.showToast(mContext,"请输入正确的手机号码", Toast.LENGTH_LONG);
            return;
        }

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);

        // The trimmed phone is saved under "SAVE_PHONEYTRGKJ" before the request is sent, so it is
        // saved even if the request fails.
        AGPManger.save_string(ResetPasswordActivity.this,"SAVE_PHONEYTRGKJ",AGTextView.getTextToStringTrim(et_phoneNo));
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Code")
                .tag(this)
                .params("phone", phoneNumber)
                .params("timestamp", timestamp)
                .params("type", "2")
                .params("uuid", aj_app.getUuid_phone())
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String str) {

                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // Throws JSONException if the body is not JSON or has no "code"; then
                            // smsCode keeps its old value and no countdown starts.
                            smsCode = jsonObject.getString("code");
                            // Stores the number captured when the tap happened, not the field's
                            // current text, so edits made while waiting do not change it.
                            smsPhone = phoneNumber;

                            // 60 * 1000 = 60000 ms total, ticking every 1000 ms.
                            mTimeCount = new TimeCount(60 * 1000, 1000);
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
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }

        // Cancels any request still running under this activity's tag.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * Changes only the background; onOk runs the same checks whatever the button looks like.
     */
    public void initBtn(String username){
        //根据输入是否为空，切换确定按钮的背景
        if(username.length() > 0){
            tv_ok_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_ok);
        }else{
            tv_ok_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_no);
        }
    }

    //获取验证码倒计时
    class TimeCount extends CountDownTimer {

        /**
         * Used only for the code-request countdown; onSms creates it with 60000 ms and a 1000 ms
         * interval.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the send button usable again and puts back its original label and hint color.
            tv_sms.setClickable(true);
            tv_sms.setEnabled(true);
            tv_sms.setTextColor(getColor(R.color.input_hint_color));
            tv_sms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button locked for the whole countdown, so a new
            // code cannot be requested until onFinish.
            tv_sms.setClickable(false);
            tv_sms.setEnabled(false);
            tv_sms.setTextColor(getColor(R.color.login_btn_yes));
            // Integer division truncates the seconds; for example, 59400 ms remaining shows 59.
            tv_sms.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

    }

}
