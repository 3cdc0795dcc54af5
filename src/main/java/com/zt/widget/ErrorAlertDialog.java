/*
 * Shows a centered dialog four fifths of the screen wide, with one clickable view and a banner ad,
 * that touching outside cannot close. onCreate sets the content and width, wires the click, then
 * calls load. load sizes the banner container and requests an ad, which is shown in that container
 * once loaded. A click dismisses the dialog before notifying the listener, and onStop destroys the
 * banner.
 */
package com.zt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.R;

public class ErrorAlertDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutID;
    private int listenedItem; // 需要监听的id
    private int bannerItem; // banner容器的id
    public ErrorAlertDialog(Context context, int layoutID, int listenedItem, int bannerItem) {
        super(context,R.style.checkDialog);
        this.context = context;
        this.layoutID = layoutID;
        this.listenedItem = listenedItem;
        this.bannerItem = bannerItem;
    }

    /**
     * Kept as a field, since load reads these same window attributes back to size the ad.
     */
    WindowManager.LayoutParams lp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口显示相关属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 显示在中间
        setContentView(layoutID);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp = getWindow().getAttributes();
        // A 1080 px wide display gives 864.
        lp.width = d.getWidth() * 4 / 5; // 宽度为屏幕的4/5
        getWindow().setAttributes(lp); // 设置生效

        setCanceledOnTouchOutside(false); //禁止外部点击关闭
        findViewById(listenedItem).setOnClickListener(this);
        // load must follow setContentView and the width change, because it finds the banner
        // container in the content and reads the window width.
        load();
    }

    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
        // The dialog is dismissed before the listener is called. A listener must be set before any
        // click.
        listener.OnCenterItemClick(this, v);
    }


    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(ErrorAlertDialog dialog, View view);
    }

    private boolean isLoad;

    /**
     * There is one banner per dialog, loaded from onCreate and destroyed in onStop.
     */
    CJBanner banner = new CJBanner();


    public void load() {
        isLoad = false;
        FrameLayout frameLayout = findViewById(bannerItem);
        // These are LinearLayout params, matching a container placed in a LinearLayout. The
        // container gets the dialog width and is centered with a 20 px bottom margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getWindow().getAttributes().width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = 20;
        frameLayout.setLayoutParams(params);
        // The ad size is the container width by width / 3.4, truncated: 340 gives 100. The width
        // set above is used, as the container is not laid out yet when onCreate calls this.
        banner.loadAd((Activity) context, Common.Banner,
                params.width,
                (int) (params.width / 3.4), new CJBannerListener() {
                    @Override
                    public void onLoad() {
                        isLoad = true;
                        // Finds the container again by id and shows the loaded ad in it.
                        banner.showAd(findViewById(bannerItem));
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onError(String msg, String errorCode) {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A dialog stops when it is dismissed, so the ad is released along with it.
        banner.destory();
    }
}
