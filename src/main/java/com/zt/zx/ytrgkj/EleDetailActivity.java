/*
 * Shows a paged, pull-to-refresh list of the user's payment records. onCreate reads the "flag"
 * extra and picks the endpoint: "3" requests the electricity-fee list, and any other value
 * requests the recharge list. initHttp posts the page number, the flag, the stored user id and
 * token, and a signed timestamp. It then merges the parsed ListInfo rows into mDatas, the list the
 * adapter was built with. onRefresh resets page to 1 and replaces the rows, onLoadMore advances
 * page and appends, and the SwipeRefreshView is told when each kind of load finishes.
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
import com.zt.adapter.EleDetailAdapter;
import com.zt.bean.ListInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class EleDetailActivity extends SECPActivity implements AdapterView.OnItemClickListener, SwipeRefreshView.OnMyRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.srv)
    SwipeRefreshView srv;
    private EleDetailAdapter adapter;
    /**
     * Intent extra chosen by the caller; it selects the endpoint, is sent as pay_type and is
     * handed to the adapter.
     */
    private String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ele_detail;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    /**
     * Rows handed to the adapter in onCreate; the response callback changes this list in place and
     * then notifies the adapter.
     */
    private List<ListInfo.ListDTO> mDatas = new ArrayList<ListInfo.ListDTO>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("明细");
        flag = getIntent().getStringExtra("flag");
        adapter = new EleDetailAdapter(mContext, mDatas,flag);
        lv.setAdapter(adapter);
        srv.setOnMyRefreshListener(this);
        lv.setOnItemClickListener(this);
        initHttp(flag.equals("3") ? "App.Users_Users.User_pay_electricity_fees_list" : "App.Users_Users.User_pay_chong_list", 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * 1-based page sent with every request: onRefresh sets it back to 1 and onLoadMore increments
     * it before requesting.
     */
    int page = 1;

    /**
     * type selects how the reply is merged: 0 is the first load, 1 a pull-to-refresh and 2 a
     * load-more. The sign is the MD5 hex of Common.AppId followed by the seconds timestamp string,
     * so it is recomputed for each timestamp.
     */
    private void initHttp(String url, final int type) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        Log.e("TAG", timestamp + "============ " + sign);
        OkGo.<String>post(aj_app.getURL(this) + url)
                .tag(this)
                .params("timestamp", timestamp)
                .params("page", page)
                .params("pay_type",flag)
                .params("user_id", AGPManger.getString_save(EleDetailActivity.this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(EleDetailActivity.this, "TOKENYTRGKJ", ""))
                .params("sign", sign)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, false) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        Log.e("TAG", json);
                        ListInfo info = GsonConvert.fromJson(json, ListInfo.class);
                        if (type == 1) {
                            srv.setRefreshing(false);
                        } else if (type == 2) {
                            if (info.getTotal()==mDatas.size()) {
                                srv.noMoreData();
                            } else {
                                srv.setLoading(false);
                            }
                        }
                        // Types 0 and 1 replace the rows with this page; type 2 keeps them and
                        // appends.
                        if (type != 2) {
                            mDatas.clear();
                        } else {
                            info.getList().size();
                        }
                        // A null list adds nothing and the adapter is not notified.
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
        page += 1;
        initHttp(flag.equals("3") ? "App.Users_Users.User_pay_electricity_fees_list" : "App.Users_Users.User_pay_chong_list", 2);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initHttp(flag.equals("3") ? "App.Users_Users.User_pay_electricity_fees_list" : "App.Users_Users.User_pay_chong_list", 1);
    }
}
