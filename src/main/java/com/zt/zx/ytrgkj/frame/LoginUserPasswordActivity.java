/*
 * Runs the phone-and-password login screen: it fills in the last saved phone number, keeps the
 * login button style and the clear icons in step with the fields, and shows the service and
 * privacy links as tappable text. A login tap is checked in a fixed order: phone format, then a
 * non-empty password, then the agreement flag. If the user has not agreed, the agreement dialog
 * opens; if they have, a signed request is posted and the user fields in the reply are stored. The
 * agreement flag is shared by the checkbox row, the dialog's confirm button and the login check,
 * so agreeing either way unblocks the next login tap.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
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
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.web.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @detail:登录-用户密码登录/验证码登录
 */
public class LoginUserPasswordActivity extends AnJiForFrameActivity implements LoginAlertDialog.OnCenterItemClickListener {

    @BindView(R.id.et_phoneNo)
    EditText et_phoneNo;

    @BindView(R.id.iv_phone)
    ImageView iv_phone;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.iv_password)
    ImageView iv_password;

    @BindView(R.id.iv_show_hide)
    ImageView iv_show_hide;

    @BindView(R.id.tv_login_btn)
    TextView tv_login_btn;

    @BindView(R.id.privacy_tv)
    TextView privacy_tv;

    @BindView(R.id.iv_agree)
    ImageView iv_agree;

    @BindString(R.string.resetpw_title)
    String resetpw_title;

    @BindString(R.string.login_userpw_phone_hint)
    String login_userpw_phone_hint;

    @BindString(R.string.login_userpw_password_hint)
    String login_userpw_password_hint;

    @BindString(R.string.login_agree_btn_hint)
    String login_agree_btn_hint;

    @BindString(R.string.login_alert_content)
    String content;

    /**
     * Read from the launching intent; 0 (the default) means a successful login opens
     * MainNewActivity, while any other value just finishes this screen.
     */
    int isFirst = 0;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * is always treated as a first press.
     */
    private long firstTime = 0;

    /**
     * 0 means the password is masked and 1 means it is shown; onShowPassword flips between the
     * two.
     */
    private int flag = 0;//初始状态 不勾选密码

    /**
     * Checked in onLogin before any request is sent; set to 1 by onAgree or by the dialog's
     * confirm button.
     */
    private int flagAgree = 0;//初始状态 不勾选同意  1 勾选同意

    public LoginAlertDialog alertDialog;

    /**
     * Built from the bound login_alert_content string and given its clickable spans only when the
     * dialog is shown from onLogin.
     */
    SpannableStringBuilder spannable;

    TextView tv_login_content;

    ClickableSpan clickableSpan;

    ClickableSpan clickableSpan1;

    ForegroundColorSpan colorSpan;

    /**
     * Shared by both link spans; each tap sets its class and overwrites its url and title extras
     * before starting it.
     */
    Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The workaround is only attached on devices that report a navigation bar.
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        isFirst = getIntent().getIntExtra("isFirst", 0);
        // Prefills the phone number saved under this preference key, then styles the button for
        // that text so a prefilled number shows the enabled style at once.
        et_phoneNo.setText(AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ", ""));
        initBtn(et_phoneNo.getText().toString().trim());
        // The clear icon shows only while the field has focus and holds non-blank text, and hides
        // when focus leaves.
        et_phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && et_phoneNo.getText().toString().trim().length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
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
                // On each edit the clear icon follows the trimmed text whatever the focus, and
                // initBtn restyles the button; both branches pass the same trimmed string, so an
                // empty field gives the disabled style.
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
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && et_password.getText().toString().trim().length() > 0) {
                    iv_password.setVisibility(View.VISIBLE);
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

        // The text comes from the bound string field, so it already holds the resource by the time
        // onCreate runs here.
        spannable = new SpannableStringBuilder(content);

        //创建button点击事件窗口
        alertDialog = new LoginAlertDialog(LoginUserPasswordActivity.this,
                R.layout.login_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        //创建监听器的对象 点击后走onCenterItemClick方法
        alertDialog.setOnCenterItemClickListener(this);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Offsets in this text: characters 0–6 are the lead-in, 7–11 are the opening bracket and
        // the first link name, and 12–22 run from its closing bracket to the end, so the text is
        // 23 characters long.
        builder.append("我已阅读并同意《服务协议》《个人信息保护政策》");

        colorSpan = new ForegroundColorSpan(
                Color.parseColor("#41B7B9"));

        // Colors 7 to 12, the same range the first clickable span uses below.
        builder.setSpan(colorSpan, 7, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        /** 设置可点击文字 */
        clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#41B7B9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens WebActivity with the service agreement page and its title.
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/service.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        };
        clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#41B7B9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/");
                intent.putExtra("title", "个人隐私");
                startActivity(intent);
            }
        };

        // The two ranges meet at 12, so every character from 7 to 22 opens one of the two pages;
        // changing the text above means moving these offsets too.
        builder.setSpan(clickableSpan, 7, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan1, 12, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 这句代码可以消除选中文本后的默认的背景色
        privacy_tv.setHighlightColor(Color.TRANSPARENT);
        /** 配置给TextView */
        privacy_tv.setText(builder);
        /** 将TextView点击事件的移动默认方式设置为LinkMovementMethod */
        privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.iv_wechat)
    public void onWechat() {

    }

    /**
     * Returns early on the first failed check, so at most one toast or the dialog is shown per
     * tap.
     */
    @OnClick(R.id.tv_login_btn)
    public void onLogin(View view) {
        String phone = AGTextView.getTextToStringTrim(et_phoneNo);
        String password = AGTextView.getTextToStringTrim(et_password);

        // Accepts 11 digits that start with 1, such as 13812345678; "1381234567" (10 digits) fails
        // and shows the toast.
        if (!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phone)) {
            AGToast.showToast(mContext, "请输入正确的手机号码", Toast.LENGTH_LONG);
            return;
        }

        if (AGTextView.isEmpty(et_password)) {
            AGToast.showToast(this, login_userpw_password_hint, Toast.LENGTH_LONG);
            return;
        }

        // Without agreement no request is sent; the dialog opens, and after its confirm the user
        // has to tap login again.
        if (flagAgree == 0) {
            alertDialog.show();
            // These offsets index the login_alert_content string and must match its wording; the
            // movement method set below is what makes the spans respond to taps.
            spannable.setSpan(clickableSpan, 15, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(clickableSpan1, 20, 31, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_login_content = alertDialog.findViewById(R.id.tv_login_content);
            tv_login_content.setHighlightColor(Color.TRANSPARENT);
            tv_login_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_login_content.setText(spannable);
        } else {
            // Seconds since the epoch, e.g. 1700000000123 ms gives "1700000000".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);//当前的时间戳
            // The sign is the MD5 hex of the app id followed by that seconds string, so both are
            // sent and must come from the same timestamp.
            String sign = DigestUtil.md5Hex(Common.AppId + timestamp);//md5(appid+timestamp)

            // The password is sent as the MD5 hex digest of its trimmed text, and type is always
            // 1. The request is tagged with this activity so onDestroy can cancel it.
            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Login").tag(this)
                    .params("phone", phone)
                    .params("password", DigestUtil.md5Hex(password))
                    .params("timestamp", timestamp)
                    .params("sign", sign)
                    .params("uuid", aj_app.getUuid_phone())
                    .params("type", 1)
                    .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                        @Override
                        public void handleJson(String json) {
                            try {
                                // Every listed key must be present; a missing key throws
                                // JSONException, which skips saving the rest and skips navigation.
                                JSONObject jsonObject = new JSONObject(json);
                                aj_app.setSaveLogin(jsonObject.getString("user_id"), jsonObject.getString("user_name"),
                                        jsonObject.getString("nickname"), jsonObject.getString("headimgurl"), "", "", "", jsonObject.getString("mymoney"),
                                        "", jsonObject.getString("invitation"), jsonObject.getString("tong"), jsonObject.getString("token"),
                                        jsonObject.getString("family_money"), jsonObject.getString("family_tong"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            // isFirst is the value read in onCreate, so the same screen can act as
                            // the app's first page or as a login pushed on top of another page.
                            if (isFirst == 0) {
                                Intent intent = new Intent(LoginUserPasswordActivity.this, MainNewActivity.class);
                                LoginUserPasswordActivity.this.startActivity(intent);
                            } else {
                                LoginUserPasswordActivity.this.finish();
                            }
                        }

                        @Override
                        public void onClearAll() {

                        }
                    });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginuserpassword;
    }

    /**
     * 用户名清除按钮
     */
    @OnClick(R.id.iv_phone)
    public void onClearUsername() {
        et_phoneNo.setText("");
        initBtn(et_phoneNo.getText().toString().trim());
    }

    /**
     * 密码清除按钮
     */
    @OnClick(R.id.iv_password)
    public void onClearPassword() {
        et_password.setText("");
        // Clearing the password still restyles the button from the phone text, because only the
        // phone field decides the button style.
        initBtn(et_phoneNo.getText().toString().trim());
    }

    /**
     * 是否可视密码按钮
     */
    @OnClick(R.id.iv_show_hide)
    public void onShowPassword() {
        // Switching the transformation method keeps the text; only its display changes between
        // dots and plain characters.
        switch (flag) {
            case 1:
                flag = 0;
                iv_show_hide.setImageResource(R.mipmap.icon_eye_close);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                break;
            case 0:
                flag = 1;
                iv_show_hide.setImageResource(R.mipmap.icon_eye_open);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                break;
        }
    }

    /**
     * 密码登录跳转验证码登录
     */
    @OnClick(R.id.tv_toUserSMS)
    public void toUserSMS() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 忘记密码跳转
     */
    @OnClick(R.id.tv_forget)
    public void onForgetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("title", resetpw_title);
        startActivity(intent);
    }

    /**
     * 注册跳转
     */
    @OnClick(R.id.tv_register)
    public void toRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);

    }

    /**
     * 同意用户协议按钮
     */
    @OnClick(R.id.ll_agree)
    public void onAgree() {
        // Flips the agreement state and its checkbox image; any value other than 0 or 1 would be
        // left unchanged.
        switch (flagAgree) {
            case 1:
                flagAgree = 0;
                iv_agree.setImageResource(R.drawable.loginnoteimg0);
                break;
            case 0:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any login request still tagged with this activity so its callback does not run
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Two back presses within 2000 ms exit: a press at time t shows the toast and stores
            // t, and a second press at t+1500 ends every activity in the task and stops the
            // process; a second press at t+2500 only shows the toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {

                finishAffinity();
                System.exit(0);
            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only the background changes: non-empty text gets the enabled style and empty text the
     * disabled one. The button stays clickable either way, and onLogin does its own checks.
     */
    public void initBtn(String s) {
        if (s.length() > 0) {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_ok);
        } else {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_no);
        }
    }

    @Override
    public void OnCenterItemClick(LoginAlertDialog dialog, View view) {
        // Only the confirm button is handled; it sets the same checked state and image as onAgree,
        // and any other view id is ignored.
        switch (view.getId()) {
            case R.id.ll_ok:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
        }
    }
}
