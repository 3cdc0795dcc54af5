/*
 * Home tab of MainNewActivity: it shows a grid menu loaded from the index endpoint and, when
 * message 909 reaches the handler given to the grid adapter, plays a rewarded video ad. After a
 * video has earned its reward and closed, it reports the view, and whether the ad was clicked, to
 * the add-money endpoint and shows the reply message. The inflated view, menu list and adapter are
 * kept when the view is recreated, while network calls are tagged with the fragment so they are
 * cancelled when its view is destroyed.
 */
package com.zt.zx.ytrgkj.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cj.mobile.CJBanner;
import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGProgressDialog;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.home.MainGridViewAdapter;
import com.zt.bean.IndexInfo;
import com.zt.bean.MainMenuItem;
import com.zt.common.GsonConvert;
import com.zt.common.PostUrl;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiFragment;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends AnJiFragment {

    @BindView(R.id.gv_menu)
    CustomGridView gv_menu;
    /**
     * Set in onAttach by casting the host, so the fragment works only inside MainNewActivity; any
     * other host throws ClassCastException.
     */
    private MainNewActivity mainActivity;
    /**
     * Read once on attach; a later change of the saved id is not seen until the fragment attaches
     * again.
     */
    private String userId;
    /**
     * Kept after the first inflate, so a recreated view reuses the same layout.
     */
    private View view;
    private Unbinder unbinder;

    private MainGridViewAdapter adapter_menu;
    private List<MainMenuItem> list_menu;

    /**
     * Created lazily by loadUrge and set back to null by cleanDialog.
     */
    private Dialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mainActivity = (MainNewActivity) getActivity();
        userId = AGPManger.getString_save(mainActivity, "SAVE_NAME_IDYTRGKJ", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
        }

        // Bound only when unbinder is null; onDestroyView clears it, so the kept view is bound
        // again on each onCreateView.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }

        // The ad objects are created only after the user has agreed; loadUrge uses cjRewardVideo,
        // so it must run only after agreement.
        if (mainActivity.aj_app.is_user_agreed(mainActivity)) {
            mainActivity.banner = new CJBanner();
            mainActivity.interstitial = new CJInterstitial();
            mainActivity.cjRewardVideo = new CJRewardVideo();
        }

        if (list_menu == null) {
            list_menu = new ArrayList<>();
        }
        if (adapter_menu == null) {
            // The OnClickEvent given here always returns true.
            adapter_menu = new MainGridViewAdapter(mainActivity, list_menu, handler, new MainGridViewAdapter.OnClickEvent() {
                @Override
                public boolean OnClickListener() {
                    return true;
                }
            });
        }
        // The kept adapter is set again on each new view, so the list filled below shows in the
        // grid.
        gv_menu.setAdapter(adapter_menu);
        gv_menu.setFocusable(false);

        // The menu is fetched again each time the view is created.
        getData();

        return view;
    }

    //首页菜单
    public void getData() {
        // Signed like the other requests: MD5 hex of the app id followed by the current Unix
        // seconds, with the same seconds value sent as timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);

        // Tagged with the fragment so onDestroyView can cancel it; no user id or token is sent for
        // the menu.
        PostRequest<String> post_index = OkGo.<String>post(mainActivity.aj_app.getURL(mainActivity) + PostUrl.INDEX).tag(this);
        post_index.params("timestamp", timestamp)
                .params("sign", md5)
                .execute(new StringCallBack(mainActivity, false, LoginActivity.class, false) {
                    @Override
                    public void handleJson(String s) {
                        IndexInfo indexInfo = GsonConvert.fromJson(s, IndexInfo.class);
                        // The old menu is cleared before adding, so a reply without a menu leaves
                        // the grid empty rather than stale.
                        list_menu.clear();
                        if (indexInfo != null && indexInfo.getMenu() != null) {
                            list_menu.addAll(indexInfo.getMenu());
                        }
                        // list_menu is the list given to the adapter and is changed in place
                        // before the adapter is notified.
                        adapter_menu.notifyDataSetChanged();
                    }

                    @Override
                    public void onClearAll() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinding and nulling lets the next onCreateView bind the kept view again.
            unbinder.unbind();
            unbinder = null;
        }
        // Menu and add-money requests still pending are cancelled with the view, so a reward
        // report still in flight is dropped.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    //-----------------------------------------
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so permission requests and ad loading start on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 909:
                    // Without the permissions it only asks for them; no video is loaded in that
                    // pass.
                    if (!mainActivity.checkPermissons()) {
                        mainActivity.requestVideoPermissions();
                    } else {
                        loadUrge();
                    }
                    break;
            }
        }
    };
    //-----------------------------------------视频广告↓-----------------------------------------

    private boolean isPlayEnd;
    /**
     * Shows a progress dialog, then loads the reward video and shows it once loaded; the dialog is
     * closed when the ad shows or fails.
     */
    public void loadUrge() {
        // A new dialog is made after cleanDialog has dropped the previous one.
        if (mProgressDialog == null) {
            mProgressDialog = AGProgressDialog.initDialog(mainActivity);
        }
        mProgressDialog.show();

        // Tags the ad request with the user id saved on attach.
        mainActivity.cjRewardVideo.setUserId(userId).setExtend("用户信息");
        mainActivity.cjRewardVideo.loadAd(mainActivity, Common.RewardVideo, new CJRewardListener() {
            @Override
            public void onLoad() {
                mainActivity.cjRewardVideo.showAd(mainActivity);
            }

            @Override
            public void onReward(String s) {
                // Set when the reward is granted; onClose checks it to decide whether to report.
                isPlayEnd = true;
            }

            @Override
            public void onShow() {
                if (mProgressDialog != null) {
                    // cleanDialog checks for null as well, so this outer check only skips the
                    // call.
                    cleanDialog();
                }
            }

            @Override
            public void onClick() {
                // Marks that the ad was clicked; it is sent as is_click in the report.
                flagForVideo = 1;
            }

            @Override
            public void onClose() {
                // Closing without a reward reports nothing; both flags are reset so the next video
                // starts fresh. For example, reward, click, then close sends is_click 1, while
                // reward and close with no click sends 0.
                if (isPlayEnd) {//播放完整
                    lookVideo(flagForVideo);
                }
                flagForVideo = 0;
                isPlayEnd = false;
            }

            @Override
            public void onError(String code, String message) {
                Log.e("cj-log,CJReward", "onError:" + code + "--message:" + message);
                // Closes the progress dialog on failure so it does not stay open.
                cleanDialog();
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoEnd() {

            }
        });
    }

    /**
     * 0 or 1; reset on every close.
     */
    private int flagForVideo;

    /**
     * Reports a completed video, with isClick 1 if the ad was clicked and 0 if not.
     */
    private void lookVideo(int isClick) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);

        // Tagged with the fragment, so destroying the view cancels the report.
        PostRequest<String> post_lookVideo = OkGo.<String>post(mainActivity.aj_app.getURL(mainActivity) + PostUrl.ADD_MONEY).tag(this);
        post_lookVideo
                .params("user_id", userId)
                .params("token", AGPManger.getString_save(mainActivity, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("sign", md5)
                .params("is_click", isClick)
                .execute(new StringCallBack(mainActivity, false, LoginActivity.class, true) {
                    @Override
                    public void handleJson(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The reply's msg is stored in the shared Common.msg and shown by the
                            // activity; a reply without msg throws JSONException, which is only
                            // logged.
                            Common.msg = jsonObject.getString("msg");
                            mainActivity.showMessage(Common.msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }
    //-----------------------------------------视频广告↑-----------------------------------------

    private void cleanDialog() {
        // Does nothing when no dialog exists, so onShow and onError may both call it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
