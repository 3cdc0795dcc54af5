/*
 * Shows one message passed in by MineMessageActivity and lets the user act on it with a button.
 * onCreate reads the "detail" and "familyId" extras, showing the text and keeping the id. Pressing
 * the button posts that id as family_user_id to App.Users_Family.Add_family, signed the same way
 * as the list request, and only logs the reply.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

import org.json.JSONException;

public class MsgDetailActivity extends SECPActivity {

    @BindView(R.id.detail_tv)
    TextView detail_tv;
    @BindView(R.id.join_btn)
    Button join_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("消息");
        String detail = getIntent().getStringExtra("detail");
        // Kept in a field because onClick sends it later. If the extra is absent, the value is
        // null.
        familyId = getIntent().getStringExtra("familyId");

        detail_tv.setText(detail);
    }

    private String familyId;

    @OnClick(R.id.join_btn)
    public void onClick(View view) {
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Same sign scheme as the list request: the MD5 hex of Common.AppId plus the seconds
        // timestamp that is sent alongside it.
        final String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Family.Add_family")
                .tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("family_user_id", familyId)
                .execute(new StringCallBack(MsgDetailActivity.this,
                        false, FamilyMainAccountActivity.class, true) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        // The reply is only written to the log, and the screen does not change
                        // after the request.
                        Log.e("TAG", json);
                    }

                    @Override
                    public void onClearAll() {
                    }
                });
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }
}
