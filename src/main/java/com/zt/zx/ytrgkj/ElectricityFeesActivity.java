/*
 * Runs the electricity-fee top-up screen, where a province and city are picked, a price option is
 * chosen from a grid and an account number is entered before moving on to payment. onCreate builds
 * the picker, queues a message whose handler loads the area data into it, and requests the price
 * options, which fill mDatas with the first one checked. onOptionsSelect stores province and city,
 * and onItemClick stores the chosen position. The apply button validates these and, once the
 * tips() dialog is confirmed, starts PayMethodActivity with them. The header's "明细" button opens
 * EleDetailActivity with flag "3".
 */
package com.zt.zx.ytrgkj;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.dialog.CommomAlertForTipsDialog;
import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.dorvato.agframe.widget.pickerview.OnOptionsSelectChangeListener;
import com.dorvato.agframe.widget.pickerview.OnOptionsSelectListener;
import com.dorvato.agframe.widget.pickerview.text.OptionsPickerBuilder;
import com.dorvato.agframe.widget.pickerview.text.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.zt.adapter.EleAdapter;
import com.zt.bean.AreaData;
import com.zt.bean.AreaModel;
import com.zt.bean.EleInfo;
import com.zt.common.GsonConvert;
import com.zt.common.Utils;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ElectricityFeesActivity extends SECPActivity implements OnOptionsSelectListener, OnOptionsSelectChangeListener, AdapterView.OnItemClickListener {
    @BindView(R.id.price_gv)
    CustomGridView priceGv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.tv_screening)
    TextView tvScreening;
    @BindView(R.id.cheap_tv)
    TextView cheapTv;
    private EleAdapter adapter;
    /**
     * Price options shown in the grid; onItemClick leaves only the tapped entry checked.
     */
    private List<EleInfo.DataDTO> mDatas = new ArrayList<EleInfo.DataDTO>();
    /**
     * Created in onCreate; its two-level data is supplied later by the handler.
     */
    private OptionsPickerView<String> picker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricity_fees;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }


    /**
     * Parallel lists: cities.get(i) holds the city names of the province at areaList.get(i), which
     * onOptionsSelect relies on when it maps the two picked indexes back to names.
     */
    final ArrayList<String> areaList = new ArrayList<>();
    final ArrayList<List<String>> cities = new ArrayList<>();
    /**
     * Created during construction, so its callback runs on that thread's looper after onCreate has
     * queued the message. The message's what value is not read, and each message appends the area
     * data to the lists again.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            AreaModel model = Utils.readAreaJson(mContext, AreaModel.class);
            List<AreaData> areaDatas = model.getData();
            for (AreaData bean : areaDatas) {
                // Null entries and entries with no name are skipped entirely, so they add nothing
                // to either list.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        areaList.add(bean.getName());
                        cities.add(bean.getCities());
                    }
                } else {
                    continue;
                }
            }
            Log.e("TAG", cities.size() + "===" + areaList.size());
            // Passing null for the third level gives the picker two columns, province and city.
            picker.setPicker(areaList, cities, null);
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard workaround is attached only on devices that report a navigation bar.
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText("电费充值");
        tvScreening.setText("明细");
        tvScreening.setVisibility(View.VISIBLE);
        picker = new OptionsPickerBuilder(this, this)
                .setOptionsSelectChangeListener(this)
                .build();
        // Queuing the area parsing lets onCreate finish first; picker must already exist because
        // the callback calls setPicker on it.
        handler.sendEmptyMessage(10011);
        initHttp();
        adapter = new EleAdapter(mContext, mDatas);
        priceGv.setAdapter(adapter);
        priceGv.setOnItemClickListener(this);
        aj_app.addActivity(this);
    }

    /**
     * Posts only a timestamp and its MD5 sign (Common.AppId followed by the timestamp); the
     * reply's desc and discount go to the two labels and its data becomes the price options.
     */
    private void initHttp() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Find_electricity_fees")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, true) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        info = GsonConvert.fromJson(json, EleInfo.class);
                        tipsTv.setText(info.getDesc());
                        cheapTv.setText(info.getDiscount());
                        // Old options are cleared first. Pre-checking entry 0 matches position's
                        // default of 0, so apply sends that option if none is tapped.
                        mDatas.clear();
                        if (info.getData().size() > 0) {
                            info.getData().get(0).setCheck(true);
                            mDatas.addAll(info.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    /**
     * Whole price response, kept so the confirm step can pass it on as "info1".
     */
    private EleInfo info;

    /**
     * Maps the picked indexes back to names; e.g. options1 2 and options2 0 show areaList.get(2)
     * followed directly by cities.get(2).get(0), with no separator.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        cityTv.setText(areaList.get(options1) + cities.get(options1).get(options2));
        province = areaList.get(options1);
        city = cities.get(options1).get(options2);
    }

    /**
     * Stay empty until a region is picked; apply checks the label's placeholder text instead of
     * these fields.
     */
    String province = "";
    String city = "";

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {

    }

    /**
     * Clears every check mark, marks the tapped option and remembers its index for the confirm
     * step.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (EleInfo.DataDTO bean : mDatas) {
            bean.setCheck(false);
        }
        mDatas.get(position).setCheck(true);
        this.position = position;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.city_tv, R.id.apply_btn, R.id.tv_screening})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_tv:
                picker.show(true);
                break;
            case R.id.apply_btn:
                // A label still showing the placeholder "请选择" means no region has been picked.
                if (cityTv.getText().toString().equals("请选择")) {
                    showMsg("请选择开户省市");
                    return;
                }
                if (TextUtils.isEmpty(numberEt.getText().toString())) {
                    showMsg("充值账户不能为空");
                    return;
                }
                // Account numbers shorter than 10 characters are refused; e.g. 9 digits shows the
                // length message.
                if (numberEt.getText().toString().length() < 10) {
                    showMsg("请检查充值账户的位数");
                    return;
                }
                // Nothing can be paid until the price options have loaded.
                if (mDatas.isEmpty()) {
                    return;
                }
                // Only a confirm click dismisses the dialog and starts payment, passing the chosen
                // option, the full response, the account number and the region.
                AGDialog.showAlertDialogForTips(this, "温馨提示", tips(), new CommomAlertForTipsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, PayMethodActivity.class);
                            intent.putExtra("flag", "ele");
                            intent.putExtra("info", mDatas.get(position));
                            intent.putExtra("info1", info);
                            intent.putExtra("number", numberEt.getText().toString());
                            intent.putExtra("city", city);
                            intent.putExtra("province", province);
                            startActivity(intent);
                        }
                    }
                }, true);
                break;
            case R.id.tv_screening:
                // Flag "3" makes the detail screen request the electricity-fee list.
                Intent intent = new Intent(this, EleDetailActivity.class);
                intent.putExtra("flag", "3");
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the signed province request and only logs the reply; nothing is stored or shown.
     */
    private void initPro() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Get_province")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, true) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        Log.e("TAG", json);
                    }

                    @Override
                    public void onClearAll() {

                    }
                });


    }

    /**
     * Builds the confirmation text: the account number, the arrival-time notice and the chosen
     * address. A colour span is applied over the arrival-time notice.
     */
    SpannableString tips() {
        String tips1 = "①请确认充值号码:" + numberEt.getText().toString() + "\n\n";
        String tips2 = "②充值支付后最晚72小时到账\n\n";
        String tips3 = "③请确认充值地址:" + province + city + "\t";
        SpannableString s = new SpannableString(tips1 + tips2 + tips3);
        // The colour span covers exactly the arrival notice: it starts at tips1.length() and ends
        // at that plus tips2.length(). tips2 is 16 characters, so with a 20-character tips1 the
        // span runs from 20 to 36.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_btn_yes)), tips1.length(), tips1.length() + tips2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration from onCreate.
        aj_app.removeActivity(this);
    }

    /**
     * Index into mDatas of the chosen price; 0 until a grid item is tapped.
     */
    private int position = 0;
}
