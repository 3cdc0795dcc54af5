/*
 * Lets the user choose a recharge option for the MobileInfo passed in the "info" extra. A
 * horizontal RecyclerView shows its categories, and a grid shows the prices of the selected
 * category. The selection is kept in check flags on the data objects, plus position for the price.
 * Choosing a category clears priceDatas, refills it with that category's prices and selects price
 * 0. The pay button checks the entered number, then starts OrderActivity with the selected price
 * entry, the number, the name and the image.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvato.agframe.common.widget.AGPhoneUtils;
import com.zt.adapter.VideoPriceAdapter;
import com.zt.adapter.VideoTypeAdapter;
import com.zt.adapter.common.BaseRecyclerViewAdapter;
import com.zt.bean.MobileInfo;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.AutoGridView;

import java.util.ArrayList;
import java.util.List;

public class ChooseVideoPriceActivity extends SECPActivity implements BaseRecyclerViewAdapter.OnItemClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.member_rv)
    RecyclerView memberRv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.price_gv)
    AutoGridView priceGv;
    private VideoTypeAdapter adapter;
    private VideoPriceAdapter videoPriceAdapter;
    private List<MobileInfo.SetListDTO> videoTypeDatas = new ArrayList<>();
    private List<MobileInfo.SetListDTO.ListDTO> priceDatas = new ArrayList<>();
    private MobileInfo info;
    /**
     * Index into priceDatas of the selected price, read by the pay button. It starts at 0,
     * matching the price preselected in onCreate.
     */
    private int position = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video_price_activity;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (MobileInfo) getIntent().getSerializableExtra("info");
        // An empty or missing category list shows a message and closes the screen before any view
        // is filled.
        if(info.getSet_list() == null || info.getSet_list().size() == 0){
            showMsg("暂时不支持充值");
            finish();
            return;
        }
        Glide.with(mContext).asBitmap().load(info.getImage()).into(imgIv);
        nameTv.setText(info.getName());
        tipsTv.setText(info.getDesc());
        // For any name other than "QQ会员" the hint asks for a phone number; otherwise the layout's
        // own hint remains.
        if(!info.getName().equals("QQ会员")){
            phoneEt.setHint("请输入手机号码");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberRv.setLayoutManager(manager);
        videoTypeDatas.clear();
        // The first category and its first price are preselected so the screen opens with a valid
        // choice.
        info.getSet_list().get(0).getCategory().setCheck(true);
        videoTypeDatas.addAll(info.getSet_list());
        adapter = new VideoTypeAdapter(mContext, videoTypeDatas,R.layout.adapter_video_type);
        memberRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        info.getSet_list().get(0).getList().get(0).setCheck(true);
        priceDatas.clear();
        priceDatas.addAll(info.getSet_list().get(0).getList());
         videoPriceAdapter = new VideoPriceAdapter(mContext, priceDatas);
        priceGv.setAdapter(videoPriceAdapter);
        priceGv.setOnItemClickListener(this);
        // Registered with aj_app here and removed in onDestroy, tying the entry to the activity's
        // lifetime.
        aj_app.addActivity(this);
    }

    @OnClick({R.id.back_iv, R.id.pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.pay_btn:
                // 1、qq号码最少5位 2、其他话费类要11位手机号
                if(!info.getName().equals("QQ会员")){
                    // The pattern accepts exactly 11 digits beginning with 1. A 10-digit entry, or
                    // one with letters, shows the error and no order screen opens.
                    if(!AGPhoneUtils.isMatchered("^((1[0-9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$",phoneEt.getText().toString())){
                        showMsg("请输入正确的手机号");
                        return;
                    }
                        Intent intent = new Intent(mContext, OrderActivity.class);
                        intent.putExtra("info", priceDatas.get(position));
                        intent.putExtra("phone", phoneEt.getText().toString());
                        intent.putExtra("name",info.getName());
                        intent.putExtra("img",info.getImage());
                        startActivity(intent);
                }else{
                    // The QQ branch checks only the length, so "1234" is rejected and any entry of
                    // 5 or more characters proceeds.
                    if(phoneEt.getText().toString().length() >= 5){
                        Intent intent = new Intent(mContext, OrderActivity.class);
                        intent.putExtra("info", priceDatas.get(position));
                        intent.putExtra("phone", phoneEt.getText().toString());
                        intent.putExtra("name",info.getName());
                        intent.putExtra("img",info.getImage());
                        startActivity(intent);
                    }else{
                        showMsg("输入正确的QQ号码");
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        //点击类型
        for(MobileInfo.SetListDTO data : info.getSet_list()){
            data.getCategory().setCheck(false);
        }
        // The check flag is reset on every category first, so exactly one category is checked
        // after a click.
        info.getSet_list().get(position).getCategory().setCheck(true);
        // The adapter passed in is the one that was clicked, the category adapter, so this redraws
        // the category row.
        adapter.notifyDataSetChanged();
        priceDatas.clear();
        priceDatas.addAll(info.getSet_list().get(position).getList());
        // Selects the first price of the new category and redraws the grid. The parent argument is
        // null because that method does not read it.
        onItemClick(null, view, 0, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击价格
        for(MobileInfo.SetListDTO.ListDTO data : priceDatas){
            data.setCheck(false);
        }
        // Stored so the pay button sends this price entry from priceDatas.
        this.position = position;
        priceDatas.get(position).setCheck(true);
        videoPriceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aj_app.removeActivity(this);
    }
}
