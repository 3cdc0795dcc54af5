/*
 * Update prompt that reads version details from a JSON extra and asks for storage access. On OK it
 * downloads the package with OkGo and swaps the dialog layout for a progress bar. When the
 * download finishes it hands the file to the system installer and closes; on failure it shows a
 * toast and closes. The request is tagged with this activity so onDestroy can cancel it, and back
 * is swallowed throughout.
 */
package com.zt.zx.ytrgkj.frame;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.bean.VersionInfo;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.viewcache.ArrowProgressBar;
import com.zt.zx.ytrgkj.R;

import java.io.File;

public class UpdateVersionActivity extends AnJiForFrameActivity {
    private static final int REQUEST_EXTERNAL_STORAGE =1 ;
    private VersionInfo versionInfo;
    private static String[] PERMISSIONS_STORAGE =new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
/**
 * The download callback and onSuccess both use this same name to write and then find the saved
 * file.
 */
private String fileName;
    @BindString(R.string.download_progress)
    String download_progress;
    @BindString(R.string.downloadingstr)
    String downloadingstr;
    @BindString(R.string.downloadfailed)
    String downloadfailed;

    ArrowProgressBar showjindu;
    @Override
    protected int getLayoutId() {
        return R.layout.update_version_dialog;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //拼接文件名
        fileName="YTRGKJ"+".apk";
        // The "data" extra is JSON for a VersionInfo. If it parses to null, the texts stay unset
        // and url_str remains null.
        versionInfo=aj_app.gson.fromJson(getIntent().getStringExtra("data"), VersionInfo.class);
        if(versionInfo!=null){
            tv_version.setText(AGTextView.stringIsNull(versionInfo.getAppVersion()));
            tv_content.setText(AGTextView.stringIsNull(versionInfo.getAppMsg()));
            url_str=AGTextView.stringIsNull(versionInfo.getAppUrl());
        }
        verifyStoragePermissions(this);
    }
    @OnClick(R.id.ll_cancel)
    public void onCancel() {
        finish();
        // Zero animations make the screen disappear without a transition.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.ll_ok)
    public void onOk() {
        // This directory must match the one onSuccess uses to rebuild the file path.
        String dirPath = aj_app.APKPath;
        downloadFile(url_str, dirPath, fileName);

    }
    private String url_str;
    /**
     * 文件下载
     * @param url
     * @param dirPath
     * @param fileName
     */
    private void downloadFile(String url, String dirPath, final String fileName) {
        //设置下载路径及文件名，指定tag，用于后面的取消下载
        OkGo.<File>get(url).tag(this).execute(new FileCallback(dirPath, fileName) {
             // Runs when the request starts. It replaces the whole content view with the progress
             // layout, so the views bound from the dialog layout are no longer shown.
             @Override
              public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                setContentView(R.layout.activity_progressbar);//显示进度条
                showjindu=findViewById(R.id.downloadProgress);//得到进度条控件
                 tv_version_1=findViewById(R.id.tv_version_1);
                 tv_version_1.setText(AGTextView.stringIsNull(versionInfo.getAppVersion()));
            }

            @Override
            public void downloadProgress(Progress progress) { //显示下载进度
                // fraction runs from 0 to 1. For example, 0.37 becomes 37 after scaling and
                // truncation.
                showjindu.setProgress((int) (progress.fraction*100));
            }
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                AGToast.showToast(UpdateVersionActivity.this,downloadfailed,Toast.LENGTH_SHORT);
                // Closes after the toast, so a retry needs this activity to be opened again.
                UpdateVersionActivity.this.finish();
            }

            @Override //下载成功
            public void onSuccess(Response<File> response) {
                //调用第三方应用打开已经下载好的apk
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Rebuilt from aj_app.APKPath and fileName, matching the target given to
                // FileCallback in onOk.
                File file = new File(aj_app.APKPath+"/"+fileName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(UpdateVersionActivity.this, "com.zt.zx.ytrgkj.fileProvider", file);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download tagged with this activity so its callbacks do not touch a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * 检测当前app的storage权限
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有读写的权限
            int writePermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ;
            int readPermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            // If either permission is missing, both are requested together. The answer arrives
            // asynchronously.
            if (writePermission != PackageManager.PERMISSION_GRANTED ||
                    readPermission != PackageManager.PERMISSION_GRANTED) {
                // 没有读写的权限，去申请权限
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            // Failures are only printed, and the activity carries on without the permission.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){

            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        // Back is consumed. Every other key returns false without calling super, so the activity's
        // default key handling never runs.
        return false;
    }
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Not bound. It is assigned from the progress layout in onStart.
     */
    TextView tv_version_1;
    @BindView(R.id.tv_content)
    TextView tv_content;
}
