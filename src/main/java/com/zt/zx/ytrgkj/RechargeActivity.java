/*
 * Lists water packages loaded from the server in a grid and starts an app payment for the chosen
 * one. initHttp fetches the list, checks its first item and fills mDatas; onItemClick moves the
 * check and records position. The recharge button first requires agreement. While flagAgree is 0
 * it shows a dialog whose text carries a clickable span to the agreement page, and either the
 * dialog's OK or the ll_agree toggle sets flagAgree to 1. Once the user has agreed and the list is
 * loaded, a tap posts the package id at position with a signed timestamp, parses the reply as
 * WxInfo and passes it to wxPay2.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.adapter.RechargeGridViewV1Adapter;
import com.zt.bean.TongList;
import com.zt.bean.WxInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RechargeActivity extends SECPActivity implements AdapterView.OnItemClickListener, LoginAlertDialog.OnCenterItemClickListener {


    @BindView(R.id.listview)
    GridView listview;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    /**
     * Created in onCreate with its OK and cancel ids; its button clicks come back to
     * OnCenterItemClick.
     */
    public LoginAlertDialog alertDialog;


    @BindString(R.string.recharge_btn)
    String recharge_btn;
    @BindString(R.string.recharge_alert_content)
    String content;


    /**
     * The adapter wraps mDatas itself, so list changes show up after notifyDataSetChanged.
     */
    private RechargeGridViewV1Adapter adapter;
    private List<TongList> mDatas = new ArrayList<>();
    /**
     * 0 means not agreed and 1 means agreed; the recharge request is sent only at 1.
     */
    private int flagAgree = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent data) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // recharge_btn and content must already be bound here, because both are read right after
        // super.onCreate.
        tv_title.setText(recharge_btn);
        initHttp();

        // The clickable span is attached to this builder only when the dialog is shown.
        spannable = new SpannableStringBuilder(content);
        alertDialog = new LoginAlertDialog(this, R.layout.login_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(RechargeActivity.this);
        clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link text and removes its underline.
                ds.setColor(Color.parseColor("#41B7B9"));
                ds.setUnderlineText(false);

            }

            // Opens the recharge agreement page in WebActivity, the same way onClick() does.
            @Override
            public void onClick(View widget) {
                Intent it = new Intent();
                it.setClass(mContext, WebActivity.class);
                it.putExtra("url", "https://app.example/yinsi/pay.html");
                it.putExtra("title", "充值协议");
                startActivity(it);

            }
        };
    }

    private void initHttp() {
        // The grid is wired up before the request, so the reply only has to refill mDatas.
        adapter = new RechargeGridViewV1Adapter(mContext, mDatas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Find_tong")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, false) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        Log.e("TAG",json);
                        // Replaces the whole list and checks the first entry, which matches
                        // position's starting value of 0.
                        List<TongList> mList = new Gson().fromJson(json, new TypeToken<List<TongList>>() {
                        }.getType());
                        mList.get(0).setCheck(true);
                        mDatas.clear();
                        mDatas.addAll(mList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    @OnClick(R.id.ll_agree)
    public void onAgree() {
        // Toggles agreement. 0 becomes 1 with the checked image, and 1 becomes 0 with the
        // unchecked image.
        switch (flagAgree) {
            case 0:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
            case 1:
                flagAgree = 0;
                iv_agree.setImageResource(R.drawable.loginnoteimg0);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single selection: every item is unchecked before the tapped one is checked, and the
        // index is kept in position for the recharge request.
        for (TongList item : mDatas) {
            item.setCheck(false);
        }
        mDatas.get(position).setCheck(true);
        this.position = position;
        adapter.notifyDataSetChanged();
    }

    SpannableStringBuilder spannable;
    ClickableSpan clickableSpan;
    /**
     * Index of the selected package; it stays 0 until an item is tapped.
     */
    int position = 0;
    TextView tv_login_content;

    /**
     * Only tv_recharge_btn has a case here; taps on iv_wechat and tv_agreement do nothing in this
     * method.
     */
    @OnClick({R.id.iv_wechat, R.id.tv_recharge_btn, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_btn:
                if (flagAgree == 0) {
                    alertDialog.show();
                    // Marks characters 12 to 17 of content as the link. Calling setSpan again with
                    // the same span object moves it instead of adding a second one.
                    spannable.setSpan(clickableSpan, 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The dialog's text view is set up each time the dialog opens, after show().
                    tv_login_content = alertDialog.findViewById(R.id.tv_login_content);
                    tv_login_content.setHighlightColor(Color.TRANSPARENT);
                    tv_login_content.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_login_content.setText(spannable);
                    return;
                }
                // Signed the same way as in initHttp: MD5 hex of AppId followed by the seconds
                // timestamp.
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
                // Sends the package at position, so nothing is sent until mDatas has loaded.
                if (mDatas.isEmpty()) {
                    return;
                }
                OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Chong_tong")
                        .tag(this)
                        .params("timestamp", timestamp)
                        .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                        .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                        .params("tong_id", mDatas.get(position).getId())
                        .params("sign", sign)
                        .execute(new StringCallBack(this, false, VideoMemberActivity.class, false) {
                            @Override
                            public void handleJson(String json) throws JSONException {
                                // Parses the reply as WxInfo, keeps getCaibei in Common.msg and
                                // starts the payment.
                                WxInfo info = GsonConvert.fromJson(json, WxInfo.class);
                                Common.msg = info.getCaibei();
                                wxPay2(info);
                            }

                            @Override
                            public void onClearAll() {

                            }
                        });

                break;
        }
    }

    /**
     * Works the same way as PayMethodActivity.wxPay2: appId and partnerId come from resources and
     * the prepay fields from the server, and the request goes through a freshly registered API
     * instance.
     */
    private void wxPay2(WxInfo info) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, getResources().getString(R.string.wx_appId));
        wxapi.registerApp(getResources().getString(R.string.wx_appId));
        PayReq req = new PayReq();
        req.appId = getResources().getString(R.string.wx_appId);
        req.partnerId = getResources().getString(R.string.partnerId);
        req.prepayId = info.getApp_response().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getApp_response().getNoncestr();
        req.timeStamp = info.getApp_response().getTimestamp();
        req.sign = info.getApp_response().getSign();
        wxapi.sendReq(req);
    }

    /**
     * Opens the agreement page; the binding calls this right after onClick(View) for the same tap.
     */
    @OnClick(R.id.tv_agreement)
    public void onClick() {
        Intent it = new Intent();
        it.setClass(mContext, WebActivity.class);
        it.putExtra("url", "https://app.example/yinsi/pay.html");
        it.putExtra("title", "充值协议");
        startActivity(it);
    }

    /**
     * OK counts as agreeing and shows the checked image without sending a request, so the user
     * taps recharge again; cancel changes nothing.
     */
    @Override
    public void OnCenterItemClick(LoginAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                flagAgree = 1;
                iv_agree.setImageResource(R.drawable.loginnoteimg);
                break;
            case R.id.ll_cancel:
                break;
        }
    }
}
