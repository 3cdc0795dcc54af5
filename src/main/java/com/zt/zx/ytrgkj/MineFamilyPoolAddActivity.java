/*
 * Form for adding to the family wallet, with a phone field and a WeChat field. Each field has a
 * clear icon that is shown only while it has focus and holds non-whitespace text: a focus listener
 * handles focus changes and a text watcher handles edits. Tapping an icon empties its field, and
 * the watcher then hides that icon. The add button only finishes the screen, and onDestroy cancels
 * OkGo requests tagged with this activity.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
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
import com.zt.common.frame.SECPActivity;

/**  家庭钱包添加
 */
public class MineFamilyPoolAddActivity extends SECPActivity {

    @BindString(R.string.mine_f_p_a_title)
    String mine_f_p_a_title;
    @BindString(R.string.mine_f_p_a_phone_hint)
    String mine_f_p_a_phone_hint;
    @BindString(R.string.mine_f_p_a_wechat_hint)
    String mine_f_p_a_wechat_hint;


    @BindView(R.id.et_phoneNo)
    EditText et_phoneNo;
    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minefamilypooladd;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(mine_f_p_a_title);

        // On gaining focus the icon reflects the current text; on losing focus it is always
        // hidden, whatever the text.
        et_phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_phoneNo.getText().toString().trim().length() > 0) {
                        iv_phone.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space so the field does not
                        // shift when it appears.
                        iv_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Runs on every edit, including setText from the clear button, and does not check focus;
        // input of only spaces trims to length 0, so the icon stays hidden.
        et_phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    iv_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same focus rule as the phone field, applied to iv_wechat.
        et_wechat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_wechat.getText().toString().trim().length() > 0) {
                        iv_wechat.setVisibility(View.VISIBLE);
                    } else {
                        iv_wechat.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_wechat.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same watcher rule as the phone field: any non-blank text shows iv_wechat.
        et_wechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    iv_wechat.setVisibility(View.VISIBLE);
                }else{
                    iv_wechat.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both fields get the shared AGTextView selection helper.
        AGTextView.setSelection(et_phoneNo);
        AGTextView.setSelection(et_wechat);

    }


    @Override
    protected void refreshData(Intent intent) {

    }


    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @OnClick(R.id.btn_add)
    public void onAdd(View view) {
        // Closes the screen and returns to the previous one.
        finish();
    }



    @OnClick(R.id.iv_phone)
    public void onClearUsername() {
        // Emptying the field fires onTextChanged with empty text, which hides iv_phone.
        et_phoneNo.setText("");
    }

    /**
     * Clears et_wechat; the watcher then hides iv_wechat.
     */
    @OnClick(R.id.iv_wechat)
    public void onClearWechat() {
        et_wechat.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending OkGo request that was tagged with this activity instance.
        OkGo.getInstance().cancelTag(this);
    }

}
