/*
 * Shows the user's orders in a pull-to-refresh list, fetched one page at a time. Creation,
 * refreshData and refreshDataForRqequest start again from page 1 with a progress dialog; pulling
 * down reloads page 1 without one, and pulling up asks for the next page. The fields page,
 * foot_header and isShowDialog describe the current request, and the response callbacks read them
 * to decide whether to replace or extend the list, step the page back after a failure, and which
 * list indicator to stop.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.listview.IXListViewListener;
import com.dorvato.agframe.widget.listview.XListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.MineMyOrderListAdapter;
import com.zt.bean.MineMyOrderList;
import com.zt.common.PostUrl;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单
 */
public class MineMyOrderListActivity extends SECPActivity implements IXListViewListener {
    @BindView(R.id.listview)
    XListView listview;

    private MineMyOrderListAdapter adapter;
    /**
     * Replaced by a new list on each fresh load and extended in place by load-more; the adapter is
     * handed this list.
     */
    private List<MineMyOrderList> list;

    /**
     * Not sent with the request; used only to judge whether more pages exist.
     */
    private int pageSize = 10;

    /**
     * True for loads started by the screen (creation and refreshes), false for the list's pull
     * gestures; onFinish picks its branch from it.
     */
    private boolean isShowDialog = true;

    /**
     * 1-based page to request; foot_header below is 0 for a fresh load and 1 for load-more.
     */
    private int page = 1;
    //判断是否下拉刷新
    private int foot_header = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(getIntent().getStringExtra("title"));

        listview.setXListViewListener(this);
        //设置时间
        listview.setRefreshTime();

        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minemyorderlist;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this activity's tag.
        OkGo.getInstance().cancelTag(this);
    }

    private void reset() {
        page = 1;
        foot_header = 0;
        // Dropping the adapter makes setAdapter build and attach a new one for the next result.
        adapter = null;
    }

    @Override
    protected void refreshData(Intent intent) {
        isShowDialog = true;
        reset();
        getData();
    }

    @Override
    protected void refreshDataForRqequest(Intent intent) {
        isShowDialog = true;
        reset();
        getData();
    }

    @Override
    public void onRefresh() {
        // No dialog, so onFinish stops the pull-down indicator instead of only updating the time.
        isShowDialog = false;
        reset();
        // Re-enabled in case an earlier short page had turned load-more off.
        listview.setPullLoadEnable(true);
        getData();
    }

    @Override
    public void onLoadMore() {
        isShowDialog = false;
        foot_header = 1;
        // The page is advanced before the call and stepped back by onError on failure; for
        // example, at page 2 a load-more sends page 3, and an error returns it to 2, so the next
        // attempt asks for page 3 again.
        page++;
        getData();
    }

    private void getData() {
        // The request is signed with the MD5 hex of the app id followed by the current Unix time
        // in seconds, and the same seconds value is sent as timestamp.
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        // Tagged with this activity so onDestroy can cancel it.
        PostRequest<String> request = OkGo.<String>post(aj_app.getURL(MineMyOrderListActivity.this) + PostUrl.ORDER_LIST)
                .tag(this)
                .params("user_id", AGPManger.getString_save(MineMyOrderListActivity.this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(MineMyOrderListActivity.this, "TOKENYTRGKJ", ""))
                .params("timestamp", time)
                .params("sign", sign)
                .params("page", page);

        // The last argument is the dialog choice at the time of this call.
        request.execute(new StringCallBack(MineMyOrderListActivity.this, false, LoginActivity.class, isShowDialog) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // 加载更多失败，页码退回
                if (foot_header == 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Screen-started loads only update the refresh time, and only for page 1; gesture
                // loads also stop the indicator that started them, the header for a refresh and
                // the footer for load-more.
                if (MineMyOrderListActivity.this.isShowDialog) {
                    if (page == 1) {
                        listview.setRefreshTime();
                    }
                } else {
                    if (foot_header == 0) {
                        listview.setRefreshTime();
                        listview.stopRefresh();
                    } else {
                        listview.stopLoadMore();
                    }
                }
            }

            @Override
            public void handleJson(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A reply without a "list" key throws JSONException, which is only logged,
                    // leaving the shown list and adapter unchanged.
                    String data = jsonObject.getString("list");
                    List<MineMyOrderList> lists = aj_app.gson.fromJson(data, new TypeToken<List<MineMyOrderList>>() {}.getType());

                    // A fresh load starts a new list; load-more appends to the one already shown.
                    if (foot_header == 0) {
                        list = new ArrayList<>();
                    }

                    // A JSON null yields null from Gson and adds nothing.
                    if (lists != null) {
                        list.addAll(lists);
                    }

                    // An empty result shows the no-data toast and disables load-more.
                    if (list.isEmpty()) {
                        AGToast.showToast(MineMyOrderListActivity.this, nodata, Toast.LENGTH_SHORT);
                        listview.setPullLoadEnable(false);
                    } else if (list.size() < pageSize * page) {
                        listview.setPullLoadEnable(false);
                        if (foot_header == 1) {
                            AGToast.showToast(MineMyOrderListActivity.this, loadingdone, Toast.LENGTH_SHORT);
                        }
                    } else {
                        listview.setPullLoadEnable(true);
                    }

                    setAdapter();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClearAll() {
            }
        });
    }

    /**
     * Builds and attaches the adapter on the first result after reset; later results pass the
     * current list with setList, which is needed because a fresh load creates a new list object.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new MineMyOrderListAdapter(MineMyOrderListActivity.this, list);
            listview.setAdapter(adapter);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
}
