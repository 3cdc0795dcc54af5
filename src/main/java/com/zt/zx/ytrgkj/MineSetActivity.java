/*
 * Settings screen: on creation it shows the app version, the current cache size and the user's
 * identity, and each row's tap opens another screen or a confirmation dialog. Cache clearing runs
 * on a worker thread, which reports back through the handler field so the size label is updated on
 * the thread that created the activity. Logging out blanks the saved login, opens the password
 * login screen and closes this one. The @BindView, @BindString and @OnClick members are filled and
 * wired by the companion MineSetActivity_ViewBinding class.
 */
package com.zt.zx.ytrgkj;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.FileCacheUtils;
import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.dorvato.agframe.widget.dialog.CommomAlertDialogNoTitle;
import com.dorvato.agframe.bean.ResponseCode;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.frame.LoginUserPasswordActivity;
import com.zt.zx.ytrgkj.setting.AccountSafeActivity;
import com.zt.zx.ytrgkj.setting.MineSetPermissActivity;
import com.zt.zx.ytrgkj.web.WebActivity;

/**
 * 类注释： 设置
 */
public class MineSetActivity extends SECPActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindString(R.string.setting_title)
    String setting_title;
    @BindString(R.string.set_version_hint)
    String set_version_hint;
    @BindString(R.string.set_identity_ordinary_users)
    String set_identity_ordinary_users;
    @BindString(R.string.set_identity_agent)
    String set_identity_agent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(setting_title);
        // The version label is the hint text with the app's version name appended directly, with
        // no separator added here.
        tv_version.setText(set_version_hint + aj_app.getAppVersionName());
        // If reading the cache size throws, the trace is printed and the label keeps its layout
        // text; the screen still opens.
        try {
            tv_cache.setText(FileCacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_identity.setText(set_identity_ordinary_users);
    }

    @OnClick(R.id.iv_identity)
    public  void onIdentity(){
    }
    @OnClick(R.id.ll_accountsafe)
    public  void onAccountSafe(){
        startActivity(new Intent(this, AccountSafeActivity.class));

    }

    @OnClick(R.id.ll_permiss)
    public  void onPermiss(){
        startActivity(new Intent(this, MineSetPermissActivity.class));
    }

    @OnClick(R.id.ll_cache)
    public  void onCache(){
        AGDialog.showAlertDialog(this, "清除缓存", "是否清除全部的缓存数据？", new CommomAlertDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog is cancelled for both answers; only a confirmation starts the
                // clearing thread, so the UI thread never waits on file deletion.
                dialog.cancel();
                if (confirm){
                    new Thread(new clearCache()).start();
                }
            }
        },true);
    }

    @OnClick(R.id.ll_version)
    public  void onVersion(){
        aj_app.onPostUpdateVersion2(this, dialog_title, newestVersion, true);
    }
    @OnClick(R.id.tv_login_btn)
    public  void onLogOut(){
        AGDialog.showAlertDialogNoTitle(this, "是否退出登录？", new CommomAlertDialogNoTitle.OnCloseListenerNoTitle() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    // All fourteen saved login values are overwritten with empty strings before
                    // the login screen opens.
                    aj_app.setSaveLogin("","","","","","","","","","","","","","");
                    Intent intent = new Intent(mContext,LoginUserPasswordActivity.class);
                    intent.putExtra("isFirst",1);
                    startActivityForResult(intent, ResponseCode.LOGIN_RETURN_CODE);
                    // The settings screen finishes right after launching login, so it is not left
                    // on the back stack.
                    finish();
                }
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineset;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent intent) {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Deletes the cache, waits one second, then re-reads the size; only a size string beginning
     * with the character 0 posts message 0, so a non-zero leading digit or any exception ends the
     * run with no toast and no label change.
     */
    class clearCache implements Runnable {

        @Override
        public void run() {
            try {
                FileCacheUtils.clearAllCache(MineSetActivity.this);
                Thread.sleep(1000);
                if (FileCacheUtils.getTotalCacheSize(MineSetActivity.this).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Created with the activity through the no-argument constructor, so it runs messages on the
     * creating thread's looper; message 0 shows the done toast and refreshes the cache label with
     * a fresh read, and any other code is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                Toast.makeText(MineSetActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                try {
                    tv_cache.setText(FileCacheUtils.getTotalCacheSize(MineSetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Both rows open the same WebActivity, differing only in the url and title extras passed to
     * it.
     */
    @OnClick({R.id.ll_policy,R.id.ll_service})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_policy:
                //个人隐私政策
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/");
                intent.putExtra("title", "个人隐私");
                startActivity(intent);
                break;
            case R.id.ll_service:
                //服务协议
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", "https://app.example/yinsi/service.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
        }
    }
}
