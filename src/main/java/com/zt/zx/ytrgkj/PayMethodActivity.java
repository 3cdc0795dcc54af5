/*
 * Shows a payment screen for one of two kinds of top-up and starts an app payment for it. onCreate
 * reads the "flag" extra. For "phone" it reads a phone package and a number; for anything else it
 * reads an electricity product, an account and a region. It then fills the two price labels. The
 * apply button posts that flag's fields with a signed timestamp to the matching server endpoint,
 * parses the reply as WxInfo and hands it to wxPay2, which builds and sends a PayReq. The fields
 * set in onCreate are the shared state, so onClick depends on onCreate having run with the same
 * flag.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.bean.EleInfo;
import com.zt.bean.MobileInfo;
import com.zt.bean.WxInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;

import org.json.JSONException;

public class PayMethodActivity extends SECPActivity {

    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.is_slow_tv)
    TextView isSlowTv;

    /**
     * Set only when flag is "phone"; onClick reads it again for the product id, the official price
     * and the pay price.
     */
    private MobileInfo.SetListDTO.ListDTO listDTO;
    private String phone;
    private String number;
    private String city;
    private String province;
    /**
     * ele and info are set only on the non-phone path; info supplies the channelCode for the
     * electricity request.
     */
    private EleInfo.DataDTO ele;
    private String flag;
    private EleInfo info;
    /**
     * False while an interstitial load is pending and true once onLoad fires; nothing else in this
     * class reads it.
     */
    private boolean isLoad;

    CJInterstitial interstitial = new CJInterstitial();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_method;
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

        // The layout workaround is attached only on devices reported to have a navigation bar.
        if(AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText("支付方式");
        flag = getIntent().getStringExtra("flag");
        // Any flag other than "phone" takes the electricity path, so the number, city, province,
        // info and info1 extras must be present then.
        if (flag.equals("phone")) {
            listDTO = (MobileInfo.SetListDTO.ListDTO) getIntent().getSerializableExtra("info");
            moneyTv.setText(String.valueOf(listDTO.getPay_price()));
            isSlowTv.setText(listDTO.getOfficial_price() + "元话费慢充");
            phone = getIntent().getStringExtra("phone");
        } else {
            number = getIntent().getStringExtra("number");
            city = getIntent().getStringExtra("city");
            province = getIntent().getStringExtra("province");
            ele = (EleInfo.DataDTO) getIntent().getSerializableExtra("info");
            info = (EleInfo) getIntent().getSerializableExtra("info1");
            isSlowTv.setText(ele.getShow_price() + "元电费慢充");
            moneyTv.setText(String.valueOf(ele.getAmount()));
        }
        // Registers with aj_app here and unregisters in onDestroy, so the two calls stay paired.
        aj_app.addActivity(this);
    }

    @OnClick(R.id.apply_btn)
    public void onClick() {
        // Whole seconds since the epoch, and the signature is the MD5 hex of AppId followed by
        // this string. For example, a clock of 1234567 ms gives "1234" and md5Hex(AppId + "1234").
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId+timestamp);
        if (flag.equals("phone")) {
            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Recharge_phone")
                    .tag(this)
                    .params("timestamp", timestamp)
                    .params("sign",sign)

                    .params("user_id", AGPManger.getString_save(mContext,"SAVE_NAME_IDYTRGKJ",""))// userid
                    .params("token", AGPManger.getString_save(mContext,"TOKENYTRGKJ",""))// apptoken
                    .params("telephone_number", phone)
                    .params("product_price_id", listDTO.getId())
                    .params("official_price", listDTO.getOfficial_price())
                    .params("pay_price", listDTO.getPay_price())

                    .execute(new StringCallBack(this, false, PayMethodActivity.class, true) {
                        @Override
                        public void handleJson(String json) throws JSONException {
                            // The reply's app_response must carry the prepay fields that wxPay2
                            // reads. getCaibei is stored in the static Common.msg before the
                            // payment starts.
                            WxInfo info = GsonConvert.fromJson(json, WxInfo.class);
                            Common.msg = info.getCaibei();
                            wxPay2(info);
                        }

                        @Override
                        public void onClearAll() {

                        }
                    });
        } else {
            // The electricity request sends the account, the region and the product's show price,
            // while moneyTv displays the product's amount. No token parameter is sent here.
            OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Recharge_electricity_fees")
                    .tag(this)
                    .params("timestamp", timestamp)
                    .params("sign",sign)

                    .params("user_id", AGPManger.getString_save(mContext,"SAVE_NAME_IDYTRGKJ",""))// userid
                    .params("account", number)
                    .params("productId", ele.getId())
                    .params("channelCode", info.getChannelCode())
                    .params("province", province)
                    .params("city", city)
                    .params("price", ele.getShow_price())

                    .execute(new StringCallBack(this, false, PayMethodActivity.class, true) {
                        @Override
                        public void handleJson(String json) throws JSONException {
                            WxInfo info = GsonConvert.fromJson(json, WxInfo.class);
                            Common.msg = info.getCaibei();
                            wxPay2(info);
                        }

                        @Override
                        public void onClearAll() {

                        }
                    });
        }
    }


    /**
     * Builds the payment request from two string resources (appId and partnerId) and from the
     * server's prepayid, noncestr, timestamp and sign, plus the fixed package value used for app
     * payments. The API is registered with the same appId before sendReq. Because the server
     * computed the sign over these fields, they are passed on unchanged.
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

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial whether or not load() was ever called.
        interstitial.destory();
        aj_app.removeActivity(this);
    }

    /**
     * Loads an interstitial and shows it as soon as it loads; closing it calls
     * aj_app.clearAllActivity(1). onError is empty, so a failed load just leaves isLoad false.
     */
    public void load() {
        isLoad = false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onLoad() {
                isLoad = true;
                interstitial.showAd(PayMethodActivity.this);
            }

            @Override
            public void onClose() {
                aj_app.clearAllActivity(1);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
            }
        });
    }
}
