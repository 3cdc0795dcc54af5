/*
 * Abstract FragmentActivity base with the same startup as the AppCompat base: it inflates
 * getLayoutId(), redirects to MainNewActivity when AJ_Application.flag_recovery is -1, styles the
 * status bar, binds string fields and stores the activity in mContext. It also overrides
 * getResources() so that every resource lookup first resets the Resources object to a default
 * Configuration.
 */
package com.zt.common.frame;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import com.dorvato.agframe.common.StatusBarUtil;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

public abstract class AnJiForFrameActivity extends FragmentActivity {
    static float fontScale = 1.0f;
    public Unbinder unbinder;
    public AJ_Application aj_app;
    protected Activity mContext;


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


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // protectApp() finishes this screen, yet the rest of onCreate still runs.
        if(AJ_Application.flag_recovery==-1) {
            protectApp();
        }
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        unbinder = ButterKnife.bind(this);
        aj_app = (AJ_Application) getApplication();
        // Set last, so mContext is still null for anything that runs earlier in onCreate.
        mContext = this;
    }

    protected void protectApp(){
        Intent main=new Intent(this,MainNewActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
        this.finish();
    }

    protected abstract int getLayoutId();

    private void initCJMobileAd() {
        CJMobileAd.init(aj_app, Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {

            }

            @Override
            public void initFailed(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what ButterKnife.bind returned in onCreate.
        unbinder.unbind();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();// 设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }
}
