/*
 * Shows a dialog-style screen that first posts a signed request to the "App.Index_Index.Index"
 * endpoint. Only after a successful reply does it put the static Common.msg text in alertContent
 * and start loading a native express ad into bannerFl. The activity is itself the ad listener:
 * loadSuccess adds the first returned view to bannerFl, onError logs the failure, and onError and
 * onShow both re-center the dialog. The OK button closes the screen and clears Common.msg, and
 * onDestroy releases the ad object if one was created.
 */
package com.zt.zx.ytrgkj.ad;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJNativeExpress;
import cj.mobile.listener.CJNativeExpressListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.bean.IndexInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.PayMethodActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.SECPDialogActivity;

import java.util.List;

import org.json.JSONException;

public class AdShowActivity extends SECPDialogActivity implements
        CJNativeExpressListener {

    @BindView(R.id.banner_ll)
    LinearLayoutCompat bannerLl;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.alert_content)
    TextView alertContent;
    @BindView(R.id.get_ll)
    LinearLayout getLl;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.banner_fl)
    FrameLayout bannerFl;

    private CJNativeExpress cjVideoFlow;

    @Override
    protected void refreshData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_show;
    }

    @Override
    protected boolean isShowLeft() {
        return false;
    }

    @Override
    protected void onLeft() {

    }

    @Override
    protected boolean isShowRight() {
        return false;
    }

    @Override
    protected void onRight() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AGDialog.setIOActivityAtCenter(this);

        //时间戳
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        //签名
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);



        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        PostRequest request = OkGo.post(aj_app.getURL(this) + "App.Index_Index.Index")
                .tag(this).params("timestamp", timestamp).params("sign", sign);
        request.execute(new StringCallBack(this, false, PayMethodActivity.class,
                true) {
            @Override
            public void handleJson(String data) throws JSONException {
                IndexInfo res = GsonConvert.fromJson(data, IndexInfo.class);
                // The text comes from the static Common.msg, not from the parsed reply.
                alertContent.setText(Common.msg);

                //自渲染
                cjVideoFlow = new CJNativeExpress();
                // The ad object is created only inside this success callback. If the request
                // fails, cjVideoFlow stays null, which is why onDestroy checks it. The width is
                // read from bannerFl when the reply arrives.
                cjVideoFlow.loadAd(AdShowActivity.this, bannerFl.getWidth(), 0, 1,
                        Common.NativeExpress, AdShowActivity.this);
            }

            @Override
            public void onClearAll() {

            }
        });




    }

    @OnClick(R.id.ll_ok)
    public void onClick() {
        finish();
        // Clearing the static message after finish keeps a later showing of this screen from
        // displaying the old text.
        Common.msg = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The ad object exists only if handleJson ran.
        if (cjVideoFlow != null){
            cjVideoFlow.destory();
        }

    }

    @Override
    public void onError(String code, String message) {
        Log.e("TAG",code + message);
        AGDialog.setIOActivityAtCenter(this);
    }

    @Override
    public void loadSuccess(List<View> list) {

        // 广告加载成功
        if (list != null && list.size() > 0) {
            // 展示广告
            bannerFl.addView(list.get(0));
        }
    }

    @Override
    public void onClose(View view) {

    }

    @Override
    public void onShow(View view) {
        AGDialog.setIOActivityAtCenter(this);
    }
}
