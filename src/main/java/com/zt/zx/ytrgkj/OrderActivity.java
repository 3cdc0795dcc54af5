/*
 * Order confirmation screen for a priced item tied to a phone number: it reads the chosen price
 * option, phone number, logo URL and payment name from the launching intent, shows them, and
 * builds a bottom sheet comparing official and pay prices. Paying posts the order to the server,
 * and the reply's prepay fields are handed to the IWXAPI payment SDK. The activity registers
 * itself with aj_app on creation and removes itself on destroy. Leaving through the back key or
 * the back icon always goes through a confirmation dialog.
 */
package com.zt.zx.ytrgkj;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.bumptech.glide.Glide;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGPhoneUtils;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertDialogNoTitle;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.bean.MobileInfo;
import com.zt.bean.WxInfo;
import com.zt.common.BuilderDialog;
import com.zt.common.DisplayUtils;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;

import org.json.JSONException;

public class OrderActivity extends SECPActivity {
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.phone_et)
    TextView phoneEt;
    @BindView(R.id.bottom_price_tv)
    TextView bottomPriceTv;
    private MobileInfo.SetListDTO.ListDTO info;
    @BindView(R.id.look_tv)
    TextView lookTv;
    private BuilderDialog dialog;
    private String name,img;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("确认订单");
        // The info extra must be present: initViews and payMoney dereference it without a null
        // check.
        info= (MobileInfo.SetListDTO.ListDTO) getIntent().getSerializableExtra("info");
        String phone=getIntent().getStringExtra("phone");
        img=getIntent().getStringExtra("img");
        name=getIntent().getStringExtra("name");
        phoneEt.setText(phone);
        // The pattern accepts 11 digits starting with 1, e.g. 12345678901 passes while 12345
        // fails; on failure only the hint changes, and a hint is shown only while the field text
        // is empty.
        if (!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$", phoneEt.getText().toString()))
            phoneEt.setHint("请输入手机号码");
        initViews();
        aj_app.addActivity(this);
    }

    private void initViews(){
        Glide.with(this).asBitmap().load(img).into(logoIv);
        nameTv.setText(name+"("+info.getName()+")");
        priceTv.setText(DisplayUtils.format2(info.getPay_price()));
        bottomPriceTv.setText(DisplayUtils.format2(info.getPay_price()));

        // The dialog is built here, during onCreate, so look_tv taps handled in onClick always
        // find it set.
        initDialog();
    }

    private void initDialog(){
        dialog=new BuilderDialog(mContext);
        View view= View.inflate(mContext,R.layout.dialog_order,null);
        dialog.setContentView(view).setGrvier(Gravity.BOTTOM).setOutSideDismiss().setFullScreen();
        // These TextViews are looked up in the inflated dialog view, not the activity, so they are
        // separate from the activity's fields of the same names.
        TextView priceTv=view.findViewById(R.id.price_tv);
        TextView newPriceTv=view.findViewById(R.id.new_price_tv);
        TextView bottomPriceTv=view.findViewById(R.id.bottom_price_tv);

        view.findViewById(R.id.dismiss_tv).setOnClickListener(v -> {
            if(dialog.isShowing())
                dialog.setDismiss();
        });

        // The sheet's own pay button starts the same order request as the activity's apply_btn.
        view.findViewById(R.id.apply_btn).setOnClickListener(v -> {
            payMoney();
        });
        priceTv.setText(DisplayUtils.format2(info.getOfficial_price()));
        newPriceTv.setText(DisplayUtils.format2(info.getPay_price()));
        bottomPriceTv.setText(DisplayUtils.format2(info.getPay_price()));
    }

    private void payMoney(){
        // Seconds since the epoch as text, e.g. 12345678 ms gives "12345"; the sign is the MD5 hex
        // of the app id followed by that text.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        // Tagged with the activity so OkGo can cancel requests by that tag; user id and token come
        // from saved preferences and fall back to empty strings.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Recharge_phone")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("user_id", AGPManger.getString_save(this.mContext,"SAVE_NAME_IDYTRGKJ",""))
                .params("token", AGPManger.getString_save(this.mContext,"TOKENYTRGKJ",""))
                .params("telephone_number",phoneEt.getText().toString().trim())
                .params("product_price_id",info.getId())
                .params("official_price",info.getOfficial_price())
                .params("pay_price",info.getPay_price())
                .params("pay_type",name)
                .execute(new StringCallBack(OrderActivity.this, false, OrderActivity.class,true) {

                    @Override
                    public void handleJson(String s) throws JSONException {
                        // The caibei value from the reply is kept in the shared Common.msg before
                        // the payment request is sent.
                        WxInfo info = GsonConvert.fromJson(s, WxInfo.class);
                        Common.msg = info.getCaibei();
                        wxPay2(info);
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }
    /**
     * 微信支付
     */
    private void wxPay2(WxInfo info) {
        // App id and partner id come from string resources, while prepay id, nonce, timestamp and
        // sign all come from the server's reply.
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
    protected void refreshData(Intent intent) {

    }

    @OnClick({R.id.iv_back,R.id.apply_btn,R.id.look_tv})
    public  void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                backDialog();
                break;
            case R.id.apply_btn:
                payMoney();
                break;
            case R.id.look_tv:
                // Shows the price sheet only when it is not already visible, so repeated taps do
                // not stack it.
                if(!dialog.isShowing())
                    dialog.setShow();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate, so aj_app does not keep this finished activity.
        aj_app.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; only confirming
        // the dialog finishes it.
        backDialog();
    }
    private void backDialog(){
        AGDialog.showAlertDialogNoTitle(this, "确认放弃支付？", new CommomAlertDialogNoTitle.OnCloseListenerNoTitle() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirmation dismisses the dialog and finishes the activity; declining
                // does nothing in this listener.
                if (confirm){
                    dialog.dismiss();
                    finish();

                }
            }
        }, true);
    }
}
