/*
 * Hosts a two-tab main screen in which a home fragment and a mine fragment share one container,
 * and the bottom bar's icons, colours and background change with the tab. onCreate picks the
 * starting tab from the "flag" extra, may show an update prompt, and requests the user profile
 * when the stored token is empty. A scan starts once camera permission is held. The scan result is
 * Base64-decoded into JSON, and a code containing "deviceType" opens SelectWaterVolumeActivity.
 * Three ad objects are built in okToDo and released in onDestroy together with pending requests.
 */
package com.zt.zx.ytrgkj;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cj.mobile.CJBanner;
import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiAppCompatActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;
import com.zt.zx.ytrgkj.frame.SplashActivity;
import com.zt.zx.ytrgkj.home.HomeFragment;
import com.zt.zx.ytrgkj.mine.MineFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainNewActivity extends AnJiAppCompatActivity {
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    /**
     * Ties the scanner's result back to onActivityResult; only results that carry this code and
     * RESULT_OK are parsed there.
     */
    private int REQUEST_CODE_SCAN = 111;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_mine)
    ImageView iv_mine;
    @BindView(R.id.tv_mine)
    TextView tv_mine;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindString(R.string.mywaters_waterspray_title)
    public String mywaters_waterspray_title;
    @BindString(R.string.mywaters_waterspray_detail)
    public String mywaters_waterspray_detail;
    @BindString(R.string.mywaters_recharge_title)
    public String mywaters_recharge_title;
    @BindString(R.string.mywaters_recharge_detail)
    public String mywaters_recharge_detail;
    @BindString(R.string.scan_nopremission)
    String scan_nopremission;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * These stay null until okToDo runs, which is why onDestroy checks each one before destroying
     * it.
     */
    public CJBanner banner;
    public CJInterstitial interstitial;
    public CJRewardVideo cjRewardVideo;
    /**
     * Tab being shown: 0 is home, 1 is mine; onHome and onMine compare against it to ignore taps
     * on the tab already open.
     */
    private int flag = 0;
    /**
     * Time in milliseconds of the back press that last showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar())
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        // A missing extra gives 0, the home tab; any value other than 0 or 1 reaches the default
        // branch, so no fragment is added and the container stays empty.
        flag = getIntent().getIntExtra("flag", 0);
        if (aj_app.is_user_agreed(this))
            aj_app.onPostUpdateVersion2(this, dialog_title, newestVersion, false);//更新提示框
        onSelectButton(flag);
        // The profile request is made only when the stored token is empty, and it sends that empty
        // token along with the saved user id.
        if (TextUtils.isEmpty(AGPManger.getString_save(this, "TOKENYTRGKJ", "")))
            getUserData();
    }

    @Override
    protected void protectApp() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void okToDo() {
        // The base okToDo runs first, then the three ad objects are created fresh.
        super.okToDo();
        banner = new CJBanner();
        interstitial = new CJInterstitial();
        cjRewardVideo = new CJRewardVideo();
    }

    private void getUserData() {
        // Timestamp in whole seconds, e.g. 1234567890123 ms becomes "1234567890"; sign is the MD5
        // hex of the app id followed by this string, so timestamp and sign must be sent as a pair.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        // Tagged with the activity, so cancelTag(this) in onDestroy drops the request if it is
        // still pending.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Get_user")
                .tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("timestamp", time)
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, false) {
                    @Override
                    public void handleJson(String json) {
                        // Every field is read with getString, so any missing key throws
                        // JSONException and nothing is saved; the two empty strings fill positions
                        // that are not taken from the response.
                        try {
                            JSONObject object = new JSONObject(json);
                            aj_app.setSaveLogin(object.getString("user_id"),
                                    object.getString("user_name"), object.getString("nickname"),
                                    object.getString("headimgurl"), "", "",
                                    object.getString("user_rank"), object.getString("mymoney"),
                                    object.getString("qrcode"), object.getString("invitation"),
                                    object.getString("tong"), object.getString("token"),
                                    object.getString("family_money"), object.getString("family_tong"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClearAll() {
                    }
                });
    }

    @OnClick(R.id.ll_home)
    public void onHome(View view) {
        // Returns early on the tab already shown, so a repeat tap commits no transaction.
        if (flag == 0)
            return;
        flag = 0;
        onSelectButton(0);
    }

    @OnClick(R.id.ll_mine)
    public void onMine(View view) {
        if (flag == 1)
            return;
        flag = 1;
        onSelectButton(1);
    }

    @OnClick(R.id.iv_scan)
    public void onScan(View view) {
        // Without camera permission, the request goes out with code 0, and
        // onRequestPermissionsResult opens the scanner if it is granted, so the first tap can
        // still reach the scanner.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        else {
            Intent intent = new Intent(this, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 comes from onScan and leads to the scanner; code 1 leads to ad setup.
        if (requestCode == 0) {
            boolean ok = true;
            // A single denied result is enough to skip the follow-up action.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                Intent intent = new Intent(this, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        } else if (requestCode == 1) {
            boolean ok = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                // The ad SDK is initialised before okToDo creates the ad objects.
                initCJMobileAd();
                okToDo();
            }
        }
    }

    /**
     * Builds one transaction that hides whichever fragments exist, restyles the bottom bar, and
     * then either adds the chosen fragment on first use or shows it. Each fragment is therefore
     * created once and kept while it is hidden.
     */
    private void onSelectButton(int id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (id) {
            case 0:
                // Home styling shows the scan button, hides the home label and puts the mine label
                // in the normal text colour.
                iv_scan.setVisibility(View.VISIBLE);
                iv_home.setImageResource(R.drawable.main_icon);
                tv_home.setVisibility(View.GONE);
                iv_mine.setImageResource(R.drawable.menu_user);
                tv_mine.setTextColor(getColor(R.color.textcolor_6));
                ll_bottom1.setBackgroundResource(R.drawable.menu_bottom_bg);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_content, homeFragment);
                } else
                    fragmentTransaction.show(homeFragment);
                break;
            case 1:
                // Mine styling hides the scan button, shows the home label and puts the mine label
                // in the highlight colour.
                iv_scan.setVisibility(View.GONE);
                iv_home.setImageResource(R.drawable.menu_main0);
                tv_home.setVisibility(View.VISIBLE);
                tv_home.setTextColor(getColor(R.color.textcolor_6));
                iv_mine.setImageResource(R.drawable.menu_user1);
                tv_mine.setTextColor(getColor(R.color.login_btn_yes));
                ll_bottom1.setBackgroundResource(R.drawable.menu_bottom_bg1);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl_content, mineFragment);
                } else
                    fragmentTransaction.show(mineFragment);
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes fall through without any action.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                try {
                    // The scanned text must be Base64 of a JSON object with deviceType and
                    // deviceId. Invalid JSON or a missing key lands in the catch and shows the
                    // same error toast. The contains check looks at the raw decoded text, not at
                    // the parsed keys.
                    String decode=Base64.decodeStr(content);
                    JSONObject object = new JSONObject(decode);
                    if (decode.contains("deviceType")){
                        Intent intent=new Intent(this, SelectWaterVolumeActivity.class);
                        intent.putExtra("deviceType", object.getString("deviceType"));
                        intent.putExtra("deviceId", object.getString("deviceId"));
                        startActivity(intent);
                    }else
                        Toast.makeText(this,"二维码错误",Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    Toast.makeText(this,"二维码错误",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms finishes the activity and exits the process;
        // otherwise the press only shows the hint. Example: presses at 10000 and 11500 differ by
        // 1500, which is not over 2000, so the app exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else
                finish();
            System.exit(0);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null)
            banner.destory();
        if (cjRewardVideo != null)
            cjRewardVideo.destory();
        if (interstitial != null)
            interstitial.destory();
        // Drops pending requests tagged with this activity and those tagged with the
        // "onPostUpdateVersion" string.
        OkGo.getInstance().cancelTag(this);
        OkGo.getInstance().cancelTag("onPostUpdateVersion");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }
}
