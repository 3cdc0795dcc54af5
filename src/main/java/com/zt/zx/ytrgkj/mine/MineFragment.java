/*
 * Builds the user profile page inside the hosting MainNewActivity. It inflates and binds the
 * layout once, fills two icon grids from paired string and drawable arrays, and fades the title
 * bar in as the page scrolls. Each onResume sends a signed request for the user's profile and
 * writes the reply into the text views, the avatar and the app's saved login. Both grid adapters
 * get a main-thread handler whose message codes open an ad screen, start a reward video or open
 * the equipment screen. A rewarded video that closes sends a second signed request and shows the
 * server's message.
 */
package com.zt.zx.ytrgkj.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cj.mobile.CJBanner;
import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import cn.hutool.crypto.digest.DigestUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGProgressDialog;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.gridview.CustomGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.mine.CommonGridViewAdapter;
import com.zt.adapter.mine.MoreGridViewAdapter;
import com.zt.bean.MineItem;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiFragment;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.MineMyWaterSprayActivity;
import com.zt.zx.ytrgkj.MineSetActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.ad.AdShowActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to a MainNewActivity, because onAttach casts the host to it. Most methods then
 * read shared state from that activity, such as aj_app, the ad objects and the permission helpers.
 */
public class MineFragment extends AnJiFragment {

    /**
     * Registered in onCreateView. Only handler code 910 uses it, to open CommonEquipmentActivity.
     */
    ActivityResultLauncher<Intent> commonEquipmentActivityResultLauncher;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;
    @BindView(R.id.gd_more)
    CustomGridView gd_more;
    @BindView(R.id.gv_common)
    CustomGridView gv_common;
    @BindView(R.id.iv_mine_bg)
    ImageView iv_mine_bg;
    @BindView(R.id.iv_myphoto)
    ImageView iv_myphoto;
    @BindView(R.id.ll_titleBG)
    LinearLayout ll_titleBG;
    @BindView(R.id.rl_barnner)
    RelativeLayout rl_barnner;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_myphone)
    TextView tv_myphone;
    @BindView(R.id.tv_mymoney)
    TextView tv_mywater;
    @BindView(R.id.tv_totalwater)
    TextView tv_totalwater;
    @BindView(R.id.tv_username)
    TextView tv_username;
    private MainNewActivity mainActivity;
    private String userId;
    private View view;
    private Unbinder unbinder;
    @BindArray(R.array.mine_c_arr)
    String[] mine_c_arr;
    @BindArray(R.array.mine_m_arr)
    String[] mine_m_arr;

    private CommonGridViewAdapter adapter_common;
    private MoreGridViewAdapter adapter_more;
    private List<MineItem> list_common;
    private List<MineItem> list_more;
    /**
     * Drawables are paired with the string arrays by index. Each int array must be at least as
     * long as its string array, or the grid-building loops throw ArrayIndexOutOfBoundsException.
     */
    int[] resId_c = {R.drawable.mine_c0, R.drawable.mine_c1, R.drawable.mine_c3, R.drawable.mine_c4};
    int[] resId_m = {R.drawable.mine_m0, R.drawable.mine_m1, R.drawable.mine_m2, R.drawable.mine_m3, R.drawable.mine_m8, R.drawable.mine_m5, R.drawable.mine_m7};

    /**
     * Created lazily by loadUrge. cleanDialog sets it back to null, so the next load builds a new
     * dialog.
     */
    private Dialog mProgressDialog;

    /**
     * Crops the avatar loaded in getData into a circle.
     */
    RequestOptions options = RequestOptions.circleCropTransform();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        this.mainActivity = (MainNewActivity) getActivity();
        // Read once per attach, with an empty string as the default. getData reads the saved id
        // again on every call, but lookVideo uses this cached copy.
        userId = AGPManger.getString_save(mainActivity, "SAVE_NAME_IDYTRGKJ", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is kept across onCreateView calls and returned again. onDestroyView
        // sets unbinder to null, so the next call binds the same view again.
        if (view == null) {
            view = inflater.inflate(R.layout.main_frame_my, container, false);
        }

        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }

        // The ad objects are created only after the user has agreed. loadUrge calls
        // mainActivity.cjRewardVideo, so it depends on this branch having run.
        if (mainActivity.aj_app.is_user_agreed(mainActivity)) {
            mainActivity.banner = new CJBanner();
            mainActivity.interstitial = new CJInterstitial();
            mainActivity.cjRewardVideo = new CJRewardVideo();
        }

        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // After unbind, scrollView is null, and a late scroll callback must not
                        // touch the cleared views.
                        if (scrollView == null) {return;}
                        int height_plus_barnner = 0;
                        int scrollY = scrollView.getScrollY();
                        if (scrollY <= 0) {
                            ll_titleBG.setAlpha(0);
                        } else {
                            // The fade runs over half the banner height. With a 400px banner the
                            // range is 200, so scrollY 50 gives alpha 0.25 and scrollY 250 gives
                            // alpha 1. If the banner is not laid out yet, the range is 0 and the
                            // else branch sets alpha 1 without dividing.
                            height_plus_barnner = rl_barnner.getHeight() / 2;
                            if (scrollY > 0 && scrollY <= height_plus_barnner) {
                                float scale = (float) scrollY / height_plus_barnner;
                                ll_titleBG.setAlpha(scale);
                            } else {
                                ll_titleBG.setAlpha(1);
                            }
                        }
                    }
                });

        commonEquipmentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });

        if (list_common == null) {
            list_common = new ArrayList<>();
        }
        // The list is cleared before refilling, so a repeated onCreateView does not duplicate
        // items. Each item's id is its array index.
        list_common.clear();
        for (int i = 0; i < mine_c_arr.length; i++) {
            MineItem mineItem_common = new MineItem();
            mineItem_common.setId(i);
            mineItem_common.setImgID(resId_c[i]);
            mineItem_common.setName(mine_c_arr[i]);
            list_common.add(mineItem_common);
        }
        // Adapters are built once and keep a reference to list_common. Because the list is
        // refilled in place, later calls only need to attach the adapter to the grid again.
        if (adapter_common == null) {
            adapter_common = new CommonGridViewAdapter(mainActivity, list_common, handler, mainActivity.aj_app, new CommonGridViewAdapter.OnClickEvent() {
                @Override
                public boolean OnClickListener() {
                    // Items in the common grid always allow their action.
                    return true;
                }
            });
        }
        gv_common.setAdapter(adapter_common);

        if (list_more == null) {
            list_more = new ArrayList<>();
        }
        list_more.clear();
        for (int i = 0; i < mine_m_arr.length; i++) {
            MineItem mineItem_more = new MineItem();
            mineItem_more.setId(i);
            mineItem_more.setImgID(resId_m[i]);
            mineItem_more.setName(mine_m_arr[i]);
            list_more.add(mineItem_more);
        }
        if (adapter_more == null) {
            adapter_more = new MoreGridViewAdapter(mainActivity, list_more, handler, new MoreGridViewAdapter.OnClickEvent() {
                @Override
                public boolean OnClickListener() {
                    //没有权限 去申请
                    if (!mainActivity.checkStorePermissons()) {
                        mainActivity.requestStorePermissions();
                        // Returns false while storage permission is missing, right after
                        // requesting it, so the adapter does not go on with the tap.
                        return false;
                    }
                    return true;
                }
            });
        }
        gd_more.setAdapter(adapter_more);

        // The grids are made non-focusable and the root view requests focus, so focus starts on
        // the root rather than on a grid.
        gv_common.setFocusable(false);
        gd_more.setFocusable(false);

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the profile every time the fragment becomes visible again.
        getData();
    }

    public void getData() {
        // The timestamp is in whole seconds, for example 12345678 ms becomes "12345". The sign is
        // the MD5 hex of Common.AppId followed by that timestamp string.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);

        // The tag ties this request to cancelTag(this) in onDestroyView.
        PostRequest<String> post_getUser = OkGo.<String>post(mainActivity.aj_app.getURL(mainActivity) + "App.Users_Users.Get_user").tag(this);
        post_getUser.params("user_id", AGPManger.getString_save(mainActivity, "SAVE_NAME_IDYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("token", AGPManger.getString_save(mainActivity, "TOKENYTRGKJ", ""))
                .params("sign", md5)
                .execute(new StringCallBack(mainActivity, false, LoginActivity.class, false) {
                    @Override
                    public void handleJson(String s) {
                        // Any missing key throws JSONException, which is caught here. Views set
                        // before that key keep their new text, and setSaveLogin is skipped.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            tv_username.setText(mobileEncrypt(jsonObject.getString("nickname")));
                            // The field tv_mywater is bound to R.id.tv_mymoney and shows "tong",
                            // while tv_totalwater shows "mymoney".
                            tv_mywater.setText(jsonObject.getString("tong"));
                            tv_totalwater.setText(jsonObject.getString("mymoney"));
                            tv_myphone.setText(jsonObject.getString("user_name"));
                            Glide.with(mainActivity).asBitmap().load(jsonObject.getString("headimgurl"))
                                    .dontAnimate()
                                    .apply(options)
                                    .error(R.drawable.use).into(iv_myphoto);

                            // Stores the fresh profile, including the token the server returns, in
                            // the app's saved login. Empty strings fill the fifth and sixth
                            // arguments.
                            mainActivity.aj_app.setSaveLogin(jsonObject.getString("user_id"), jsonObject.getString("user_name"),
                                    jsonObject.getString("nickname"), jsonObject.getString("headimgurl"), "", "",
                                    jsonObject.getString("user_rank"), jsonObject.getString("mymoney"), jsonObject.getString("qrcode"),
                                    jsonObject.getString("invitation"), jsonObject.getString("tong"),
                                    jsonObject.getString("token"), jsonObject.getString("family_money"),
                                    jsonObject.getString("family_tong"));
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
     * Masks the middle four digits of an 11-character number, so "13812345678" becomes
     * "138****5678". Input must not be null. A string of any other length is returned unchanged,
     * and so is an 11-character string that is not all digits, because the pattern does not match
     * it.
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile.isEmpty() || (mobile.length() != 11)) { return mobile; }
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super so that no binding outlives the view. The next
        // onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cancels every request tagged with this fragment, from both getData and lookVideo.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @OnClick(R.id.iv_setting)
    public void onSettring(View view) {
        Intent intent = new Intent(mainActivity, MineSetActivity.class);
        mainActivity.startActivity(intent);
    }

    @OnClick(R.id.iv_msg)
    public void onMsg(View view) {
        Intent intent = new Intent(mainActivity, MineMessageActivity.class);
        intent.putExtra("title", "消息中心");
        mainActivity.startActivity(intent);
    }

    /**
     * The value and its title both open the same screen. The title and tip come from
     * MainNewActivity fields, and flag 0 selects this mode while onMyMoney passes 1.
     */
    @OnClick({R.id.tv_totalwater, R.id.tv_totalwater_title})
    public void onTotalWater(View view) {
        Intent intent = new Intent(mainActivity, MineMyWaterSprayActivity.class);
        intent.putExtra("title", mainActivity.mywaters_waterspray_title);
        intent.putExtra("tip", mainActivity.mywaters_waterspray_detail);
        intent.putExtra("flag", 0);
        mainActivity.startActivity(intent);
    }

    @OnClick({R.id.tv_mymoney, R.id.tv_mymoney_title})
    public void onMyMoney(View view) {
        Intent intent = new Intent(mainActivity, MineMyWaterSprayActivity.class);
        intent.putExtra("title", mainActivity.mywaters_recharge_title);
        intent.putExtra("tip", mainActivity.mywaters_recharge_detail);
        intent.putExtra("flag", 1);
        mainActivity.startActivity(intent);
    }

    //-----------------------------------------
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = null;
            // Codes: -1 opens AdShowActivity, 909 starts a reward video once video permissions are
            // granted, and 910 opens the equipment screen through the result launcher. Any other
            // code does nothing.
            switch (msg.what) {
                case -1:
                    intent = new Intent(getActivity(), AdShowActivity.class);
                    startActivity(intent);
                    break;
                case 909:
                    // If permissions are missing it only requests them, and no video loads for
                    // this message.
                    if (!mainActivity.checkPermissons()) {
                        mainActivity.requestVideoPermissions();
                    } else {
                        loadUrge();
                    }
                    break;
                case 910:
                    intent = new Intent(mainActivity, CommonEquipmentActivity.class);
                    commonEquipmentActivityResultLauncher.launch(intent);
                    // A 0, 0 transition turns off the open animation.
                    mainActivity.overridePendingTransition(0, 0); //无动画
                    break;
            }
        }
    };
    //-----------------------------------------视频广告↓-----------------------------------------

    private boolean isPlayEnd;
    /**
     * Shows a progress dialog, then loads a reward video and shows it as soon as it loads. The
     * listener sets isPlayEnd when the reward is granted and flagForVideo when the ad is clicked.
     * On close it calls lookVideo only if the reward was granted, and then resets both flags for
     * the next video.
     */
    public void loadUrge() {
        if (mProgressDialog == null) {
            mProgressDialog = AGProgressDialog.initDialog(mainActivity);
        }
        mProgressDialog.show();

        isLoadUrge = false;
        mainActivity.cjRewardVideo.setUserId(userId).setExtend("用户信息");
        mainActivity.cjRewardVideo.loadAd(mainActivity, Common.RewardVideo, new CJRewardListener() {
            @Override
            public void onLoad() {
                isLoadUrge = true;
                // The ad is shown from inside the load callback, so isLoadUrge is true only while
                // showAd runs.
                mainActivity.cjRewardVideo.showAd(mainActivity);
                isLoadUrge = false;
            }

            @Override
            public void onReward(String s) {
                isPlayEnd = true;
            }

            @Override
            public void onShow() {
                if (mProgressDialog != null) {
                    // The dialog is dismissed once the ad is on screen. onError also dismisses it,
                    // so each outcome clears the dialog.
                    cleanDialog();
                }
            }

            @Override
            public void onClick() {
                flagForVideo = 1;
            }

            @Override
            public void onClose() {
                if (isPlayEnd) {//播放完整
                    // For example, a video that is watched to the reward and clicked reports
                    // is_click 1. One that is not clicked reports 0, and one closed before the
                    // reward sends no report.
                    lookVideo(flagForVideo);
                }
                flagForVideo = 0;
                isPlayEnd = false;
            }

            @Override
            public void onError(String code, String message) {
                Log.e("cj-log,CJReward", "onError:" + code + "--message:" + message);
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
     * Holds 0 or 1 and is sent as is_click. onClick sets it, and onClose clears it.
     */
    private int flagForVideo;

    /**
     * Reports a rewarded video with the same timestamp and MD5 sign as getData. It uses the userId
     * cached in onAttach, while the token is read again from saved preferences.
     */
    private void lookVideo(int isClick) {
        Log.e("TAG", isClick + "================>");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);

        PostRequest<String> post_lookVideo = OkGo.<String>post(mainActivity.aj_app.getURL(mainActivity) + "App.Users_Users.Add_money").tag(this);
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
                            // The server message is kept in the static Common.msg, where other
                            // code can read it, before it is shown.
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
        // Dismisses the dialog and drops it. A second call does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private boolean isLoadUrge;
    private boolean isLoadToast;
    private boolean isLoad;
}
