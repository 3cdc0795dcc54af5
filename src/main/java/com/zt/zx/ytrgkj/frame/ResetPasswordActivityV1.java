/*
 * Shows two password fields, each with a clear icon that is visible only while its field holds
 * non-blank text; tapping an icon empties its field, and the finish and close views both end the
 * screen. For each field, a focus listener and a text watcher drive the same icon, so the icon
 * shows whatever the most recent of those two events decided. On destroy, OkGo requests tagged
 * with this activity are cancelled.
 */
package com.zt.zx.ytrgkj.frame;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGTextView;
import com.lzy.okgo.OkGo;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;

public class ResetPasswordActivityV1 extends AnJiForFrameActivity {

    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.et_password_ok) EditText et_password_ok;
    @BindView(R.id.iv_password) ImageView iv_password;
    @BindView(R.id.iv_password_ok) ImageView iv_password_ok;
    @BindString(R.string.resetpw_password) String resetpw_password;
    @BindString(R.string.resetpw_password_ok) String resetpw_password_ok;

    @Override protected int getLayoutId() {
        return R.layout.activity_resetpassword_v1;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AndroidBug54971Workaround is applied to the content view only on devices that report
        // a navigation bar; other devices skip it.
        if (AGKeyBoard.checkDeviceHasNavigationBar())
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));

        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                // The icon shows only when focus is gained and the trimmed text is non-empty.
                // Losing focus always hides it, even with text present: "abc" plus focus lost
                // gives INVISIBLE.
                if (hasFocus && et_password.getText().toString().trim().length() > 0){
                    iv_password.setVisibility(View.VISIBLE);
                }else {
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimmed length decides the icon: "  " trims to length 0 and hides it, while "a "
                // trims to 1 and shows it. INVISIBLE keeps the icon's layout space, so the field
                // does not shift.
                if (charSequence.toString().trim().length() > 0){
                    iv_password.setVisibility(View.VISIBLE);
                }else{
                    iv_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {

            }
        });

        et_password_ok.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                // Same rule as the first field: focus plus non-blank text shows iv_password_ok,
                // and anything else hides it.
                if (hasFocus && et_password_ok.getText().toString().trim().length() > 0){
                    iv_password_ok.setVisibility(View.VISIBLE);
                }else {
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_password_ok.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Whitespace-only text in the confirm field counts as empty and hides
                // iv_password_ok.
                if (charSequence.toString().trim().length() > 0){
                    iv_password_ok.setVisibility(View.VISIBLE);
                }else{
                    iv_password_ok.setVisibility(View.INVISIBLE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {

            }
        });

        AGTextView.setSelection(et_password);
        AGTextView.setSelection(et_password_ok);

    }

    //清除密码输入框
    @OnClick(R.id.iv_password)
    public void onPassword(){
        // Setting empty text fires the text watcher with length 0, which hides iv_password again.
        et_password.setText("");
    }

    //清除确认密码输入框
    @OnClick(R.id.iv_password_ok)
    public void onClearPassword() {
        et_password_ok.setText("");
    }

    @OnClick(R.id.tv_finish)
    public void onFinish(View view) {
        // The clicked view is ignored; this behaves the same as onClose.
        finish();
    }

    @OnClick(R.id.iv_close)
    public void onClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and cancels any OkGo request tagged with this activity,
        // so no callback reaches a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
