/*
 * Shows a pull-to-refresh list of rewarded-video entries with earned and total counters. A
 * rewarded ad plays when message 903 reaches the handler passed to the list adapter. Each resume,
 * refresh or load-more runs getData, which rebuilds fourteen fixed entries and fixed counters.
 * load shows a progress dialog, loads the ad and shows it once it is ready. On reward, it posts to
 * Add_money and stores the returned msg in Common.msg, which onResume displays.
 */
package com.zt.zx.ytrgkj;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGProgressDialog;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.listview.IXListViewListener;
import com.dorvato.agframe.widget.listview.XListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.MainWatchVideoListAdapter;
import com.zt.bean.WatchVideosList;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPAppCompatActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainWatchVideoActivity extends SECPAppCompatActivity implements IXListViewListener {

    @BindString(R.string.menu_video_title)
    String title;
    @BindView(R.id.tv_getted)
    TextView tv_getted;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.listview)
    XListView listview;
    private int pageSize = 15;// 当前页面展示数量
    private int page = 1;// 当前页数
    private int foot_header = 0;// 0：刷新 1：加载
    private MainWatchVideoListAdapter adapter;
    private boolean isShowDialog = true;
    /**
     * Created with the activity and destroyed in onDestroy; every call to load reuses this one
     * instance.
     */
    private CJRewardVideo cjRewardVideo=new CJRewardVideo();
    /**
     * True only between the ad's onLoad callback and show, so each loaded ad is shown at most
     * once.
     */
    private boolean isLoad;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar())
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        tv_title.setText(title);
        userId = AGPManger.getString_save(this,"SAVE_NAME_IDYTRGKJ", "");
        listview.setXListViewListener(this);
        listview.setRefreshTime();
        listview.setPullLoadEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchvideolist;
    }

    /**
     * Returns to page 1 in refresh mode; nulling the adapter makes setAdapter build and attach a
     * new one.
     */
    private void reset() {
        page = 1;
        foot_header = 0;
        adapter = null;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cjRewardVideo.destory();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
        // A non-empty Common.msg, set by the reward callback, is shown on every resume after
        // getData has refreshed the list.
        if (!"".equals(Common.msg)) {
            showMessage(Common.msg);
        }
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
        page++;
        isShowDialog = false;
        getData();
    }


    private List<WatchVideosList> list;

    private void getData() {
        // A new list on every call: fourteen entries with reward "50", where index 3 gets flag "0"
        // and all others get "1".
        list = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            WatchVideosList video = new WatchVideosList();
            video.setID("ewrwwerwe" + i);
            video.setName("广告标题");
            video.setRewards("50");
            if (i == 3)
                video.setFlag("0");
            else
                video.setFlag("1");
            list.add(video);
        }
        tv_getted.setText("2000");
        tv_total.setText("5000");
        setAdapter();
        // Calling both stops whichever indicator is running, whether the call came from refresh or
        // from load-more.
        listview.stopRefresh();
        listview.stopLoadMore();
    }

    private void setAdapter() {
        // The first call creates the adapter with the handler, which gives list items a way to
        // request an ad; later calls swap in the new list.
        if (adapter == null) {
            adapter = new MainWatchVideoListAdapter(this, list,handler);
            listview.setAdapter(adapter);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void load(){
        // The dialog is built on demand because cleanDialog nulls it after dismissing it.
        if (mProgressDialog==null)
            mProgressDialog= AGProgressDialog.initDialog(this);
        mProgressDialog.show();
        isLoad=false;
        cjRewardVideo.setUserId(userId).setExtend("用户信息");
        // onLoad marks the ad ready and shows it, onShow and onError dismiss the dialog, and
        // onReward reports the reward to the server.
        cjRewardVideo.loadAd(this, Common.RewardVideo, new CJRewardListener() {
            @Override
            public void onLoad() {
                isLoad=true;
                Log.e("cj-log,CJReward", "onLoad");
                show();
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onShow() {
                cleanDialog();
            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onReward(String data) {
                // Signed the same way as the profile request: MD5 hex of the app id followed by
                // the timestamp in seconds.
                String time = String.valueOf(System.currentTimeMillis() / 1000);
                String sign = DigestUtil.md5Hex(Common.AppId + time);
                // Inside this listener, this refers to the listener rather than the activity, so
                // cancelTag(this) in onDestroy does not match this request's tag.
                OkGo.<String>post(aj_app.getURL(MainWatchVideoActivity.this) + "App.Users_Users.Add_money")
                        .tag(this)
                        .params("user_id", userId)
                        .params("token", AGPManger.getString_save(MainWatchVideoActivity.this, "TOKENYTRGKJ", ""))
                        .params("timestamp", time)
                        .params("sign", sign)
                        .execute(new StringCallBack(MainWatchVideoActivity.this, false, LoginActivity.class, true) {
                            @Override
                            public void handleJson(String json) {
                                try {
                                    JSONObject object = new JSONObject(json);
                                    // Only msg is kept; onResume shows it the next time the screen
                                    // resumes.
                                    Common.msg = object.getString("msg");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onClearAll() {

                            }
                        });
            }

            @Override
            public void onError(String code, String message) {
                Log.e("cj-log,CJReward", "onError:" + code + "--message:" + message);
                cleanDialog();
            }
        });
    }

    public void show(){
        // The flag is cleared after showing, so a repeated call does not show the same ad twice.
        if (isLoad){
            cjRewardVideo.showAd(this);
            isLoad=false;
        }
    }

    private void cleanDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Bound to the main looper, so load and its dialog run on the UI thread whatever thread posts
     * the message; only what 903 triggers any action.
     */
    private final Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 903:
                    load();
                    break;
            }
        }
    };

    private Dialog mProgressDialog;
}
