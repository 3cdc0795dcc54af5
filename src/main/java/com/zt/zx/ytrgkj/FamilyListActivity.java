/*
 * Shows a paged, pull-to-refresh list of family records and reuses the electricity detail layout.
 * The "flag" extra picks the endpoint ("3" for the family order list, otherwise the family money
 * list); it is also sent as pay_type and given to FamilyDetailAdapter. initHttp posts the page,
 * the flag, the stored user id and token, and a signed timestamp. It then merges the parsed rows
 * into mDatas: a first load or a refresh replaces them and a load-more appends, and the
 * SwipeRefreshView is told when each finishes.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.adapter.FamilyDetailAdapter;
import com.zt.bean.ListInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FamilyListActivity extends SECPActivity implements AdapterView.OnItemClickListener, SwipeRefreshView.OnMyRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.srv)
    SwipeRefreshView srv;
    private FamilyDetailAdapter adapter;
    private String flag;

    @Override
    protected int getLayoutId() {
        // Shares the layout of EleDetailActivity, which has the same title, list and refresh view
        // ids bound here.
        return R.layout.activity_ele_detail;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    private List<ListInfo.ListDTO> mDatas = new ArrayList<ListInfo.ListDTO>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("明细");
        flag = getIntent().getStringExtra("flag");
        adapter = new FamilyDetailAdapter(mContext, mDatas, flag);
        lv.setAdapter(adapter);
        srv.setOnMyRefreshListener(this);
        lv.setOnItemClickListener(this);
        initHttp(flag.equals("3") ? "App.Users_Family.Family_order_list" : "App.Users_Family.Family_money_list", 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * 1-based page; onRefresh resets it to 1 and onLoadMore increments it before each request.
     */
    int page = 1;

    /**
     * type 0 is the first load, 1 a refresh and 2 a load-more; the sign is the MD5 hex of
     * Common.AppId followed by the seconds timestamp.
     */
    private void initHttp(String url, final int type) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + url)
                .tag(this)
                .params("timestamp", timestamp)
                .params("page", page)
                .params("pay_type", flag)
                .params("user_id", AGPManger.getString_save(FamilyListActivity.this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(FamilyListActivity.this, "TOKENYTRGKJ", ""))
                .params("sign", sign)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, false) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        Log.e("TAG", json);
                        ListInfo info = GsonConvert.fromJson(json, ListInfo.class);
                        if (type == 1) {
                            srv.setRefreshing(false);
                        } else if (type == 2) {
                            // The server total is checked against the rows already shown plus
                            // this page's rows, so the last page ends the loading.
                            if (info.getTotal() == mDatas.size() + (info.getList() == null ? 0 : info.getList().size())) {
                                // Example: total 25 with 20 rows held and 5 returned gives 25 ==
                                // 25, so loading ends; 4 returned gives 24 and the loading state
                                // is reset for the next page.
                                srv.noMoreData();
                            } else {
                                srv.setLoading(false);
                            }
                        }
                        // Only a load-more keeps earlier rows; the first load and a refresh start
                        // from an empty list.
                        if (type != 2) {
                            mDatas.clear();
                        }
                        // A null list adds nothing and skips the adapter notification.
                        if (info.getList() != null) {
                            mDatas.addAll(info.getList());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the reply is the next page.
        page += 1;
        initHttp(flag.equals("3") ? "App.Users_Family.Family_order_list" : "App.Users_Family.Family_money_list", 2);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initHttp(flag.equals("3") ? "App.Users_Family.Family_order_list" : "App.Users_Family.Family_money_list", 1);
    }
}
