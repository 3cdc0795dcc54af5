/*
 * Runs the phone top-up screen. It loads the top-up amounts for three carriers from the server
 * into a grid, detects the carrier of the typed number and selects the matching radio button, and
 * after the user confirms a tip dialog opens the payment screen with the chosen amount. Both
 * requests carry a seconds timestamp and an MD5 sign over the app id plus that timestamp. The two
 * replies can arrive in either order. The radio listener returns early until the amount data
 * exists, and the amount callback replays the checked radio afterwards. mDatas and position
 * together hold the visible list and the selected entry.
 */
package com.zt.zx.ytrgkj;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGPhoneUtils;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.dialog.CommomAlertForTipsDialog;
import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.lzy.okgo.OkGo;
import com.zt.adapter.RechargeGridViewAdapter;
import com.zt.bean.MobileInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:话费充值
 */
public class RechargeV1Activity extends SECPActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.money_gv)
    CustomGridView moneyGv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.cheap_tv)
    TextView cheap_tv;
    @BindView(R.id.apply_btn)
    Button applyBtn;
    @BindView(R.id.one_rb)
    RadioButton oneRb;
    @BindView(R.id.two_rb)
    RadioButton twoRb;
    @BindView(R.id.three_rb)
    RadioButton threeRb;
    @BindView(R.id.mobile_rg)
    RadioGroup mobileRg;
    @BindView(R.id.tv_screening)
    TextView tvScreening;
    /**
     * Backing list of the grid adapter, holding the amounts of the currently selected carrier; it
     * is only emptied and refilled in place, never reassigned, and every change is followed by
     * notifyDataSetChanged.
     */
    private List<MobileInfo.SetListDTO.ListDTO> mDatas = new ArrayList<>();
    private RechargeGridViewAdapter adapter;
    private MobileInfo mobileInfo;
    /**
     * Index into mDatas of the highlighted amount, read when the payment screen is started; it is
     * reset to 0 whenever the carrier changes, so it always points at a checked item.
     */
    private int position = 0;//当前选择金额

    /**
     * Builds the amount grid and fires the amount request before the number watcher is attached,
     * so a carrier lookup can only start after the amount request has been sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText("话费充值");
        initDatas();
        initTvs();
        initTips();
        aj_app.addActivity(this);
        tvScreening.setVisibility(View.VISIBLE);
        tvScreening.setText("明细");
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit while the text has 11 or more characters, so typing a
                // twelfth digit or editing a full number sends another carrier lookup.
                if (s.length() >= 11) {
                    getMobileService();
                }
            }
        });
    }

    private void initTips() {
        // The colour span covers characters 14 to 34 and the bold span the last 47 characters, so
        // the tips string resource must be at least 47 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannable = new SpannableString(getString(R.string.tips));
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_btn_yes)), 14, 34
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), spannable.length() - 47, spannable.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv.setText(spannable);

    }

    private void initTvs() {
        SpannableString spannable = new SpannableString("充值号码（支持三网）");
        // The label has 10 characters, so the span from index 4 to the end colours only the
        // six-character bracketed part after the first four.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_btn_yes)), 4, spannable.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        phoneTv.setText(spannable);
    }

    private void initDatas() {
        adapter = new RechargeGridViewAdapter(mContext, mDatas);
        moneyGv.setAdapter(adapter);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        // Asynchronous request whose reply replaces the grid contents; the timestamp is whole
        // seconds, for example 1700000000 for a millisecond value of 1700000000123.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Find_phone")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, RechargeV1Activity.class, true) {
                    @Override
                    public void handleJson(String response) throws JSONException {
                        mobileInfo = GsonConvert.fromJson(response, MobileInfo.class);
                        mDatas.clear();
                        // Marks the first amount of group 0 as selected before showing it, which
                        // matches the default position of 0.
                        mobileInfo.getSet_list().get(0).getList().get(0).setCheck(true);
                        mDatas.addAll(mobileInfo.getSet_list().get(0).getList());
                        adapter.notifyDataSetChanged();
                        cheap_tv.setText(mobileInfo.getDiscount());
                        //加载前已选的运营商，加载后再显示它的金额
                        if (mobileRg.getCheckedRadioButtonId() != -1) {
                            // Replays the checked radio so that a carrier chosen by the lookup
                            // before this reply arrived swaps the grid to that carrier's group.
                            onCheckedChanged(mobileRg, mobileRg.getCheckedRadioButtonId());
                        }
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
        // Both listeners are registered synchronously here, before any reply can be handled.
        mobileRg.setOnCheckedChangeListener(this);
        moneyGv.setOnItemClickListener(this);
    }

    /**
     * Sends the typed number to the server and checks the radio button of the carrier it reports;
     * checking a radio goes through onCheckedChanged, which swaps the grid to that carrier's
     * amounts.
     */
    private void getMobileService() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Get_mobile_service")
                .tag(this)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("telephone_number", phoneEt.getText().toString())
                .execute(new StringCallBack(this, false, RechargeV1Activity.class, true) {
                    @Override
                    public void handleJson(String response) throws JSONException {
                        JSONObject jsonObject = new JSONObject(response);
                        String service = jsonObject.getString("service");
                        // Each of the three recognised carrier names checks its own radio button.
                        // Any other value falls back to the first button and asks the user to pick
                        // manually.
                        switch (service) {
                            case "中国电信":
                                threeRb.setChecked(true);
                                break;
                            case "中国移动":
                                twoRb.setChecked(true);
                                break;
                            case "中国联通":
                                oneRb.setChecked(true);
                                break;
                            default:
                                oneRb.setChecked(true);
                                AGToast.showToast(RechargeV1Activity.this, "请手动选择运营商。", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    /**
     * Builds the dialog text from the current number followed by three fixed notes, with the
     * second note coloured.
     */
    SpannableString tips() {
        SpannableString spannable = new SpannableString(
                "①请确认充值号码:" + phoneEt.getText().toString() + "\n\n" +
                        "②充值支付后最晚72小时到账\n\n" +
                        "③集团号码、携号转网、副卡暂不支持,充错号码无法退款,请仔细检查\n\n" +
                        "④100元以上面额会分批到账,例如120元会拆分为4笔30元到账\n");
        // With an 11-digit number, which the check in onClick requires, the first line takes 9 +
        // 11 characters and its line break ends at 22. The 14-character second note then spans 22
        // to 36 and its line break ends at 38, so exactly that note is coloured.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_btn_yes)), 22, 38
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_v1;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent data) {

    }

    @OnClick({R.id.apply_btn, R.id.tv_screening})
    public void onClick(View view) {
        // Handles both the apply button and the detail label; the apply path stops without any
        // message when the amount list has not loaded yet.
        switch (view.getId()) {
            case R.id.apply_btn:
                // The first alternative already accepts any three digits starting with 1, so the
                // pattern matches every 11-digit string that begins with 1.
                String mobile_pattern = "^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
                if (!AGPhoneUtils.isMatchered(mobile_pattern, phoneEt.getText().toString())) {
                    showMsg("请输入正确的手机号码");
                    break;
                }
                //金额列表未加载时不能充值
                if (mDatas.isEmpty()) {
                    break;
                }
                AGDialog.showAlertDialogForTips(this, "温馨提示", tips(), new CommomAlertForTipsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, PayMethodActivity.class);
                            intent.putExtra("flag", "phone");
                            // Sends the selected amount entry, taken from the list currently
                            // shown, together with the number and a phone flag for the payment
                            // screen.
                            intent.putExtra("info", mDatas.get(position));
                            intent.putExtra("phone", phoneEt.getText().toString());
                            startActivity(intent);
                        }
                    }
                }, true);
                break;
            case R.id.tv_screening:
                Intent intent = new Intent(mContext, EleDetailActivity.class);
                // Opens the detail list with flag 1.
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Swaps the grid to the checked carrier's group: one_rb shows group 0, two_rb group 1 and
     * three_rb group 2. For example, after tapping the third amount of group 0 and then checking
     * two_rb, that amount is unchecked, the first amount of group 1 is checked and position
     * becomes 0.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //金额列表未加载，加载后再切换
        if (mobileInfo == null) {
            return;
        }
        // Clears the flags on the outgoing group before the list is replaced, so a group shown
        // again later keeps no stale selection besides the first entry set below.
        for (MobileInfo.SetListDTO.ListDTO mData : mDatas) {
            mData.setCheck(false);
        }
        switch (checkedId) {
            case R.id.one_rb:
                setColor(oneRb, threeRb, twoRb);
                mDatas.clear();
                mobileInfo.getSet_list().get(0).getList().get(0).setCheck(true);
                mDatas.addAll(mobileInfo.getSet_list().get(0).getList());
                break;
            case R.id.two_rb:
                setColor(twoRb, oneRb, threeRb);
                mDatas.clear();
                mobileInfo.getSet_list().get(1).getList().get(0).setCheck(true);
                mDatas.addAll(mobileInfo.getSet_list().get(1).getList());
                break;
            case R.id.three_rb:
                setColor(threeRb, oneRb, twoRb);
                mDatas.clear();
                mobileInfo.getSet_list().get(2).getList().get(0).setCheck(true);
                mDatas.addAll(mobileInfo.getSet_list().get(2).getList());
                break;
        }
        position = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Highlights the first button with the green background and text colour and greys out the
     * other two; callers pass the checked button first.
     */
    private void setColor(RadioButton rb1, RadioButton rb2, RadioButton rb3) {
        rb1.setBackground(getResources().getDrawable(R.drawable.shape_green_rect_r4));
        rb2.setBackground(getResources().getDrawable(R.drawable.shape_gray_rect_r4));
        rb3.setBackground(getResources().getDrawable(R.drawable.shape_gray_rect_r4));
        rb1.setTextColor(getResources().getColor(R.color.green_4b));
        rb2.setTextColor(getResources().getColor(R.color.gray_a1));
        rb3.setTextColor(getResources().getColor(R.color.gray_a1));
    }

    /**
     * Keeps a single selection: it unchecks every amount, checks the tapped one and stores its
     * index for the payment step.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (MobileInfo.SetListDTO.ListDTO mData : mDatas) {
            mData.setCheck(false);
        }
        this.position = position;
        mDatas.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the application's registry, balancing the addActivity call in
        // onCreate.
        aj_app.removeActivity(this);
    }
}
