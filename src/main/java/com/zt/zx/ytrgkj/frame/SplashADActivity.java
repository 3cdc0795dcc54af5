/*
 * Shows a CJSplash ad inside flSplash, then moves on to LoginActivity or MainNewActivity. The ad
 * is loaded at the container's measured size, waiting for a layout pass if the width is still
 * zero. A load error or a close of the ad calls onNext. After a tap on the ad, onPause marks that
 * another screen opened, which makes onClose skip onNext, and the following onResume calls onNext
 * instead.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

public class SplashADActivity extends AnJiForFrameActivity {

    @BindView(R.id.fl_splash) FrameLayout flSplash;

    CJSplash splash = new CJSplash();

    @Override protected int getLayoutId() {
        return R.layout.activity_spalshad;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar())
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));

        // 布局尚未测量时，等待布局完成后再按容器尺寸加载广告
        if (flSplash.getWidth() == 0) {
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    loadSplash(flSplash.getWidth(), flSplash.getHeight());
                    // The listener removes itself after the first layout, so later layout passes
                    // do not load the ad again.
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            loadSplash(flSplash.getWidth(), flSplash.getHeight());
        }

    }

    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash,
            width, height, new CJSplashListener() {
                // A load error moves straight on to the next screen.
                @Override public void onError(String code, String message) {
                    onNext();
                }

                @Override public void onLoad() {
                    // The ad is placed into flSplash only after it has loaded.
                    splash.showAd(flSplash);
                }

                @Override public void onShow() {

                }

                @Override public void onClick() {
                    Log.e("aaaa","onClick");
                    // isclick is set here and read by onPause and onResume to decide how to leave
                    // the splash.
                    isclick = true;
                }

                @Override public void onClose() {
                    // When the tap has opened another screen, closing the ad does nothing here;
                    // onResume handles the move on.
                    if (!isOpenOther){
                        onNext();
                    }
                }
            });
    }

    /**
     * Both flags start false and are set only after a tap on the ad.
     */
    private boolean isOpenOther, isclick;

    @Override
    protected void onPause() {
        super.onPause();
        if (isclick){
            isOpenOther = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isclick)
            onNext();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The ad object is released through destory when the activity is destroyed.
        splash.destory();
    }

    public void onNext() {
        Intent intent;
        // The default is "", so a missing saved value counts as empty and routes to LoginActivity.
        if ("".equals(AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", "")))
            intent = new Intent(this, LoginActivity.class);
        else
            intent = new Intent(this, MainNewActivity.class);
        startActivity(intent);
        // Finishing the splash keeps back navigation from returning to it.
        finish();
    }


}
