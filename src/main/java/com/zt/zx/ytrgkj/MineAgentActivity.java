/*
 * Collects a name, a phone number and an area for an agent application. onSubmit checks the three
 * fields in order and shows the hint for the first one that fails. Only when all three pass does
 * it post the trimmed values with a signed timestamp. When the response is handled, it shows a
 * confirmation toast and closes the screen.
 */
package com.zt.zx.ytrgkj;

import android.os.Bundle;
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
import com.dorvato.agframe.common.widget.AGPhoneUtils;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

public class MineAgentActivity extends AnJiActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_user)
    EditText et_user;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_area)
    EditText et_area;

    @BindString(R.string.mine_agent_user_hint)
    String mine_agent_user_hint;
    @BindString(R.string.mine_agent_phone_hint1)
    String mine_agent_phone_hint1;
    @BindString(R.string.mine_agent_area_hint)
    String mine_agent_area_hint;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineagent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout workaround is applied only when a navigation bar is present.
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_submit_btn)
    public void onSubmit() {
        // Checks run in a fixed order, and only one hint is shown per tap. The phone pattern's
        // first alternative accepts 1 followed by any two digits, so any 11-digit trimmed number
        // starting with 1 passes; for example 10000000000 matches, while a 10-digit number fails.
        if (AGTextView.isEmpty(et_user)) {
            AGToast.showToast(MineAgentActivity.this, mine_agent_user_hint, Toast.LENGTH_LONG);
        } else if (!AGPhoneUtils.isMatchered(
                "^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", AGTextView.getTextToStringTrim(et_phone))) {
            AGToast.showToast(MineAgentActivity.this, mine_agent_phone_hint1, Toast.LENGTH_LONG);
        } else if (AGTextView.isEmpty(et_area)) {
            AGToast.showToast(MineAgentActivity.this, mine_agent_area_hint, Toast.LENGTH_LONG);
        } else {
            // Signed the same way as the other requests here: the MD5 hex of the app id followed
            // by the timestamp in seconds.
            String timestamp = String.valueOf(System.currentTimeMillis()/1000);
            String sign = DigestUtil.md5Hex(Common.AppId+timestamp);

            // The values are trimmed again when sent, matching what was validated.
            OkGo.<String>post(aj_app.getURL(this)+"App.Water_Water.Join")
                    .tag(this)
                    .params("name", AGTextView.getTextToStringTrim(et_user))
                    .params("mobile", AGTextView.getTextToStringTrim(et_phone))
                    .params("city", AGTextView.getTextToStringTrim(et_area))
                    .params("timestamp", timestamp)
                    .params("sign", sign)
                    .execute(new StringCallBack(MineAgentActivity.this, false, LoginActivity.class, true) {
                        @Override
                        public void onClearAll() {

                        }

                        @Override
                        public void handleJson(String json) {
                            // Closing the activity here prevents a second submission from the same
                            // form.
                            AGToast.showToast(MineAgentActivity.this, submit_ok, Toast.LENGTH_LONG);
                            MineAgentActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
