/*
 * Shows a family cost screen with two tabs that share one pair of total and balance labels and one
 * expandable list. flag records which tab is active. Tapping the other tab swaps the labels,
 * header colours and underline, then reloads. Tapping the active tab reloads at most once every
 * two seconds. Every load ends in setAdapter, which builds a fresh adapter over list.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.adapter.mine.FamilyCostDetailExpandableAdapter;
import com.zt.bean.family.FamilyCostDetailItem;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyCostDetailActivity extends SECPActivity {

    @BindString(R.string.family_detail_title)
    String title;
    @BindString(R.string.family_detail_tab1_total)
    String family_detail_tab1_total;
    @BindString(R.string.family_detail_tab1_surplus)
    String family_detail_tab1_surplus;
    @BindString(R.string.family_detail_tab2_total)
    String family_detail_tab2_total;
    @BindString(R.string.family_detail_tab2_surplus)
    String family_detail_tab2_surplus;
    @BindView(R.id.tv_total_key)
    TextView tv_total_key;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_surplus_key)
    TextView tv_surplus_key;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;

    @BindView(R.id.tv_coastdetail)
    TextView tv_coastdetail;
    @BindView(R.id.v_coastdetail)
    View v_coastdetail;
    @BindView(R.id.tv_tong)
    TextView tv_tong;
    @BindView(R.id.v_tong)
    View v_tong;
    @BindView(R.id.el_listview)
    ExpandableListView el_listview;

    List<FamilyCostDetailItem> list = new ArrayList<>();
    FamilyCostDetailExpandableAdapter adapter;

    /**
     * Set to 0 while the first tab is active and 1 for the second; read by refreshData and by both
     * tab handlers.
     */
    private int flag = 0;
    private boolean isShowDialog = true;
    /**
     * Time in ms of the last accepted reload for each tab. Starting at 0 means the first tap
     * always passes.
     */
    private long firstTimeWater = 0;
    private long firstTimeRecharge = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familycostdetail;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(title);
        tv_total.setText("0");
        // The balance starts from the saved preference value, or "0" if none is saved, while the
        // total starts at 0.
        tv_surplus.setText(AGPManger.getString_save(this, "SAVE_MYMONEYYTRGKJ", "0"));

        setAdapter();
    }

    private void setAdapter() {
        //去除原有的箭头图标
        el_listview.setGroupIndicator(null);
        // Every call builds a new adapter over the same list object and replaces the previous
        // adapter in the list view.
        adapter = new FamilyCostDetailExpandableAdapter(this, list);
        el_listview.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void refreshData(Intent intent) {
        isShowDialog = true;
        if (flag == 0) {
            getDataForWater();
        } else {
            getDataForRecharge();
        }
    }

    /**
     * Unlike refreshData, this always loads the first tab's data, even when flag is 1, and leaves
     * the labels unchanged.
     */
    @Override
    protected void refreshDataForRqequest(Intent intent) {
        isShowDialog = true;
        getDataForWater();
    }

    @OnClick({R.id.tv_coastdetail})
    public void onCoastDetail() {
        if (flag == 0) {
            long now = System.currentTimeMillis();
            // For example, a tap at time t passes and stores t. Another tap at t+1500 ms is
            // ignored, because 1500 is not above 2000. A tap at t+2500 reloads and stores t+2500.
            if (now - firstTimeWater > 2000) {
                firstTimeWater = now;
                isShowDialog = true;
                getDataForWater();
            }
        } else {
            // Switching tabs reloads at once, skips the two-second check and leaves firstTimeWater
            // unchanged.
            flag = 0;
            tv_total_key.setText(family_detail_tab1_total);
            tv_surplus_key.setText(family_detail_tab1_surplus);

            tv_coastdetail.setTextColor(getColor(R.color.login_btn_yes));
            v_coastdetail.setVisibility(View.VISIBLE);

            tv_tong.setTextColor(getColor(R.color.textcolor_6));
            v_tong.setVisibility(View.INVISIBLE);

            isShowDialog = true;
            getDataForWater();
        }
    }

    @OnClick({R.id.tv_tong})
    public void onTong() {
        if (flag == 1) {
            long now = System.currentTimeMillis();
            if (now - firstTimeRecharge > 2000) {
                firstTimeRecharge = now;
                isShowDialog = true;
                getDataForRecharge();
            }
        } else {
            flag = 1;
            tv_total_key.setText(family_detail_tab2_total);
            tv_surplus_key.setText(family_detail_tab2_surplus);
            tv_coastdetail.setTextColor(getColor(R.color.textcolor_6));
            v_coastdetail.setVisibility(View.INVISIBLE);

            tv_tong.setTextColor(getColor(R.color.login_btn_yes));
            v_tong.setVisibility(View.VISIBLE);

            isShowDialog = true;
            getDataForRecharge();
        }
    }

    private void getDataForWater() {
        setAdapter();
    }

    private void getDataForRecharge() {


        setAdapter();
    }
}
