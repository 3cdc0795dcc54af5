/*
 * Offers four handlers, and each one opens a different page of the CJTask component, passing this
 * activity and the CJ device id from CJMobileAd.
 */
package com.zt.zx.ytrgkj.ad;

import android.view.View;

import cj.mobile.CJMobileAd;
import cj.mobile.CJTask;

import com.zt.zx.ytrgkj.R;

public class TaskActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initView() {
    }

    public void back(View view) {
        finish();
    }

    public void showMain(View view) {
        // activity is set in BaseActivity.onCreate, so these handlers rely on that having run.
        // Each click creates a new CJTask.
        new CJTask().showMain(activity, CJMobileAd.getCJDeviceId(activity));
    }

    public void showMine(View view) {
        new CJTask().showMine(activity, CJMobileAd.getCJDeviceId(activity));
    }

    public void showFastArea(View view) {
        new CJTask().showFastArea(activity, CJMobileAd.getCJDeviceId(activity));
    }

    public void showRankList(View view) {
        new CJTask().showRankList(activity, CJMobileAd.getCJDeviceId(activity));
    }
}
