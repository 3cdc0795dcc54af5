/*
 * An OkGo string callback that turns a JSON reply into app actions. onStart shows a progress
 * dialog if asked. onSuccess branches on respCode to success handling, a login redirect or an
 * error message. onError and onFinish dismiss the dialog, and onError also shows a generic alert.
 * Subclasses supply handleJson for the Data payload and onClearAll for non-login success. The
 * three constructors differ in which optional flags they set.
 */
package com.zt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvato.agframe.bean.ResponseCode;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGProgressDialog;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zt.zx.ytrgkj.R;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StringCallBack extends StringCallback {

    private Activity activity;

    /**
     * When true, a successful reply closes this activity after handleJson, and onClearAll is not
     * called.
     */
    private boolean isLogin;

    /**
     * Only the six-argument constructor sets this. When true, success opens mainActivity, which
     * must then be non-null.
     */
    private boolean isFirstLogin;

    private Class loginActivity;

    private Class mainActivity;

    private Dialog mProgressDialog;

    private boolean isShowProgressDialog;

    /**
     * Only the five-argument constructor sets this. It chooses the auto-closing SplashAlertDialog
     * over a toast for error messages.
     */
    private boolean useExtDialog = false;

    /**
     * Replaced each time an error is shown as a dialog. The delayed close reads this field when it
     * runs, so it closes whichever dialog is current after 4 s.
     */
    public SplashAlertDialog alertDialog;

    public StringCallBack(Activity activity, boolean isLogin, Class loginActivity, boolean isShowProgressDialog) {
        this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
    }

    public StringCallBack(Activity activity, boolean isLogin, Class loginActivity, boolean isShowProgressDialog, boolean useExtDialog) {
        this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
        this.useExtDialog = useExtDialog;
    }

    public StringCallBack(Activity activity, boolean isLogin, Class loginActivity,
                          boolean isShowProgressDialog, boolean isFirstLogin, Class mainActivity) {
        this.activity = activity;
        this.isLogin = isLogin;
        this.loginActivity = loginActivity;
        this.isShowProgressDialog = isShowProgressDialog;
        this.isFirstLogin = isFirstLogin;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (isShowProgressDialog) {
            // The dialog is created lazily and nulled by cleanDialog, so each request after a
            // finish gets a new one.
            if (mProgressDialog == null) {
                mProgressDialog = AGProgressDialog.initDialog(activity);
            }
            mProgressDialog.show();
        }

    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // A missing respCode, or a missing Data when respCode is "1", throws JSONException,
            // caught below, so neither handleJson nor any message runs.
            String respCode = jsonObject.getString("respCode");
            String data = respCode.equals("1") ? jsonObject.getString("Data") : "";
            if (respCode.equals("1")) {
                // If handleJson throws JSONException, the catch below also skips the login and
                // onClearAll steps.
                handleJson(data);

                if (isLogin) {

                    Intent intent = new Intent();
                    if (isFirstLogin) {
                        intent.setClass(activity, mainActivity);
                        activity.startActivity(intent);
                    } else {
                        // Hands LOGIN_RETURN_CODE back as the result code to the activity that
                        // started this one for a result, then finish below closes it.
                        activity.setResult(ResponseCode.LOGIN_RETURN_CODE, intent);
                    }
                    activity.finish();
                } else {
                    onClearAll();
                }
            } else if (respCode.equals("400")) {

                // Code "400" opens the login activity for a result; no message is shown and no
                // subclass hook runs.
                Intent intent = new Intent(activity, loginActivity);
                activity.startActivityForResult(intent, ResponseCode.LOGIN_RETURN_CODE);

            } else {

                // For any other code, respMsg is required; if it is absent the exception is caught
                // and nothing is shown.
                String message = jsonObject.getString("respMsg");

                if (!TextUtils.isEmpty(message)) {

                    if (useExtDialog) {
                        alertDialog = new SplashAlertDialog(activity, R.layout.add_money_error_alert_dialog, R.id.tv_content, R.id.ll_all);
                        alertDialog.show();
                        TextView tv_content = alertDialog.findViewById(R.id.tv_content);
                        tv_content.setText(message);

                        // The Handler is bound to the calling thread's looper. After 4000 ms it
                        // closes the dialog if it is still showing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                            }
                        }, 4000);
                    } else {
                        AGToast.showToast(activity, message, Toast.LENGTH_LONG);
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The progress dialog is dismissed before the alert shows. onFinish later repeats the
        // call, which does nothing because the dialog was nulled.
        cleanDialog();
        AGDialog.showAlertDialog(
                activity,
                activity.getResources().getString(R.string.dialog_title),
                activity.getResources().getString(R.string.other_error_msg),
                new CommomAlertDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }, false
        );

    }

    @Override
    public void onFinish() {
        super.onFinish();
        cleanDialog();
    }

    /**
     * Does nothing when no progress dialog was requested or it was already dismissed.
     */
    private void cleanDialog() {
        if (isShowProgressDialog) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

        }
    }

    public abstract void onClearAll();

    public abstract void handleJson(String data) throws JSONException;
}
