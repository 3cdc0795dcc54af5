/*
 * Phone-number login screen. A valid number plus consent sends an OkGo request for an SMS code,
 * and the login data in that response is held until the code screen reports success; it is then
 * saved to the application and the main screen opens. Consent is kept in flag, set by the agree
 * icon or by the consent dialog's OK button; without it, pressing login shows that dialog instead
 * of sending anything. The pending response survives recreation through the saved instance state.
 * A clickable text below the form opens the service and privacy pages in a web screen.
 */
package com.zt.zx.ytrgkj.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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

public class LoginActivity extends AnJiForFrameActivity implements LoginAlertDialog.OnCenterItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_main;
    }

    /**
     * Consent dialog created in onCreate; this activity is its item-click listener.
     */
    public LoginAlertDialog alertDialog;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.tv_login_btn)
    TextView tv_login_btn;
    @BindString(R.string.login_phone_hint)
    String login_phone_hint;
    @BindString(R.string.login_phone_have)
    String login_phone_have;
    @BindString(R.string.login_agree_btn_hint)
    String login_agree_btn_hint;

    /**
     * Registered in onCreate; its callback completes the login only when the code screen returns
     * RESULT_OK.
     */
    ActivityResultLauncher<Intent> loginSMSCodeActivityResultLauncher;
    //获取验证码时返回的登录信息，验证码通过后再保存
    String smsLoginJson;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    /**
     * Consent state: 0 means not agreed and 1 means agreed. onAgree toggles between the two, and
     * the dialog's OK button sets 1.
     */
    int flag = 0;
    @BindView(R.id.privacy_tv)
    TextView privacy_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending login response, so a result that arrives after recreation can still
        // be saved.
        if (savedInstanceState != null) {
            smsLoginJson = savedInstanceState.getString("smsLoginJson");
        }

        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            //android bug54971修复类
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // Prefills the number saved under SAVE_NAMEYTRGKJ (empty if none) and styles the login
        // button to match.
        et_phone.setText(AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ", ""));
        initBtn(et_phone.getText().toString().trim());
        // The clear icon shows only while the field is focused and holds non-blank text.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_phone.getText().toString().trim().length() > 0) {
                        iv_phone.setVisibility(View.VISIBLE);
                    } else {
                        iv_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each change also restyles the login button. Both branches pass the trimmed text, so
            // input made only of spaces counts as empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString().trim();
                if (phone.length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
                    initBtn(s.toString().trim());
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                    initBtn(phone);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AGTextView.setSelection(et_phone);

        // registerForActivityResult must be called while the activity is being created, before it
        // starts, which is why this happens here and not in onLogin.
        loginSMSCodeActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //获取返回的数据
                            Intent intentResult = result.getData();
                            //验证码通过后才保存登录信息
                            try {
                                // Parses the response kept from the code request. A missing key
                                // throws JSONException, which returns without saving or
                                // navigating. The empty strings fill slots the response does not
                                // supply.
                                JSONObject jsonObject = new JSONObject(smsLoginJson);
                                aj_app.setSaveLogin(jsonObject.getString("user_id"),
                                        jsonObject.getString("user_name"),
                                        jsonObject.getString("nickname"),
                                        jsonObject.getString("headimgurl"),
                                        "",
                                        "",
                                        jsonObject.getString("user_rank"),
                                        jsonObject.getString("mymoney"),
                                        "",
                                        "",
                                        "",
                                        jsonObject.getString("token"),
                                        "",
                                        "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            Intent intent = new Intent(LoginActivity.this, MainNewActivity.class);
                            startActivity(intent);
                            // Finishing keeps back from the main screen from returning to the
                            // login screen.
                            finish();
                        }
                    }
                }
        );

        //公告内容
        spannable = new SpannableStringBuilder(content);

        // Built once here; onLogin shows it only while consent is missing.
        alertDialog = new LoginAlertDialog(LoginActivity.this,
                R.layout.login_alert_dialog,
                R.id.ll_ok,
                R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(this);

        //协议点击跳转事件
        Intent intent = new Intent();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意《服务协议》《个人信息保护政策》");
        // The text has 23 characters. 7 to 12 covers the first opening bracket and the
        // four-character title after it, and 12 to 23 runs from that title's closing bracket to
        // the end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#41B7B9")),
                7, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each span recolours its text and drops the underline. On click it reuses the one shared
        // intent, replacing the url and title extras before starting the web screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //修改文字颜色
                ds.setColor(Color.parseColor("#41B7B9"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //协议
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.vendor.example/yinsi/service.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //修改文字颜色
                ds.setColor(Color.parseColor("#41B7B9"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //隐私协议
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.vendor.example/yinsi/");
                intent.putExtra("title", "个人隐私");
                startActivity(intent);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, 7, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 12, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置背景色为透明，否则点击这些span的时候会有背景色
        privacy_tv.setHighlightColor(Color.TRANSPARENT);
        privacy_tv.setText(spannableStringBuilder);
        //设置自定义连接的点击事件生效
        privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnClick({R.id.tv_login_btn})
    public void onLogin(View view) {
        String phone_str = AGTextView.getTextToStringTrim(et_phone);
        if (!AGTextView.isEmpty(et_phone)
                && AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phone_str)) {
            // Without consent, the dialog is shown and the link span is reapplied to the notice
            // text; with consent, a code is requested.
            if (flag == 0) {
                alertDialog.show();
                // The notice string must be at least 31 characters long, or setSpan throws for an
                // end past the text.
                spannable.setSpan(new TextClick(), 16, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_login_content = alertDialog.findViewById(R.id.tv_login_content);

                //设置自定义连接的点击事件生效
                tv_login_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_login_content.setText(spannable);
            } else {
                // Seconds since the epoch as a string: 5999 ms gives "5". The signature is the MD5
                // hex of Common.AppId followed by that timestamp.
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
                // The number is saved before the request, so it is stored even if the request
                // fails.
                AGPManger.save_string(this, "SAVE_PHONEYTRGKJ", AGTextView.getTextToStringTrim(et_phone));
                OkGo.<String>post(aj_app.getURL(LoginActivity.this) + "App.Users_Users.Code")
                        .tag(this)
                        .params("phone", phone_str)
                        .params("timestamp", timestamp)
                        .params("type", "1")
                        .params("uuid", aj_app.getUuid_phone())
                        .params("sign", sign)
                        .execute(new StringCallBack(LoginActivity.this, false, LoginActivity.class, true) {
                            @Override
                            public void handleJson(String json) {
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    // The whole response is kept, not just the code, because the
                                    // result callback later reads the user fields and the token
                                    // from it.
                                    smsLoginJson = json;
                                    Intent intent = new Intent(LoginActivity.this, LoginSMSVerificationCodeActivity.class);
                                    intent.putExtra("username", phone_str);
                                    // The code from the response goes to the verification screen,
                                    // which reports success through RESULT_OK.
                                    intent.putExtra("smscode", jsonObject.getString("code"));
                                    loginSMSCodeActivityResultLauncher.launch(intent);
                                    // Zero animation ids turn off the transition for this launch.
                                    overridePendingTransition(0, 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onClearAll() {

                            }
                        });
            }
        } else {
            // Shown both for an empty field and for a number that fails the pattern.
            AGToast.showToast(this, "请输入正确的手机号码", Toast.LENGTH_LONG);
        }
    }

    @OnClick({R.id.iv_phone})
    public void onClearPhone() {
        et_phone.setText("");
        // setText already fires the watcher, which also calls initBtn with empty text; this
        // explicit call does not depend on that.
        initBtn("");
    }

    @OnClick(R.id.iv_agree)
    public void onAgree() {
        // Toggles consent and swaps the checkbox image to match.
        if (flag == 0) {
            flag = 1;
            iv_agree.setImageResource(R.drawable.loginnoteimg);
        } else if (flag == 1) {
            flag = 0;
            iv_agree.setImageResource(R.drawable.loginnoteimg0);
        }
    }

    @OnClick(R.id.tv_login_username)
    public void toLoginForUserPassword() {
        startActivity(new Intent(LoginActivity.this, LoginUserPasswordActivity.class));
        finish();
    }

    @OnClick(R.id.tv_register_btn)
    public void toRegister() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        finish();
    }

    @OnClick(R.id.iv_wechat)
    public void onWechat() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending response across recreation; onCreate reads it back.
        outState.putString("smsLoginJson", smsLoginJson);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending code requests tagged with this activity, so handleJson does not run
        // after destroy.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Styles the login button as active for non-empty text. The button stays clickable either way,
     * because validation happens in onLogin.
     */
    public void initBtn(String phone) {
        if (phone.length() > 0) {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_ok);
        } else {
            tv_login_btn.setBackgroundResource(R.drawable.fillet_login_btn_bg_no);
        }
    }

    // 公告 内容链接跳转
    SpannableStringBuilder spannable;
    TextView tv_login_content;
    @BindString(R.string.login_alert_content)
    String content;

    /**
     * OK marks consent as given and updates the checkbox, while cancel leaves it unchanged. The
     * login is not retried here, so the user presses login again.
     */
    @Override
    public void OnCenterItemClick(LoginAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok://确定
                flag = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
            case R.id.ll_cancel://取消
                break;
        }
    }
}
