/*
 * Shows the signed-in user's messages in a ListView backed by mDatas, fetched page by page from
 * the App.Users_Family.Message endpoint. onCreate makes the first request and attaches the
 * adapter. Pull-to-refresh resets page to 1 and replaces the list, while load-more advances page
 * and appends to it. Every request sends the stored user id and token, a seconds timestamp and an
 * MD5 signature, and its callback updates mDatas and the refresh view's state. Tapping a row opens
 * MsgDetailActivity with that message's text and its to_user_id.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindString;
import butterknife.BindView;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.adapter.MineMessageListAdapter;
import com.zt.bean.MsgInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.SwipeRefreshView;
import com.zt.zx.ytrgkj.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MineMessageActivity extends SECPActivity implements AdapterView.OnItemClickListener, SwipeRefreshView.OnMyRefreshListener {

    @BindView(R.id.lv)
    ListView listview;
    @BindView(R.id.srv)
    SwipeRefreshView srv;
    @BindString(R.string.mine_msg_title)
    String title;
    /**
     * Holds every item loaded so far. The adapter is built over this same list object, so it is
     * changed in place and never reassigned, and notifyDataSetChanged makes the rows follow it.
     */
    private List<MsgInfo.ListDTO> mDatas = new ArrayList<>();
    MineMessageListAdapter adapter;
    /**
     * The 1-based page number sent with the next request. onRefresh sets it back to 1, and
     * onLoadMore raises it before asking.
     */
    int page = 1;

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minemessage;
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

        // Target 0 uses page 1 and replaces the list like a refresh, but it changes no
        // refresh-view state.
        getDatas(0);

        adapter = new MineMessageListAdapter(MineMessageActivity.this, mDatas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        srv.setOnMyRefreshListener(this);
    }

    // target: 0 = first load, 1 = pull to refresh, 2 = load more
    private void getDatas(final int target) {
        // Seconds since the epoch as a decimal string, e.g. 1234567 ms gives "1234". The sign is
        // the MD5 hex of Common.AppId followed by this same string, so both must come from this
        // one value.
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        final String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Family.Message")
                .tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("page", page)
                .execute(new StringCallBack(MineMessageActivity.this,
                        false, FamilyMainAccountActivity.class, true) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        MsgInfo info = GsonConvert.fromJson(json, MsgInfo.class);
                        Log.e("TAG", json);
                        // Target 1 only stops the refresh spinner. Target 2 compares the server
                        // total with the items held plus this page's items, then either marks
                        // the end of the data or ends the loading state.
                        if (target == 1) {
                            srv.setRefreshing(false);
                        } else if (target == 2) {
                            // Example: a total of 25 with 20 items held and 5 in this page gives
                            // 25 == 25, so no more data is offered. A null list counts as 0. The
                            // check runs before addAll, which is why this page's size is added.
                            if (info.getTotal() == mDatas.size() + (info.getList() == null ? 0 : info.getList().size())) {
                                srv.noMoreData();
                            } else {
                                srv.setLoading(false);
                            }

                        }
                        // Targets 0 and 1 replace the whole list with this page; only load-more
                        // keeps the earlier items.
                        if (target != 2) {
                            mDatas.clear();
                        }
                        if (info.getList() != null) {
                            mDatas.addAll(info.getList());
                            adapter.notifyDataSetChanged();                        }
                    }
                    @Override
                    public void onClearAll() {

                    }
                });
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDatas directly because the adapter was given that list. The two extras
        // use the keys MsgDetailActivity reads in onCreate.
        Intent intent = new Intent(MineMessageActivity.this,MsgDetailActivity.class);
        MsgInfo.ListDTO listDTO = mDatas.get(position);
        intent.putExtra("detail",listDTO.getMessage());
        intent.putExtra("familyId",listDTO.getTo_user_id());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call, so the request asks for the following page.
        ++page;
        getDatas(2);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getDatas(1);
    }
}
