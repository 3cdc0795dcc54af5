/*
 * Lets a user pick a water volume and a payment method for a device, then dispense water. onCreate
 * reads the device id and type from the intent and fetches the user's profile, and each onResume
 * refetches the volume list; both responses rebuild the two lists. The handler passed to both
 * adapters receives selections (code 903 for a volume row, 904 for a payment row) and keeps one
 * selected row per list in the flag arrays and the two position fields. onGetWater branches on the
 * chosen payment method to a balance dialog, a bucket dialog or a WeChat payment, and the dialogs'
 * confirm buttons send the final dispense request. Every request is signed the same way and tagged
 * with the activity so onDestroy can cancel it.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.listview.AgListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.adapter.SelectWaterVolumeAdapter;
import com.zt.adapter.SelectWaterVolumeCoastAdapter;
import com.zt.bean.SelectWaterVolumeItem;
import com.zt.bean.WeChatPayInfo;
import com.zt.bean.WxInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.SplashAlertDialog;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectWaterVolumeActivity extends SECPActivity implements SplashAlertDialog.OnCenterItemClickListener {
    @BindView(R.id.listview)
    AgListView listview;
    @BindArray(R.array.water_num_item2)
    String[] water_num_item2;
    @BindArray(R.array.water_num_item21)
    String[] water_num_item21;
    @BindArray(R.array.water_num_item22)
    String[] water_num_item22;
    @BindArray(R.array.water_num_item23)
    String[] water_num_item23;
    @BindString(R.string.tip_less_money)
    String tip_less_money;
    @BindString(R.string.w_n_title)
    String w_n_title;
    @BindString(R.string.w_n_title_r)
    String w_n_title_r;
    @BindView(R.id.listviewRecharge)
    AgListView listviewForCoast;
    @BindString(R.string.w_alert_note4)
    String w_alert_note4;
    @BindString(R.string.w_alert_note5)
    String w_alert_note5;
    private SelectWaterVolumeAdapter adapter;
    private SelectWaterVolumeCoastAdapter adapterForCoast;
    private List<SelectWaterVolumeItem> lists;
    /**
     * One-hot selection markers: the entry at the selected row is 1 and every other entry is 0.
     * flag follows the volume list and flagForCoast follows the payment-method list.
     */
    int[] flag;
    int[] flagForCoast;
    /**
     * Index of the selected row in lists; it is reset to 0 whenever the list is refetched.
     */
    int volumePosition = 0;
    /**
     * Selected payment method, as branched in onGetWater: 0 checks the stored balance, 1 opens the
     * bucket dialog, and 2 starts a WeChat payment.
     */
    int payPosition = 0;
    private String deviceId;
    private String deviceType;
    /**
     * alertDialog confirms through ll_ok and alertTongDialog through ll_go; this activity handles
     * the clicks from both in OnCenterItemClick.
     */
    public SplashAlertDialog alertDialog, alertTongDialog;
    TextView tv_mymoney, tv_coast, tv_isOk;

    @Override
    protected boolean isShowScreening() {
        return true;
    }

    @Override
    protected void refreshData(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectwatervolume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(w_n_title);
        tv_screening.setText("");


        // Both extras are only forwarded as request parameters to the dispense endpoints.
        deviceId = getIntent().getStringExtra("deviceId");
        deviceType = getIntent().getStringExtra("deviceType");


        // The payment list starts with its first option marked, matching payPosition's initial 0.
        // This expects water_num_item2 to have at least one entry.
        flagForCoast = new int[water_num_item2.length];
        for (int i = 0; i < flagForCoast.length; i++) {
            flagForCoast[i] = 0;
        }
        flagForCoast[0] = 1;

        listview.setFocusable(false);
        listviewForCoast.setFocusable(false);

        // The profile fetch fills the payment list. The volume list is loaded separately in
        // onResume, so lists can still be null when the user first taps.
        getUserData();

        alertDialog = new SplashAlertDialog(this, R.layout.selectwater_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(this);


        alertTongDialog = new SplashAlertDialog(this, R.layout.selectwater_alert_dialog_2, R.id.ll_go, R.id.ll_back);
        alertTongDialog.setOnCenterItemClickListener(this);

        aj_app.addActivity(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume also resets the volume selection to the first row.
        getViewData();
        // A msgAd value of 1 closes this screen once and clears the value, so the next resume does
        // not close it again.
        if (Common.msgAd == 1) {
            finish();

            Common.msgAd = 0;
        }
    }

    private void getUserData() {
        // The timestamp is in seconds, so 5000 ms gives "5". The sign is the MD5 hex of
        // Common.AppId followed by that string, the same pairing every request here sends.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Get_user")
                .tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, false) {
                    @Override
                    public void onClearAll() {
                    }

                    @Override
                    public void handleJson(String result) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(result);
                            // Any missing key throws JSONException. That skips the save but not
                            // the copying and redraw below.
                            aj_app.setSaveLogin(object.getString("user_id"), object.getString
                                            ("user_name"),
                                    object.getString("nickname"), object.getString("headimgurl"), "", ""
                                    , object.getString("user_rank"), object.getString("mymoney"), object.getString("qrcode")
                                    , object.getString("invitation"), object.getString("tong"), object.getString("token"),
                                    object.getString("family_money"), object.getString("family_tong"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Slots 0 and 1 of the payment-method strings show the stored balance and
                        // bucket count, defaulting to "0" when nothing is saved. They are read
                        // back from storage, so they reflect the save above only when it
                        // succeeded.
                        water_num_item22[0] = AGPManger.getString_save(SelectWaterVolumeActivity.this,
                                "SAVE_FAMILY_MYMONEYYTRGKJ", "0");
                        water_num_item22[1] = AGPManger.getString_save(SelectWaterVolumeActivity.this,
                                "SAVE_FAMILY_TONGYTRGKJ", "0");

                        setAdapterForCoast();

                    }
                });
    }

    private void setAdapter() {

        // The adapter is built once. Later calls pass the updated flag array and redraw.
        if (adapter == null) {
            adapter = new SelectWaterVolumeAdapter(this, lists, flag, handler);
            listview.setAdapter(adapter);
        } else {
            adapter.setFlag(flag);
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapterForCoast() {

        // Built once like the volume adapter. Later calls pass the updated flagForCoast so the
        // marked payment row changes.
        if (adapterForCoast == null) {
            adapterForCoast = new SelectWaterVolumeCoastAdapter(this, water_num_item2, water_num_item21, water_num_item22,
                    water_num_item23, flagForCoast, handler);
            listviewForCoast.setAdapter(adapterForCoast);
        } else {
            adapterForCoast.setFlag(flagForCoast);
            adapterForCoast.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_get_water)
    public void onGetWater() {
        //水量列表未加载时只能用水桶取水
        if (lists == null && payPosition != 1) {
            // Cases 0 and 2 read lists.get(volumePosition). Without the list, only the bucket
            // option, which does not touch lists, may continue.
            return;
        }
        switch (payPosition) {
            case 0:
                alertDialog.show();
                // These views are looked up only after show(). tv_isOk is kept because
                // OnCenterItemClick later reads its text to decide whether to dispense.
                tv_mymoney = alertDialog.findViewById(R.id.tv_money);
                tv_coast = alertDialog.findViewById(R.id.tv_cost);
                tv_isOk = alertDialog.findViewById(R.id.tv_isOk);
                tv_mymoney.setText(AGPManger.getString_save(this, "SAVE_FAMILY_MYMONEYYTRGKJ", "0"));
                tv_coast.setText("" + lists.get(volumePosition).getXiaohao());
                // The stored balance and the item's cost are both parsed as doubles, so
                // non-numeric text throws NumberFormatException. A balance of "5.00" against a
                // cost of "3.00" is not less, so note4 is shown; "2.00" against "3.00" shows
                // note5.
                if (Double.valueOf(AGPManger.getString_save(this, "SAVE_FAMILY_MYMONEYYTRGKJ", "0")) < Double.valueOf
                        (lists.get(volumePosition).getXiaohao())) {
                    tv_isOk.setText(w_alert_note5);
                } else {
                    tv_isOk.setText(w_alert_note4);
                }
                break;
            case 1:
                alertTongDialog.show();
                break;

            case 2:
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
                // Requests a payment for the selected volume's dang value; the response carries
                // the WeChat prepay data that wxPay2 uses.
                OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Out_water_pay")
                        .tag(this)
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                        .params("deviceId", deviceId)
                        .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                        .params("dang", lists.get(volumePosition).getDang())
                        .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                            @Override
                            public void onClearAll() {
                            }

                            @Override
                            public void handleJson(String result) throws JSONException {
                                Log.e("TAG", result);
                                WxInfo info = GsonConvert.fromJson(result, WxInfo.class);
                                // The caibei value is kept in the shared Common.msg before the
                                // WeChat payment is launched.
                                Common.msg = info.getCaibei();
                                wxPay2(info);
                            }
                        });
                break;
        }
    }

    /**
     * Dispenses using the bucket option for this device. Unlike the other dispense calls, it sends
     * deviceType and no dang value, and it closes the screen after showing the response's msg.
     */
    private void payWater() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Out_water_tong")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("deviceId", deviceId)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("deviceType", deviceType)
                .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                    @Override
                    public void onClearAll() {
                    }

                    @Override
                    public void handleJson(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            AGToast.showToast(SelectWaterVolumeActivity.this, object.getString("msg"), Toast.LENGTH_LONG);
                            finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /*
     * 微信支付
     * */
    private void wxPay2(WxInfo info) {
        // The WeChat API is created and registered under the app id from resources. The prepay id,
        // nonce, timestamp and signature all come from the server's app_response, so the client
        // computes no signature itself, and packageValue is the fixed value the SDK expects.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, getResources().getString(R.string.wx_appId));
        msgApi.registerApp(getResources().getString(R.string.wx_appId));
        PayReq request = new PayReq();
        request.appId = getResources().getString(R.string.wx_appId);
        request.partnerId = getResources().getString(R.string.partnerId);
        request.prepayId = info.getApp_response().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getApp_response().getNoncestr();
        request.timeStamp = info.getApp_response().getTimestamp();
        request.sign = info.getApp_response().getSign();
        msgApi.sendReq(request);
    }

    /*
     * 微信支付
     * */
    private void wxPay(WeChatPayInfo info) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp(getResources().getString(R.string.wx_appId));
        PayReq request = new PayReq();
        request.appId = getResources().getString(R.string.wx_appId);
        request.partnerId = getResources().getString(R.string.partnerId);
        request.prepayId = info.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getNoncestr();
        request.timeStamp = String.valueOf(info.getTimestamp());
        request.sign = info.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Runs on the main looper so selection callbacks can update state and redraw the lists
     * directly. msg.arg1 carries the tapped row index.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A volume row was selected, so only that index is marked in flag; for example,
                // arg1 2 on four rows gives {0,0,1,0}. This relies on flag having been built by
                // getViewData.
                case 903:
                    volumePosition = msg.arg1;
                    for (int i = 0; i < flag.length; i++) {
                        if (i == volumePosition) {
                            flag[i] = 1;
                        } else {
                            flag[i] = 0;
                        }
                    }
                    setAdapter();
                    break;
                // A payment row was selected, so the same one-hot update is applied to
                // flagForCoast. The new payPosition decides which branch onGetWater takes.
                case 904:
                    payPosition = msg.arg1;
                    for (int i = 0; i < flagForCoast.length; i++) {
                        if (i == payPosition) {
                            flagForCoast[i] = 1;
                        } else {
                            flagForCoast[i] = 0;
                        }
                    }
                    setAdapterForCoast();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial and cancels every request tagged with this activity, so
        // pending network calls stop with the screen.
        interstitial.destory();
        OkGo.getInstance().cancelTag(this);
        aj_app.removeActivity(this);
    }

    CJInterstitial interstitial = new CJInterstitial();
    private boolean isLoad;

    public void load() {
        //这里加载前，要对isload进行重置。
        isLoad = false;
        // Shows the ad as soon as it loads and sets Common.homeFlagAd to 1. Closing the ad also
        // closes this screen.
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onLoad() {
                isLoad = true;
                Common.homeFlagAd = 1;

                interstitial.showAd(SelectWaterVolumeActivity.this);

            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                finish();
            }
        });
    }


    /**
     * Stays "3.00" until getViewData replaces it with the first volume item's money value.
     */
    String price = "3.00";

    public void getViewData() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Find_water")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                    @Override
                    public void onClearAll() {
                    }

                    @Override
                    public void handleJson(String result) {
                        Log.e("TAG", result);
                        // The response is a JSON array of volume items. The server must return at
                        // least one item, because index 0 is read below without a size check.
                        lists = aj_app.gson.fromJson(result, new TypeToken<List<SelectWaterVolumeItem>>() {
                        }.getType());
                        flag = new int[lists.size()];
                        for (int i = 0; i < flag.length; i++) {
                            flag[i] = 0;
                        }
                        flag[0] = 1;
                        //重新加载后选中的是第一项
                        volumePosition = 0;

                        // The third payment-method caption shows the first item's price per
                        // bucket; for example, money "3.00" becomes "(3.00元/桶)".
                        water_num_item23[2] = "(" + lists.get(0).getMoney() + "元/桶)";
                        price = lists.get(0).getMoney();
                        // Both lists are redrawn because the caption and the volume rows have
                        // changed.
                        setAdapterForCoast();
                        setAdapter();
                    }
                });
    }

    /**
     * Click target for tv_screening; it performs no action on this screen.
     */
    @OnClick(R.id.tv_screening)
    public void onScreen() {
    }


    @Override
    public void OnCenterItemClick(SplashAlertDialog dialog, View view) {
        // Confirm clicks from both dialogs arrive here. Other ids, such as ll_cancel and ll_back,
        // do nothing in this method.
        switch (view.getId()) {
            case R.id.ll_ok:
                // The decision reuses the text set in onGetWater. If it is the note5 text, the
                // screen closes with the tip_less_money toast instead of dispensing.
                if (w_alert_note5.equals(tv_isOk.getText().toString())) {
                    finish();
                    AGToast.showToast(this, tip_less_money, Toast.LENGTH_LONG);
                } else {
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
                    // Dispenses the selected volume by its dang value, then shows the response's
                    // msg and closes the screen.
                    OkGo.<String>post(aj_app.getURL(this) + "App.Water_Water.Out_water")
                            .tag(this)
                            .params("timestamp", timestamp)
                            .params("sign", sign)
                            .params("deviceType", deviceType)
                            .params("deviceId", deviceId)
                            .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                            .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                            .params("dang", lists.get(volumePosition).getDang())
                            .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                                @Override
                                public void onClearAll() {
                                }

                                @Override
                                public void handleJson(String result) {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        AGToast.showToast(SelectWaterVolumeActivity.this, object.getString("msg"), Toast.LENGTH_LONG);
                                        finish();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
                break;
            case R.id.ll_go:
                // Confirming the bucket dialog dispenses through payWater.
                payWater();
                break;
            default:
                break;
        }
    }
}
