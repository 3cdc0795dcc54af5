/*
 * Base for OkGo string callbacks that show an optional progress dialog, parse a reply carrying
 * "respCode", and route it: code "1" goes to the subclass's handleJson and then either finishes a
 * login screen or calls onClearAll, "400" opens the login screen for a result, and any other code
 * shows "respMsg" as a toast. The dialog is created in onStart and dismissed by onError or
 * onFinish; onError also shows a generic alert. Subclasses supply handleJson and onClearAll.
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

public abstract class StringCallBack extends StringCallback {
    private Activity activity;
    private boolean isShowProgressDialog;
    private boolean isLogin;
    private Class loginActivity;
    private Class mainActivity;
    private boolean isFirstLogin;
    private Dialog mProgressDialog;

    public abstract void handleJson(String data) throws JSONException;
    public abstract void onClearAll();
	
	/**
	 * Leaves isFirstLogin false and mainActivity null, so a successful login reply sets a result
	 * and finishes instead of starting another screen.
	 */
	public StringCallBack(Activity activity,boolean isLogin,Class loginActivity,boolean isShowProgressDialog) {
    	this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
	}
    
    public StringCallBack(Activity activity,boolean isLogin,Class loginActivity,boolean isShowProgressDialog,boolean isFirstLogin,Class mainActivity) {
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
        	// An existing dialog is reused; cleanDialog nulls it, so the next request builds a new
        	// one.
        	if (this.mProgressDialog == null) {
                this.mProgressDialog = AGProgressDialog.initDialog(activity);
            }
            this.mProgressDialog.show();
        }
    }

    public void onSuccess(Response<String> response) {
        try {
            // A body that is not JSON, or one lacking respCode, throws here and is only logged,
            // with no toast or navigation.
            JSONObject jsonObject = new JSONObject(response.body());
            // getString throws if a key is absent. "Data" is required only when respCode is "1", so
            // an error or login reply without "Data" still reaches its branch.
            String respCode = jsonObject.getString("respCode");
            String data = respCode.equals("1") ? jsonObject.getString("Data") : "";
            if (respCode.equals("1")) {
            	// If handleJson throws, the navigation or onClearAll below is skipped.
            	handleJson(data);
            	if (this.isLogin) {
            		Intent intent = new Intent();
            		// A first login opens mainActivity; otherwise the caller receives
            		// LOGIN_RETURN_CODE through setResult. Either way this activity finishes.
            		if(isFirstLogin){
            			intent.setClass(activity, mainActivity);
                    	activity.startActivity(intent);
            		}else {
            			activity.setResult(ResponseCode.LOGIN_RETURN_CODE,intent);
            		}
					activity.finish();
                } else {
                	onClearAll();
                }
            } else if (respCode.equals("400")){
                Intent intent = new Intent(activity, loginActivity);
                activity.startActivityForResult(intent, ResponseCode.LOGIN_RETURN_CODE);
            } else {
                // A reply without respMsg throws here, so nothing is shown.
                String respMsg = jsonObject.getString("respMsg");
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
        // Dismissed before the alert so the progress dialog does not stay over it; onFinish then
        // finds it null and does nothing.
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
        if (this.isShowProgressDialog && this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

}
