/*
 * Handles callbacks from the WeChat Open SDK. onCreate builds the message dialog, then passes the
 * launching intent to an IWXAPI created with the app id from resources, which calls back into
 * onReq or onResp. onResp picks an action by response type. Mini-program and send-message
 * responses only close the activity, while a payment response either shows the static Common.msg
 * in the dialog or clears it and closes. The dialog's ok button clears Common.msg, sets
 * Common.msgAd to 1 and closes.
 */
package com.zt.zx.ytrgkj.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.common.ad.Common;
import com.zt.widget.ErrorAlertDialog;
import com.zt.zx.ytrgkj.R;

/**
 * The same instance serves as both the SDK event handler and the dialog's click listener.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, ErrorAlertDialog.OnCenterItemClickListener {

    private Context context;
    public ErrorAlertDialog errorDialog;
    public TextView tv_message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The dialog is built before handleIntent, because a successful payment response calls
        // showMessage, which uses errorDialog.
        errorDialog = new ErrorAlertDialog(this, R.layout.error_alert_dialog, R.id.ll_ok, R.id.fl_banner);
        errorDialog.setOnCenterItemClickListener(this);
        // The IWXAPI is only a local here; it is used once to parse the intent that started the
        // activity.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appId));
        api.handleIntent(getIntent(), this);
    }

    /**
     * 显示提示弹框信息
     */
    public void showMessage(String msgStr) {
        // The dialog is shown first, then its get_ll section is made visible and other_tv hidden,
        // so the text lands in that layout.
        errorDialog.show();
        errorDialog.findViewById(R.id.get_ll).setVisibility(View.VISIBLE);
        errorDialog.findViewById(R.id.other_tv).setVisibility(View.GONE);
        tv_message = errorDialog.findViewById(R.id.alert_content);
        tv_message.setText(msgStr);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.e("TAG", "======>" + req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("TAG", "======>" + resp.openId);
        // Response types not listed fall through with no action, so the activity stays open.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                Log.e("===============", "wxshoudaotognzhi");
                String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Every error code ends in finish, so send-message outcomes are not told apart.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                Log.e("TAG", "====>" + resp.errCode);
                Log.e("TAG", "====>" + resp.openId);
                // On success the activity stays open showing Common.msg until ok is pressed. Any
                // other code clears that message and closes at once.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Toast.makeText(this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_LONG).show();
                    showMessage(Common.msg);
                } else {
                    Toast.makeText(this, "\u7f34\u8d39\u5931\u8d25", Toast.LENGTH_LONG).show();
                    Common.msg = "";
                    finish();
                }
                break;
        }
    }

    @Override
    public void OnCenterItemClick(ErrorAlertDialog dialog, View view) {
        // Only clicks on ll_ok act; any other view id is ignored and the dialog stays up.
        switch (view.getId()) {
            case R.id.ll_ok:
                Common.msg = "";
                Common.msgAd = 1;
                finish();
                break;
        }
    }
}
