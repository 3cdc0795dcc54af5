/*
 * Follows the same flow as StringCallBack for OkGo string replies, but code "1" passes both "Data"
 * and "respMsg" to handleJson and performs no login navigation or onClearAll call. Code "400"
 * opens the login activity for a result, other codes toast "respMsg" when present, and the
 * progress dialog lives from onStart until onError or onFinish.
 */
package com.dorvato.agframe.common.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvato.agframe.R;
import com.dorvato.agframe.bean.ResponseCode;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGProgressDialog;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StringCallBackForMsgCode extends StringCallback {
    private Activity activity;
    private boolean isShowProgressDialog;
    private boolean isLogin;
    private Class loginActivity;
    private Class mainActivity;
    private boolean isFirstLogin;
    private Dialog mProgressDialog;

    /**
     * Both arguments are "" when the reply omits "Data" or "respMsg".
     */
    public abstract void handleJson(String data, String msgCode) throws JSONException;
    public abstract void onClearAll();
	
	public StringCallBackForMsgCode(Activity activity,boolean isLogin,Class loginActivity,boolean isShowProgressDialog) {
    	this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
	}
    
    public StringCallBackForMsgCode(Activity activity,boolean isLogin,Class loginActivity,boolean isShowProgressDialog,boolean isFirstLogin,Class mainActivity) {
    	this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
        this.isFirstLogin = isFirstLogin;
        this.mainActivity = mainActivity;
	}
	
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if(this.isShowProgressDialog){
        	if (this.mProgressDialog == null) {
                this.mProgressDialog = AGProgressDialog.initDialog(activity);
            }
            this.mProgressDialog.show();
        }
    }

    public void onSuccess(Response<String> response) {
        try {
            // Only a non-JSON body or a missing respCode throws here; the exception is logged and
            // no UI is shown.
            JSONObject jsonObject = new JSONObject(response.body());
            String respCode = jsonObject.getString("respCode");
            // respMsg and Data are read before respCode is checked; a missing one reads as "", so
            // the reply still reaches its branch.
            String respMsg = jsonObject.optString("respMsg");
            String data = jsonObject.optString("Data");
            if (respCode.equals("1")) {
            	// The reply's respMsg is handed over as msgCode.
            	handleJson(data, respMsg);
            } else if (respCode.equals("400")){
                Intent intent = new Intent(activity, loginActivity);
                // The login screen reports back to this activity with request code
                // LOGIN_RETURN_CODE.
                activity.startActivityForResult(intent, ResponseCode.LOGIN_RETURN_CODE);
            } else {
                // optString already gave "" for a missing message, so such replies end silently.
                if (!TextUtils.isEmpty(respMsg)) {
                	AGToast.showToast(activity,respMsg,Toast.LENGTH_LONG);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onError(Response<String> response) {
        super.onError(response);
        // Dismissed before the alert so it does not cover it; the later onFinish call then does
        // nothing.
        cleanDialog();
        AGDialog.showAlertDialog(activity, 
				activity.getResources().getString(R.string.dialog_title), 
				activity.getResources().getString(R.string.other_error_msg), 
				new CommomAlertDialog.OnCloseListener() {
					
					@Override
					public void onClick(Dialog dialog, boolean confirm) {
						dialog.dismiss();
					}
				}, false);
    }

    public void onFinish() {
        super.onFinish();
        cleanDialog();
    }
    
    private void cleanDialog() {
        // Acts only when the dialog was requested; nulling it lets onStart build a fresh one and
        // makes a second call a no-op.
        if (this.isShowProgressDialog && this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

}
