/*
 * Lets a user set a password for a phone number passed in by intent, using two entry fields that
 * must match. Each field has a clear icon that shows while it holds non-blank text, and an eye
 * icon that switches between masked and plain display, with its own flag. The next button checks
 * the inputs in order (first field empty, second field empty, mismatch). It then posts a
 * registration request with the MD5 of the trimmed password and a signed timestamp. A successful
 * reply saves three user values to preferences and finishes with RESULT_OK. The request is tagged
 * with the activity and cancelled in onDestroy.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCreatePasswordActivity extends SECPDialogActivity {
    /**
     * Set in onCreate from the "phone" intent extra, and null if that extra is absent.
     */
    private String phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.iv_password_show)
    ImageView iv_password_show;

    @BindView(R.id.et_password_ok)
    EditText et_password_ok;
    @BindView(R.id.iv_password_ok)
    ImageView iv_password_ok;
    @BindView(R.id.iv_password_show_ok)
    ImageView iv_password_show_ok;

    /**
     * Filled from string resources by the binding. onNext shows one of these as a toast for each
     * failed check.
     */
    @BindString(R.string.login_phone_password_one_hint) String login_phone_password_one_hint;
    @BindString(R.string.login_phone_password_two_hint) String login_phone_password_two_hint;
    @BindString(R.string.login_phone_password_notequal) String login_phone_password_notequal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logincreatepassword;
    }

    @Override
    protected boolean isShowLeft() {
        return false;
    }

    @Override
    protected boolean isShowRight() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AGDialog.setIOActivityATBottomHasNavigationBar(this);
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus alone does not show the clear icon; the field must also hold non-blank
                // text, so a field with only spaces keeps it hidden. Losing focus always hides it.
                if (hasFocus && et_password.getText().toString().trim().length()>0) {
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
                // Runs on every edit whether or not the field has focus. Typing the first visible
                // character shows the icon, and deleting the last one hides it.
                if(s.toString().trim().length()>0){
                    iv_password.setVisibility(View.VISIBLE);
                }else{
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_password_ok.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && et_password_ok.getText().toString().trim().length()>0) {
                    iv_password_ok.setVisibility(View.VISIBLE);
                } else {
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }
        });

        et_password_ok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()>0){
                    iv_password_ok.setVisibility(View.VISIBLE);
                }else{
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Read after the listeners are attached. Only onNext uses it.
        phone = getIntent().getStringExtra("phone");
        AGTextView.setSelection(et_password);
        AGTextView.setSelection(et_password_ok);
    }

    /**
     * 0 means masked and 1 means plain. No other value is ever assigned, so the default branch
     * below does nothing.
     */
    private int flag = 0;
    @OnClick(R.id.iv_password)
    public void onClearPassword(){
        et_password.setText("");
    }

    @OnClick(R.id.iv_password_ok)
    public void onClearPasswordOK(){
        et_password_ok.setText("");
    }

    @OnClick(R.id.iv_password_show)
    public void onShowPassword(){
        // Flips the flag and swaps the eye icon and the transformation method together, so the
        // icon always matches how the field is displayed.
        switch (flag){
            case 0:
                flag=1;
                iv_password_show.setImageResource(R.drawable.pwshow1);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case 1:
                flag=0;
                iv_password_show.setImageResource(R.drawable.pwshow0);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                break;
        }
    }

    /**
     * Separate state for the confirm field, so each field toggles on its own.
     */
    private int flagOk = 0;
    @OnClick(R.id.iv_password_show_ok)
    public void onShowPasswordOK(){
        switch (flagOk){
            case 0:
                flagOk=1;
                iv_password_show_ok.setImageResource(R.drawable.pwshow1);
                et_password_ok.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case 1:
                flagOk=0;
                iv_password_show_ok.setImageResource(R.drawable.pwshow0);
                et_password_ok.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ll_close)
    public void onClose(View view){
        aj_app.hideVirtualKeyboard(view);
        // Closing reports the same RESULT_OK as a successful registration, with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.tv_next_btn)
    public void onNext(View view){
        aj_app.hideVirtualKeyboard(view);
        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one toast.
        if(AGTextView.isEmpty(et_password)){
            AGToast.showToast(LoginCreatePasswordActivity.this,login_phone_password_one_hint,Toast.LENGTH_LONG);
            return;
        }
        if(AGTextView.isEmpty(et_password_ok)){
            AGToast.showToast(LoginCreatePasswordActivity.this,login_phone_password_two_hint,Toast.LENGTH_LONG);
            return;
        }
        // The comparison uses trimmed text, so "abc " and "abc" count as equal. The trimmed value
        // is also what gets hashed below.
        if (!AGTextView.getTextToStringTrim(et_password).equals(AGTextView.getTextToStringTrim(et_password_ok))) {
            AGToast.showToast(LoginCreatePasswordActivity.this,login_phone_password_notequal,Toast.LENGTH_LONG);
            return;
        }
        // Whole seconds: a currentTimeMillis of 12,345,678 gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is the MD5 hex of the app id followed directly by the seconds string. It must
        // use the same time value that is sent as timestamp.
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        // Tagged with this activity so onDestroy can cancel it.
        OkGo.<String>post(aj_app.getURL(LoginCreatePasswordActivity.this) + "App.Users_Users.Register")
                .tag(this)
                .params("phone", this.phone)
                .params("password", DigestUtil.md5Hex(AGTextView.getTextToStringTrim(et_password)))
                .params("timestamp", time)
                .params("uuid", aj_app.getUuid_phone())
                .params("sign", sign)
                .params("type", 1)
                .execute(new StringCallBack(this,false,LoginActivity.class,true) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String json) {
                        // Values are saved one at a time. If a later key is missing, getString
                        // throws, the earlier saves remain, and the activity stays open with only
                        // a printed stack trace.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            AGPManger.save_string(LoginCreatePasswordActivity.this,"SAVE_NAME_IDYTRGKJ",jsonObject.getString("user_id"));
                            AGPManger.save_string(LoginCreatePasswordActivity.this,"SAVE_NAMEYTRGKJ",jsonObject.getString("user_name"));
                            AGPManger.save_string(LoginCreatePasswordActivity.this,"SAVE_MYMONEYYTRGKJ",jsonObject.getString("mymoney"));

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any registration request still tagged with this activity once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onLeft() {

    }

    @Override
    protected void onRight() {
        // The right action only finishes, without setting a result.
        finish();
    }
    @Override
    protected void refreshData() {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back finishes the activity when the key is released, and the key event is still passed
        // on to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }
}
