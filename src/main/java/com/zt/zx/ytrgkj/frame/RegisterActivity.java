/*
 * Runs a registration screen where the user enters a phone number, requests an SMS code, types the
 * code and a password, accepts the terms and registers. onSms posts the phone to the code
 * endpoint, keeps the returned code with the phone it was sent to, and starts a 60-second
 * countdown on the resend button. onLogin checks the phone pattern, the two inputs and the
 * agreement flag in that order, then compares the typed code and phone with those stored values
 * before posting the registration. The agreement flag is shared by the checkbox icon and the
 * dialog's OK button. onDestroy cancels requests tagged with this activity and stops the timer.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.zt.bean.TextClick;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.web.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the dialog's click listener so that OnCenterItemClick receives taps on the agreement
 * dialog's OK and cancel areas.
 */
public class RegisterActivity extends AnJiForFrameActivity implements LoginAlertDialog.OnCenterItemClickListener {
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.iv_sms)
    ImageView iv_sms;
    @BindView(R.id.iv_show_hide)
    ImageView iv_show_hide;
    @BindView(R.id.tv_sms)
    TextView tv_sms;
    @BindView(R.id.et_phoneNo)
    EditText et_phoneNo;
    @BindView(R.id.et_sms)
    EditText et_sms;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_login_btn)
    TextView tv_login_btn;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;

    /**
     * A new timer is created after each successful code request; onDestroy cancels it and clears
     * this field.
     */
    private TimeCount mTimeCount;
    /**
     * Read from the "isFirst" intent extra in onCreate, defaulting to 0 when the extra is absent.
     */
    int isFirst = 0;
    /**
     * Set together with smsPhone only in the code request callback, so it stays null until a
     * request succeeds.
     */
    private String smsCode;
    /**
     * The phone the code was sent to; onLogin rejects the registration if the number was edited
     * after the code was requested.
     */
    private String smsPhone;
    private long firstTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Password visibility state: 0 means masked with the eye-closed icon, 1 means plain text with
     * the eye-open icon.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be available once
        // the base onCreate returns.
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            // Applied only on devices that report a navigation bar.
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        isFirst = getIntent().getIntExtra("isFirst", 0);

        // The text watcher is not attached yet, so setting the text here does not reach initBtn;
        // the next line updates the button background for the prefilled value instead.
        et_phoneNo.setText(AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ", ""));
        initBtn(et_phoneNo.getText().toString().trim());
        // The clear icon is shown only while the field has focus and holds non-blank text; losing
        // focus always hides it.
        et_phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_phoneNo.getText().toString().trim().length() > 0) {
                        iv_phone.setVisibility(View.VISIBLE);
                    } else {
                        iv_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches call initBtn, so the button background tracks every edit and goes
                // back to the inactive look when the field is cleared.
                if (s.toString().trim().length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
                    initBtn(s.toString().trim());
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                    initBtn(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same focus rule as the phone field, applied to the SMS code field and its clear icon.
        et_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_sms.getText().toString().trim().length() > 0) {
                        iv_sms.setVisibility(View.VISIBLE);
                    } else {
                        iv_sms.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_sms.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    iv_sms.setVisibility(View.VISIBLE);
                } else {
                    iv_sms.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same focus rule again, for the password field and its clear icon.
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_password.getText().toString().trim().length() > 0) {
                        iv_password.setVisibility(View.VISIBLE);
                    } else {
                        iv_password.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    iv_password.setVisibility(View.VISIBLE);
                } else {
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AGTextView.setSelection(et_phoneNo);
        AGTextView.setSelection(et_password);

        // The agreement dialog text is wrapped here once; onLogin adds a clickable span over
        // offsets 16 to 31, so the string resource must be at least 31 characters long.
        spannable = new SpannableStringBuilder(content);
        alertDialog = new LoginAlertDialog(this, R.layout.login_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(this);
        // Both link spans share this one Intent; each click sets the target class and overwrites
        // the url and title extras before starting, so the extras from the other link are
        // replaced.
        Intent intent = new Intent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The prefix before the first bracket is 7 characters long and the whole text is 23, so
        // the offsets below depend on this exact wording and must change if the text changes.
        builder.append("我已阅读并同意《服务协议》《个人信息保护政策》");
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#41B7B9")),
                7, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/service.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#41B7B9")); //设置文字颜色
                ds.setUnderlineText(false); //不显示下划线
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/");
                intent.putExtra("title", "个人隐私");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#41B7B9")); //设置文字颜色
                ds.setUnderlineText(false); //不显示下划线
            }
        };
        builder.setSpan(clickableSpan, 7, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan1, 12, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The transparent highlight stops a colored background from appearing when a link is
        // tapped; the movement method is what routes touches to the ClickableSpan objects.
        privacy_tv.setHighlightColor(Color.TRANSPARENT);
        privacy_tv.setText(builder);
        privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick(R.id.tv_login_btn)
    public void onLogin(View v) {
        String phone = AGTextView.getTextToStringTrim(et_phoneNo);
        String password = AGTextView.getTextToStringTrim(et_password);
        // Accepts 11 digits starting with 1; for example 13812345678 matches as the prefix 138
        // followed by eight digits, and anything shorter or longer fails.
        if (!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phone)) {
            AGToast.showToast(mContext, "请输入正确的手机号码", Toast.LENGTH_LONG);
            return;
        }
        if (AGTextView.isEmpty(et_sms)) {
            AGToast.showToast(this, forgetpw_sms_code, Toast.LENGTH_LONG);
            return;
        }
        if (AGTextView.isEmpty(et_password)) {
            AGToast.showToast(this, login_userpw_password_hint, Toast.LENGTH_LONG);
            return;
        }
        // Without agreement the dialog is shown and the method returns; tapping OK only sets the
        // flag, so the user has to press the button again to register.
        if (flagAgree == 0) {
            alertDialog.show();
            spannable.setSpan(new TextClick(), 16, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_login_content = alertDialog.findViewById(R.id.tv_login_content);
            tv_login_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_login_content.setText(spannable);
            return;
        } else if (smsCode == null || !smsCode.equals(AGTextView.getTextToStringTrim(et_sms)) || !phone.equals(smsPhone)) {
            AGToast.showToast(this, login_phone_code_error, Toast.LENGTH_LONG);
        } else {
            // The timestamp is in whole seconds, and the signature is the MD5 hex of Common.AppId
            // followed directly by that timestamp string.
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String md5String = DigestUtil.md5Hex(Common.AppId + timestamp);
            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Register").
                    tag(this)
                    .params("phone", phone)
                    .params("password", DigestUtil.md5Hex(password))
                    .params("timestamp", timestamp)
                    .params("uuid", aj_app.getUuid_phone())
                    .params("sign", md5String)
                    .params("type", 1)

                    .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                        @Override
                        public void handleJson(String json) {
                            try {
                                JSONObject jb = new JSONObject(json);
                                // jb.getString throws JSONException when any of these keys is
                                // missing, so a partial response skips saving and navigation.
                                aj_app.setSaveLogin(jb.getString("user_id"), jb.getString("user_name"), jb.getString("nickname"), jb.getString("headimgurl"), "", "", jb.getString("user_rank"), jb.getString("mymoney"), jb.getString("qrcode"),jb.getString("invitation"), jb.getString("tong"), jb.getString("token"), jb.getString("family_money"), jb.getString("family_tong"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Returning here keeps the user on this screen when the response
                                // cannot be parsed.
                                return;
                            }
                            // The main screen opens only after the login data is saved, and finish
                            // removes this screen from the back stack.
                            Intent intent = new Intent(RegisterActivity.this, MainNewActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onClearAll() {

                        }
                    });
        }
    }

    //清楚输入框用户名
    @OnClick(R.id.iv_phone)
    public void onClearUsername() {
        // setText fires the phone watcher, which already updates the button; the initBtn call
        // after it does the same thing again.
        et_phoneNo.setText("");
        initBtn(et_phoneNo.getText().toString().trim());
    }

    //清楚短信验证码
    @OnClick(R.id.iv_sms)
    public void onClearSMS() {
        et_sms.setText("");
    }

    //清楚输入框密码
    @OnClick(R.id.iv_password)
    public void onClearPassword() {
        et_password.setText("");
    }

    @OnClick(R.id.iv_show_hide)
    public void onShowPassword() {
        // Each tap swaps between the two states and changes the icon and the transformation method
        // together, so they always stay in step.
        switch (flag) {
            case 0:
                flag = 1;
                iv_show_hide.setImageResource(R.mipmap.icon_eye_open);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case 1:
                flag = 0;
                iv_show_hide.setImageResource(R.mipmap.icon_eye_close);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }

    //短信验证码登陆
    @OnClick(R.id.tv_login_usersms)
    public void toUserSMS() {
        // finish keeps this screen off the back stack, so going back from the login screen does
        // not return here.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    //账号密码登陆
    @OnClick(R.id.tv_login_userpw)
    public void toLoginForUserPassword() {
        Intent intent = new Intent(this, LoginUserPasswordActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_sms)
    public void onSms() {
        String phone = AGTextView.getTextToStringTrim(et_phoneNo);
        // If the phone is empty or fails the pattern, nothing happens: no toast is shown and no
        // request is sent.
        if (!AGTextView.isEmpty(et_phoneNo) && AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phone)) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String md5String = DigestUtil.md5Hex(Common.AppId + timestamp);
            // The trimmed phone is saved before the request is sent, whatever the server answers.
            AGPManger.save_string(this, "SAVE_PHONEYTRGKJ", AGTextView.getTextToStringTrim(et_phoneNo));
            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Code").
                    tag(this)
                    .params("phone", phone)
                    .params("timestamp", timestamp)
                    .params("type", "2")
                    .params("uuid", aj_app.getUuid_phone())
                    .params("sign", md5String)
                    .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                        @Override
                        public void handleJson(String json) {
                            try {
                                JSONObject jb = new JSONObject(json);
                                // The server's code is kept in memory so that onLogin can compare
                                // it with what the user types.
                                smsCode = jb.getString("code");
                                smsPhone = phone;
                                // The timer runs 60000 ms in 1000 ms ticks; onTick divides by 1000
                                // with integer division, so 59999 ms left shows as 59s.
                                mTimeCount = new TimeCount(60000, 1000);
                                mTimeCount.start();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClearAll() {
                        }

                    });
        }
    }

    @OnClick(R.id.iv_agree)
    public void onAgree() {
        // Toggles between 0 and 1 and swaps the checkbox image to match; the dialog's OK button
        // sets the same field.
        switch (flagAgree) {
            case 0:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
            case 1:
                flagAgree = 0;
                iv_agree.setImageResource(R.drawable.loginnoteimg0);
                break;
        }
    }

    @BindView(R.id.privacy_tv)
    TextView privacy_tv;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests tagged with this activity, so their callbacks do not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (mTimeCount != null) {
            // Stops pending ticks that would otherwise keep updating tv_sms after the activity is
            // gone.
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * Only changes the background; the button stays clickable either way, and onLogin does its own
     * validation.
     */
    public void initBtn(String s) {
        if (s.length() > 0) {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_ok);
        } else {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_no);
        }
    }

    /**
     * Inner class, so its callbacks can reach tv_sms and getColor of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Enables the resend button again and restores its label once the countdown ends.
            tv_sms.setClickable(true);
            tv_sms.setEnabled(true);
            tv_sms.setTextColor(getColor(R.color.input_hint_color));
            tv_sms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disables the button on every tick so a second code cannot be requested during the
            // countdown.
            tv_sms.setClickable(false);
            tv_sms.setEnabled(false);
            tv_sms.setTextColor(getColor(R.color.login_btn_yes));
            tv_sms.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    //微信登陆
    @OnClick(R.id.tv_wechat)
    public void onWechat() {

    }

    /**
     * Created in onCreate with this activity as its listener and shown from onLogin while the
     * terms are not accepted.
     */
    public LoginAlertDialog alertDialog;
    /**
     * Looked up from the dialog each time it is shown, after show() has been called.
     */
    TextView tv_login_content;
    @BindString(R.string.login_alert_content)
    String content;
    @BindString(R.string.login_userpw_phone_hint)
    String login_userpw_phone_hint;
    @BindString(R.string.login_userpw_smshint)
    String login_userpw_smshint;
    @BindString(R.string.login_userpw_password_hint)
    String login_userpw_password_hint;
    @BindString(R.string.forgetpw_sms_code)
    String forgetpw_sms_code;
    @BindString(R.string.login_phone_code_error)
    String login_phone_code_error;
    @BindString(R.string.login_agree_btn_hint)
    String login_agree_btn_hint;

    /**
     * onLogin adds a new TextClick span to this builder on every unaccepted attempt.
     */
    SpannableStringBuilder spannable;

    /**
     * 0 means the terms are not accepted and 1 means accepted; onLogin registers only when the
     * value is not 0.
     */
    private int flagAgree = 0;

    @Override
    public void OnCenterItemClick(LoginAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
            case R.id.ll_cancel:
                break;
        }
    }
}
