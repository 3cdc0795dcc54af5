/*
 * Shows a list of addresses in an XListView with pull-to-refresh and load-more enabled. onResume,
 * onRefresh and onLoadMore all end in getData. getData builds a new list of four fixed entries,
 * hands it to the adapter and stops both list indicators. page and foot_header move with refresh
 * and load-more but are not read by getData.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.BindView;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.listview.IXListViewListener;
import com.dorvato.agframe.widget.listview.XListView;
import com.lzy.okgo.OkGo;
import com.zt.adapter.AddrListAdapter;
import com.zt.bean.AddrList;
import com.zt.common.frame.SECPActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 地址列表
 * */

public class AddrListActivity extends SECPActivity implements IXListViewListener {

    @BindView(R.id.listview)
    XListView listview;
    /**
     * page starts at 1; reset returns it to 1 and onLoadMore adds 1.
     */
    private int pageSize = 15,page = 1;
    private int foot_header = 0; //0 为下拉 1 为上拉
    private AddrListAdapter adapter;
    private List<AddrList> list;
    private boolean isShowDialog = true;

    @BindString(R.string.addr_title)
    String addr_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addrlist;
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
        // The workaround is applied to the content view only on devices that report a navigation
        // bar.
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(addr_title);
        listview.setXListViewListener(this);
        listview.setRefreshTime();
        listview.setPullLoadEnable(true);//开启上拉
    }

    private void reset() {
        page = 1;
        foot_header = 0;
        // Clearing the adapter makes setAdapter create and attach a new one on the next getData.
        adapter = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除该类所有请求
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume. When an adapter already exists, it receives the new
        // list through setList.
        getData();
    }

    @Override
    public void onRefresh() {
        reset();
        listview.setPullLoadEnable(true);
        isShowDialog = false;
        getData();
    }

    @Override
    public void onLoadMore() {
        foot_header = 1;
        // getData ignores page, so a load-more replaces the rows with the same four entries
        // instead of appending.
        page += 1;
        isShowDialog = false;
        getData();
    }

    private void getData() {
        // A new list is created on every call, so the previous list object is never changed.
        list = new ArrayList<AddrList>();
        for (int i = 0; i < 4; i++) {
            AddrList addrList = new AddrList();
            addrList.setID("ewrwwerwe" + i);
            addrList.setName("网络全名" + i);
            addrList.setDistance("666m");
            addrList.setTime("09:00 - 22:00");
            addrList.setAddress("全运路99-15门 1门 2门 3门");
            list.add(addrList);
        }
        setAdapter();
        // Both indicators are stopped after every fetch, whichever action started it.
        listview.stopRefresh();
        listview.stopLoadMore();
    }


    private void setAdapter() {
        if (adapter == null) {
            adapter = new AddrListAdapter(this,list);
            listview.setAdapter(adapter);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
}
