/*
 * Abstract AppCompat base screen that inflates the subclass layout, binds string fields, styles
 * the status bar and redirects to MainNewActivity when AJ_Application.flag_recovery is -1. It owns
 * two dialogs: an ErrorAlertDialog for messages and a SplashAlertDialog consent prompt that
 * readme() builds after a delay. On the consent path, a tap on ll_ok leads either to a runtime
 * permission request (code 0) or to requestManagerPermission(), which may detour through the
 * all-files settings page and onActivityResult. That path ends in initCJMobileAd(), whose success
 * and failure callbacks both call okToDo(). onDestroy cancels the pending readme() callback and
 * dismisses both dialogs.
 */
package com.zt.common.frame;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import com.dorvato.agframe.common.StatusBarUtil;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.ad.Common;
import com.zt.widget.ErrorAlertDialog;
import com.zt.widget.SplashAlertDialog;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.web.WebActivity;

public abstract class AnJiAppCompatActivity extends AppCompatActivity implements ErrorAlertDialog.OnCenterItemClickListener, SplashAlertDialog.OnCenterItemClickListener {
    public Unbinder unbinder;
    public AJ_Application aj_app;
    /**
     * Created once in onCreate and reused by both showMessage variants; onDestroy dismisses it.
     */
    public ErrorAlertDialog errorDialog;
    @BindString(R.string.submit_ok)
    public String submit_ok;
    @BindString(R.string.loading_str)
    public String loading_str;
    @BindString(R.string.loadingdone)
    public String loadingdone;
    @BindString(R.string.nodata)
    public String nodata;

    @BindString(R.string.dialog_title)
    public String dialog_title;
    @BindString(R.string.dialog_content_add)
    public String dialog_content_add;
    @BindString(R.string.dialog_content_edit)
    public String dialog_content_edit;

    @BindString(R.string.dialog_content_del)
    public String dialog_content_del;
    @BindString(R.string.dialog_content_ad)
    public String dialog_content_ad;
    //--------------------设置--------------
    @BindString(R.string.setting_newest_version)
    public String newestVersion;

    @BindString(R.string.dialog_content_exit)
    public String dialog_content_exit;


    @BindString(R.string.saveSuccess)
    public String saveSuccess;
    @BindString(R.string.addSuccess)
    public String addSuccess;
    @BindString(R.string.deleteSuccess)
    public String deleteSuccess;
    @BindString(R.string.copySuccess)
    public String copySuccess;
    @BindString(R.string.add_str)
    public String add_str;

    @BindString(R.string.wrokingNote)
    public String wrokingNote;
    @BindString(R.string.is_not_look)
    public String is_not_look;
    /**
     * Reassigned on each showMessage call to the dialog's alert_content view.
     */
    public TextView tv_message;



    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    //权限
    public int REQUEST_MANAGER_PERMISSION=1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // protectApp() finishes this screen, but the rest of onCreate still runs, so the binder
        // and errorDialog are created anyway.
        if(AJ_Application.flag_recovery==-1) {
            protectApp();
        }
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Bound after setContentView so that the layout exists when binding runs.
        unbinder = ButterKnife.bind(this);
        aj_app = (AJ_Application) getApplication();
        // The activity is the listener, so a tap on ll_ok lands in
        // OnCenterItemClick(ErrorAlertDialog, View).
        errorDialog = new ErrorAlertDialog(this, R.layout.error_alert_dialog, R.id.ll_ok, R.id.fl_banner);
        errorDialog.setOnCenterItemClickListener(this);
    }

    protected void protectApp(){
        Intent main=new Intent(this,MainNewActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if MainNewActivity is already in the task, the activities
        // above it are removed and it is brought forward; finish() then closes this screen as
        // well.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
        this.finish();
    }

    /**
     * Shows the get_ll row and hides other_tv, so msg appears only in alert_content.
     */
    public void showMessage(String msg) {
        errorDialog.show();
        errorDialog.findViewById(R.id.get_ll).setVisibility(View.VISIBLE);
        errorDialog.findViewById(R.id.other_tv).setVisibility(View.GONE);
        tv_message = errorDialog.findViewById(R.id.alert_content);
        tv_message.setText(msg);
    }
    /**
     * Counterpart of showMessage: get_ll is hidden and msg is written to both other_tv and
     * alert_content.
     */
    public void showMessage2(String msg) {
        errorDialog.show();
        tv_message = errorDialog.findViewById(R.id.alert_content);
        errorDialog.findViewById(R.id.get_ll).setVisibility(View.GONE);
        errorDialog.findViewById(R.id.other_tv).setVisibility(View.VISIBLE);
        ((TextView) errorDialog.findViewById(R.id.other_tv)).setText(msg);
        tv_message.setText(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // 页面销毁时不再弹出同意框，并关闭仍在显示的对话框
        if (handler != null) {
            // A null token matches every callback and message on this handler, which includes the
            // delayed runnable from readme().
            handler.removeCallbacksAndMessages(null);
        }
        // errorDialog is always set in onCreate, whereas alertDialog exists only after readme()'s
        // runnable has run, hence the null check.
        errorDialog.dismiss();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    /**
     * Hook reached from both CJMobileAd.init callbacks, so it runs whether or not ad
     * initialization succeeds; empty by default.
     */
    protected void okToDo() {

    }

    /**
     * Hook reached after the consent dialog's cancel tap has shown its toast; empty by default.
     */
    protected void cancelToDo() {

    }

    @Override
    public void OnCenterItemClick(ErrorAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                Common.msg = "";
                break;
        }
    }

    /**
     * True only when READ_PHONE_STATE, both external-storage permissions and
     * ACCESS_COARSE_LOCATION are all granted; on R and later, all-files access must also be
     * present. && stops at the first failed check.
     */
    public boolean checkPermissons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return (Environment.isExternalStorageManager()) &&
                    (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * SDK_INT > Q is the same test as >= R. If all-files access is missing, only the settings page
     * opens, and the runtime request (code 1) happens on a later call, after access has been
     * granted. Below R, only the runtime request is made.
     */
    public void requestVideoPermissions() {//申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (!Environment.isExternalStorageManager()) {
                Intent requestAllFilesIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                requestAllFilesIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(requestAllFilesIntent);
            } else {

                if ((checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ||
                        (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            1);
                }
            }

        } else {
            if ((checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
            }
        }
    }

    /**
     * Example: on R with all-files access granted but READ_EXTERNAL_STORAGE denied, the result is
     * false; without all-files access, false is returned before any runtime permission is checked.
     */
    public boolean checkStorePermissons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                        (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            } else {
                return false;
            }
        } else {
            return (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Unlike requestVideoPermissions, nothing more is requested on R and later once all-files
     * access exists. Below R, the request (code 3) is made only if either storage permission is
     * missing.
     */
    public void requestStorePermissions() {//申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {
                Intent requestAllFilesIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                requestAllFilesIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(requestAllFilesIntent);
            }
        } else {
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        3);
            }
        }
    }


    @Override
    public void OnCenterItemClick(SplashAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                if (!checkPermissons()) {
                    requestPermissions(new String[]{
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            0);
                } else {
                    requestManagerPermission();
                }
                break;
            case R.id.ll_cancel:
                AGToast.showToast(AnJiAppCompatActivity.this, "请同意并开通权限，否则无法正常使用本应用！", Toast.LENGTH_LONG);
                cancelToDo();
                break;
        }
    }
    public void initCJMobileAd(){
        // Uses the application object and Common.AppKey; neither callback checks the outcome
        // before calling okToDo().
        CJMobileAd.init(aj_app, Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {
                okToDo();
            }

            @Override
            public void initFailed(String message) {
                okToDo();
            }
        });
    }
    /**
     * On R and later without all-files access, the settings page opens through
     * startActivityForResult, so the flow resumes in onActivityResult. Otherwise "1" is saved
     * under SAVE_SPLASHYTRGKJ with AGPManger and initCJMobileAd() runs at once.
     */
    public void requestManagerPermission() {//申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent requestAllFilesIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                requestAllFilesIntent.setData(Uri.parse("package:" + aj_app.getPackageName()));
                startActivityForResult(requestAllFilesIntent, REQUEST_MANAGER_PERMISSION);
            } else {
                AGPManger.save_string(AnJiAppCompatActivity.this, "SAVE_SPLASHYTRGKJ", "1");
                initCJMobileAd();
            }
        } else {
            AGPManger.save_string(AnJiAppCompatActivity.this, "SAVE_SPLASHYTRGKJ", "1");
            initCJMobileAd();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    AGPManger.save_string(AnJiAppCompatActivity.this, "SAVE_SPLASHYTRGKJ", "1");
                }
                initCJMobileAd();
            }
        }

    }

    SpannableStringBuilder spannable;
    ClickableSpan clickableSpan;
    ClickableSpan clickableSpan1;
    ForegroundColorSpan colorSpan;
    /**
     * Stays null until readme()'s delayed runnable first runs.
     */
    public SplashAlertDialog alertDialog;

    @BindString(R.string.splash_alert_content)
    String content;
    TextView tv_content;
    /**
     * Shared by both link spans; each click overwrites the url and title extras from the previous
     * one.
     */
    Intent intent=new Intent();
    Handler handler;
    /**
     * Each call creates a new Handler in the field, so onDestroy can cancel only the runnable
     * posted by the most recent call.
     */
    public void readme(){
        // The no-arg Handler uses the calling thread's Looper, so readme() must be called from a
        // thread that has one. The dialog is built 500 ms later, unless onDestroy comes first.
        handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rebuilt from content on every run, so spans from an earlier run are not carried
                // over.
                spannable =new SpannableStringBuilder(content);
                clickableSpan=new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link styling first; the fixed color and the
                        // removed underline then override it.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#41B7B9"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens WebActivity with the service agreement page's url and title.
                        intent.setClass(AnJiAppCompatActivity.this,WebActivity.class);
                        intent.putExtra("url","https://app.appsite.example/yinsi/service.html");
                        intent.putExtra("title","服务协议");
                        startActivity(intent);
                    }
                };
                clickableSpan1=new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#41B7B9"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Same flow as the first span, but for the personal privacy page.
                        intent.setClass(AnJiAppCompatActivity.this,WebActivity.class);
                        intent.putExtra("url","https://app.appsite.example/yinsi/");
                        intent.putExtra("title","个人隐私");
                        startActivity(intent);
                    }
                };
                // A new dialog is created on each run, so isShowing() is false for it until show()
                // is called.
                alertDialog = new SplashAlertDialog(AnJiAppCompatActivity.this, R.layout.splash_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
                alertDialog.setOnCenterItemClickListener(AnJiAppCompatActivity.this);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
                // Both ranges must lie within content's length, or setSpan throws
                // IndexOutOfBoundsException. SPAN_EXCLUSIVE_INCLUSIVE also extends a span over
                // text inserted at its end.
                spannable.setSpan(clickableSpan,62,68,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(clickableSpan1,69,79,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_content = alertDialog.findViewById(R.id.tv_content);
                // A ClickableSpan's onClick is reached only when the TextView has
                // LinkMovementMethod.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_content.setText(spannable);
            }
        },500);
    }

}
