/*
 * Shows one of two paged histories in one XListView, picked by the "flag" intent extra:
 * water-spray entries from Money_list, or, for flag 1, MineMyPayTongList entries from
 * User_pay_tong_list. Each branch keeps its own page, append marker, list and adapter. The
 * lifecycle, refresh and pull hooks only adjust those counters and then call getDataForWater or
 * getDataForRecharge. Their callbacks replace or extend the list, decide whether more pages exist,
 * and roll the page back when a load-more fails. isShowDialog is shared state: pull gestures clear
 * it, the refresh hooks set it, and onFinish reads it to decide how to end the list's refresh
 * state.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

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
import com.zt.adapter.MineMyPayTongListAdapter;
import com.zt.adapter.MineMyWaterListAdapter;
import com.zt.bean.MineMyPayTongList;
import com.zt.bean.MineMyWaterList;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的水雾
 */
public class MineMyWaterSprayActivity extends SECPActivity implements IXListViewListener {
    @BindView(R.id.ll_totalwater)
    LinearLayout ll_totalwater;
    @BindView(R.id.tv_detail_name)
    TextView tv_detail_name;
    @BindView(R.id.iv_water_ico)
    ImageView iv_water_ico;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    // 用来区分充值的线
    @BindView(R.id.tv_line)
    TextView tv_line;
    // 用来区分充值的按钮
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_waterdetail)
    TextView tv_waterdetail;
    @BindView(R.id.listviewWater)
    XListView listviewWater;

    @BindString(R.string.mywaters_surplus)
    public String mywaters_surplus;
    @BindString(R.string.mymoney_surplus)
    public String mymoney_surplus;
    @BindString(R.string.mywaters_waterspray_detail)
    public String mywaters_waterspray_detail;
    @BindString(R.string.mywaters_recharge_detail)
    public String mywaters_recharge_detail;

    // 0,水雾  其他，充值
    private int flag = 0;

    /**
     * Null until the first water response arrives, and set back to null by resetWater so that the
     * next response installs a fresh adapter on the shared list view.
     */
    private MineMyWaterListAdapter adapterWater;
    /**
     * Rows shown for the water branch; replaced by a new list when foot_headerWater is 0 and
     * appended to when it is 1.
     */
    private List<MineMyWaterList> listWater;
    /**
     * Follows the same null-means-rebuild rule as adapterWater, for the recharge branch.
     */
    private MineMyPayTongListAdapter adapterRecharge;
    private List<MineMyPayTongList> listRecharge;

    /**
     * Expected rows per server page; a running total below pageSize times the current page number
     * is taken as the end of the data.
     */
    private int pageSize = 10;

    /**
     * True for requests started by onCreate or the refresh hooks, false for pull-to-refresh and
     * load-more; passed into each StringCallBack and read again in onFinish.
     */
    private boolean isShowDialog = true;

    /**
     * 1-based page sent as the "page" parameter of the water request.
     */
    private int pageWater = 1;
    //判断是否下拉刷新
    private int foot_headerWater = 0;
    private long firstTimeWater = 0;

    /**
     * 1-based page sent as the "page" parameter of the recharge request.
     */
    private int pageRecharge = 1;
    //判断是否下拉刷新
    private int foot_headerRecharge = 0;
    private long firstTimeRecharge = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // Title and detail caption come straight from the "title" and "tip" extras; getStringExtra
        // returns null when an extra is absent.
        tv_title.setText(getIntent().getStringExtra("title"));

        tv_waterdetail.setText(getIntent().getStringExtra("tip"));

        // Here every flag other than 1 takes the water branch, whereas refreshData,
        // refreshDataForRqequest, onRefresh and onLoadMore send only flag 0 there; callers passing
        // 0 or 1 get the same branch throughout.
        flag = getIntent().getIntExtra("flag", 0);
        //flag=1,我的余额，否则我的水雾
        if(flag != 1){
            ll_totalwater.setBackground(getDrawable(R.drawable.mywaterbg));
            tv_detail_name.setText(mywaters_surplus);
            iv_water_ico.setVisibility(View.VISIBLE);

            tv_line.setVisibility(View.GONE);
            tv_recharge.setVisibility(View.GONE);
            //余额
            tv_surplus.setText(AGPManger.getString_save(MineMyWaterSprayActivity.this, "SAVE_MYMONEYYTRGKJ", "0"));
            getDataForWater();
        }else{
            ll_totalwater.setBackground(getDrawable(R.drawable.mymoneybg));
            tv_detail_name.setText(mymoney_surplus);
            iv_water_ico.setVisibility(View.GONE);

            tv_line.setVisibility(View.VISIBLE);
            tv_recharge.setVisibility(View.VISIBLE);
            tv_surplus.setText(AGPManger.getString_save(MineMyWaterSprayActivity.this, "TONGYTRGKJ", "0"));
            getDataForRecharge();
        }

        // Makes this activity receive onRefresh and onLoadMore from the list view.
        listviewWater.setXListViewListener(this);
        //设置时间
        listviewWater.setRefreshTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minemywaterspray;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the water branch to a first-page state; dropping the adapter makes
     * setAdapterForWater create a new one and attach it, which also puts the water adapter back on
     * the shared list view.
     */
    private void resetWater() {
        pageWater = 1;
        foot_headerWater = 0;
        adapterWater = null;
    }

    /**
     * Returns the recharge branch to a first-page state, with the same adapter rebuild as
     * resetWater.
     */
    private void resetReCharge() {
        pageRecharge = 1;
        foot_headerRecharge = 0;
        adapterRecharge = null;
    }
    /**
     * Full reload with isShowDialog on; the branch is chosen by flag == 0 alone.
     */
    @Override
    protected void refreshData(Intent intent) {
        isShowDialog = true;
        if(flag == 0){
            // 水雾
            resetWater();
            getDataForWater();
        }else{
            // 充值
            resetReCharge();
            getDataForRecharge();
        }
    }

    /**
     * Runs the same steps as refreshData.
     */
    @Override
    protected void refreshDataForRqequest(Intent intent) {
        isShowDialog = true;
        if(flag== 0){
            // 水雾
            resetWater();
            getDataForWater();
        }else{
            // 充值
            resetReCharge();
            getDataForRecharge();
        }
    }

    @OnClick({R.id.tv_recharge})
    public void onRecharge() {
        // 充值
        startActivity(new Intent(MineMyWaterSprayActivity.this, RechargeActivity.class));
    }

    /**
     * Pull-down reload: clears isShowDialog so that onFinish stops the list header, restarts at
     * page 1 and re-enables load-more, which handleJson may turn off again.
     */
    @Override
    public void onRefresh() {
        isShowDialog = false;
        if(flag == 0){
            resetWater();
            listviewWater.setPullLoadEnable(true);
            getDataForWater();
        }else{
            resetReCharge();
            listviewWater.setPullLoadEnable(true);
            getDataForRecharge();
        }
    }

    /**
     * Marks the next response as an append and asks for the following page. The page is raised
     * before sending, so onError undoes it: after page 2, pageWater becomes 3, and a failed
     * request brings it back to 2.
     */
    @Override
    public void onLoadMore() {
        isShowDialog = false;

        if(flag == 0){
            foot_headerWater = 1;
            pageWater++;
            getDataForWater();
        }else{
            foot_headerRecharge = 1;
            pageRecharge++;
            // 充值
            getDataForRecharge();
        }
    }

    private void getDataForWater(){
        // Unix time in seconds; the same string is sent as "timestamp" and hashed into "sign", so
        // both always match.
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        // MD5 hex of Common.AppId followed by the timestamp string.
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        // Tagged with the activity so OkGo can cancel it by tag; user id and token are cached
        // preference strings, empty when nothing is stored.
        PostRequest request = OkGo.<String>post(aj_app.getURL(MineMyWaterSprayActivity.this) + "App.Users_Users.Money_list")
                .tag(this)
                .params("user_id", AGPManger.getString_save(MineMyWaterSprayActivity.this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(MineMyWaterSprayActivity.this, "TOKENYTRGKJ", ""))
                .params("timestamp", time)
                .params("sign", sign)
                .params("page", pageWater);

        // isShowDialog is passed in as it stands when the request starts, while onFinish reads the
        // field again when the call ends.
        request.execute(new StringCallBack(MineMyWaterSprayActivity.this,false, LoginActivity.class, isShowDialog) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // 加载更多失败，页码退回
                if (foot_headerWater == 1) {
                    pageWater--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // For requests from onCreate or the refresh hooks, only the refresh time label is
                // touched, and only while on page 1.
                if(MineMyWaterSprayActivity.this.isShowDialog){
                    if (pageWater == 1) {
                        listviewWater.setRefreshTime();
                    }
                }else{
                    // After a pull gesture, foot_headerWater 0 means pull-to-refresh, so the
                    // header stops; 1 means load-more, so the footer stops.
                    if (foot_headerWater == 0) {
                        listviewWater.setRefreshTime();
                        listviewWater.stopRefresh();
                    } else {
                        listviewWater.stopLoadMore();
                    }
                }
            }

            @Override
            public void handleJson(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when "list" is absent; the catch below then
                    // leaves the list and adapter unchanged.
                    String list = jsonObject.getString("list");
                    List<MineMyWaterList> lists = aj_app.gson.fromJson(list, new TypeToken<List<MineMyWaterList>>() {}.getType());

                    // A first page or refresh replaces the list; a load-more appends to the
                    // existing one.
                    if (foot_headerWater == 0) {
                        listWater = new ArrayList<>();
                    }

                    if(lists != null) {
                        listWater.addAll(lists);
                    }

                    if (listWater.isEmpty()) {
                        AGToast.showToast(MineMyWaterSprayActivity.this, nodata, Toast.LENGTH_SHORT);
                        listviewWater.setPullLoadEnable(false);
                    } else if (listWater.size() < pageSize * pageWater) {
                        listviewWater.setPullLoadEnable(false);
                        if (foot_headerWater == 1) {
                            AGToast.showToast(MineMyWaterSprayActivity.this, loadingdone, Toast.LENGTH_SHORT);
                        }
                    } else {
                        listviewWater.setPullLoadEnable(true);
                    }

                    // Runs on every successful parse, including an empty result, so the list view
                    // always reflects listWater.
                    setAdapterForWater();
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
     * Mirrors getDataForWater for the recharge list, using pageRecharge, foot_headerRecharge,
     * listRecharge and the User_pay_tong_list endpoint.
     */
    private void getDataForRecharge(){
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        PostRequest request = OkGo.<String>post(aj_app.getURL(MineMyWaterSprayActivity.this) + "App.Users_Users.User_pay_tong_list")
                .tag(this)
                .params("user_id", AGPManger.getString_save(MineMyWaterSprayActivity.this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(MineMyWaterSprayActivity.this, "TOKENYTRGKJ", ""))
                .params("timestamp", time)
                .params("sign", sign)
                .params("page", pageRecharge);

        request.execute(new StringCallBack(MineMyWaterSprayActivity.this,false, LoginActivity.class, isShowDialog) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // 加载更多失败，页码退回
                if (foot_headerRecharge == 1) {
                    pageRecharge--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(MineMyWaterSprayActivity.this.isShowDialog){
                    if (pageRecharge == 1) {
                        listviewWater.setRefreshTime();
                    }
                }else{
                    if (foot_headerRecharge == 0) {
                        listviewWater.setRefreshTime();
                        listviewWater.stopRefresh();
                    } else {
                        listviewWater.stopLoadMore();
                    }
                }
            }

            @Override
            public void handleJson(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String list = jsonObject.getString("list");
                    // Parsed with fastjson instead of aj_app.gson; a null result is skipped by the
                    // check below.
                    List<MineMyPayTongList> lists = com.alibaba.fastjson.JSONObject.parseArray(list, MineMyPayTongList.class);

                    if (foot_headerRecharge == 0) {
                        listRecharge = new ArrayList<>();
                    }

                    if(lists != null) {
                        listRecharge.addAll(lists);
                    }

                    if (listRecharge.isEmpty()) {
                        AGToast.showToast(MineMyWaterSprayActivity.this, nodata, Toast.LENGTH_SHORT);
                        listviewWater.setPullLoadEnable(false);
                    } else if (listRecharge.size() < pageSize * pageRecharge) {
                        listviewWater.setPullLoadEnable(false);
                        if (foot_headerRecharge == 1) {
                            AGToast.showToast(MineMyWaterSprayActivity.this, loadingdone, Toast.LENGTH_SHORT);
                        }
                    } else {
                        listviewWater.setPullLoadEnable(true);
                    }

                    setAdapterForRecharge();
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
     * The first call after a reset creates the adapter and attaches it, replacing whatever adapter
     * the list view held; later calls pass the current list to setList and refresh.
     */
    private void setAdapterForWater() {
        if (adapterWater == null) {
            adapterWater = new MineMyWaterListAdapter(MineMyWaterSprayActivity.this, listWater);
            listviewWater.setAdapter(adapterWater);
        } else {
            adapterWater.setList(listWater);
            adapterWater.notifyDataSetChanged();
        }
    }

    /**
     * Recharge counterpart of setAdapterForWater; attaching it displaces the water adapter on the
     * shared list view.
     */
    private void setAdapterForRecharge() {
        if (adapterRecharge == null) {
            adapterRecharge = new MineMyPayTongListAdapter(MineMyWaterSprayActivity.this, listRecharge);
            listviewWater.setAdapter(adapterRecharge);
        } else {
            adapterRecharge.setList(listRecharge);
            adapterRecharge.notifyDataSetChanged();
        }
    }
}
