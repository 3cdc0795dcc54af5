/*
 * Screen where the user enters a phone number and an SMS code, each with a clear icon, and moves
 * on to the reset screen once both fields are filled. onCreate wires focus and text listeners on
 * both fields so each icon tracks its field's content. The click handlers and the two prompt
 * strings shown for an empty field are attached by the matching binding class. The fields are used
 * right after super.onCreate, so they must already be bound by then.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.lzy.okgo.OkGo;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;

public class ForgetPasswordActivity extends AnJiForFrameActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @BindView(R.id.et_phoneNo)
    EditText et_phoneNo;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_code)
    ImageView iv_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout workaround is applied only on devices that report a navigation bar.
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            //android bug54971修复类
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // The clear icon is visible only while the field has focus and non-blank text; losing
        // focus always hides it. For example, focusing a field that holds only spaces hides the
        // icon, because trim leaves a length of 0.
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

        // Keeps the icon in step with typing; unlike the focus listener this does not check focus,
        // so any non-blank text shows it.
        et_phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString().trim();
                if (phone.length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same focus rule as the phone field, applied to the code field and its icon.
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_code.getText().toString().trim().length() > 0) {
                        iv_code.setVisibility(View.VISIBLE);
                    } else {
                        iv_code.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_code.setVisibility(View.INVISIBLE);
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString().trim();
                if (code.length() > 0) {
                    iv_code.setVisibility(View.VISIBLE);
                } else {
                    iv_code.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        AGTextView.setSelection(et_phoneNo);
        AGTextView.setSelection(et_code);
    }

    @BindString(R.string.forgetpw_phoneno)
    String forgetpw_phoneno;
    @BindString(R.string.forgetpw_sms_code)
    String forgetpw_sms_code;

    /**
     * Checks the phone field first and then the code field, showing the matching prompt and
     * stopping at the first empty one. The code is not compared with anything here before the
     * reset screen opens.
     */
    @OnClick(R.id.tv_next_btn)
    public void onNext(View view) {
        if (AGTextView.isEmpty(et_phoneNo)) {
            AGToast.showToast(this, forgetpw_phoneno, Toast.LENGTH_LONG);
            return;
        }
        if (AGTextView.isEmpty(et_code)) {
            AGToast.showToast(this, forgetpw_sms_code, Toast.LENGTH_LONG);
            return;
        }
        // Finishing removes this screen from the back stack, so pressing back on the reset screen
        // does not return here.
        startActivity(new Intent(ForgetPasswordActivity.this, ResetPasswordActivityV1.class));
        finish();
    }

    @OnClick(R.id.iv_phone)
    public void onClearUsername() {
        // Setting empty text fires the text watcher, which hides the clear icon.
        et_phoneNo.setText("");
    }

    @OnClick(R.id.iv_code)
    public void onClearCode() {
        et_code.setText("");
    }


    @OnClick(R.id.iv_close)
    public void onClose() {
        finish();
    }

    @OnClick(R.id.tv_code)
    public void onGetCode(View view){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending OkGo requests tagged with this activity, so their callbacks do not
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
