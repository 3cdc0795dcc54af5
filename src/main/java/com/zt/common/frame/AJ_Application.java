/*
 * Holds app-wide helpers that screens reach through the Application instance: OkGo setup, the
 * download directory, saved login and device data, a version check, a list of open flow screens,
 * and small view utilities. onCreate initialises OkGo, and this must happen before any request is
 * sent. Login fields, the agreement flag and the device id live in AGPManger storage under fixed
 * string keys, which every reader must use unchanged. The version check signs its request with the
 * current second, compares the server version with the installed one, and then either opens the
 * update screen or, if asked to, reports that the app is up to date.
 */
package com.zt.common.frame;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.bean.VersionInfo;
import com.dorvato.agframe.common.StatusBarUtil;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.zt.common.PostUrl;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.frame.LoginActivity;
import com.zt.zx.ytrgkj.frame.UpdateVersionActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * The manifest's application. It holds the shared Gson, the server address, the saved login, the
 * screens of the recharge and payment flow, and sets up OkGo at start.
 */
public class AJ_Application extends Application {
    /**
     * -1 until SplashActivity sets it to 0. A screen created while it is still -1 was restored
     * without the splash and goes back to it.
     */
    public static int flag_recovery = -1;
    public Gson gson = new Gson();
    /**
     * Directory the update APK is downloaded to; covered by the FileProvider paths.
     */
    public String APKPath;
    /**
     * Screens of the recharge and payment flow, in the order they were opened.
     */
    private List<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // OkGo needs the application context before any request is sent, including the one in
        // onPostUpdateVersion2.
        OkGo.getInstance().init(this);
        // 应用私有目录，在 FileProvider 的 files-path 之内
        APKPath = getFilesDir().getAbsolutePath();
    }

    /**
     * 服务器地址，请求在后面拼接 "App.模块.方法"。系统属性 ytrgkj.server 可指向其他服务器。
     */
    public String getURL(Context context) {
        // The context argument is not read. The value comes from the system property when it is
        // set, and otherwise from PostUrl.URL_IP.
        return System.getProperty("ytrgkj.server", PostUrl.URL_IP);
    }

    /**
     * 用户是否已同意协议并开通权限
     */
    public boolean is_user_agreed(Context context) {
        // Only the exact stored string "1" counts as agreed. A missing key gives the empty
        // default, so the result is false.
        return "1".equals(AGPManger.getString_save(context, "SAVE_SPLASHYTRGKJ", ""));
    }

    /**
     * 保存登录信息；全部传空字符串即退出登录。第5、6个参数各调用处都传空，不保存。
     */
    public void setSaveLogin(String user_id, String user_name, String nickname, String headimgurl, String unused5, String unused6,
                             String user_rank, String mymoney, String qrcode, String invitation, String tong, String token,
                             String family_money, String family_tong) {
        // Each value overwrites its key even when empty, which is how a logout clears the session.
        // The values of unused5 and unused6 are never written.
        AGPManger.save_string(this, "SAVE_NAME_IDYTRGKJ", user_id);
        AGPManger.save_string(this, "SAVE_NAMEYTRGKJ", user_name);
        AGPManger.save_string(this, "SAVE_NICKNAMEYTRGKJ", nickname);
        AGPManger.save_string(this, "SAVE_HEADIMGURLYTRGKJ", headimgurl);
        AGPManger.save_string(this, "SAVE_USER_RANKYTRGKJ", user_rank);
        AGPManger.save_string(this, "SAVE_MYMONEYYTRGKJ", mymoney);
        AGPManger.save_string(this, "SAVE_QRCODEYTRGKJ", qrcode);
        AGPManger.save_string(this, "SAVE_INVITATIONYTRGKJ", invitation);
        AGPManger.save_string(this, "TONGYTRGKJ", tong);
        AGPManger.save_string(this, "TOKENYTRGKJ", token);
        AGPManger.save_string(this, "SAVE_FAMILY_MYMONEYYTRGKJ", family_money);
        AGPManger.save_string(this, "SAVE_FAMILY_TONGYTRGKJ", family_tong);
    }

    /**
     * 设备标识：第一次生成后保存，之后不变
     */
    public String getUuid_phone() {
        // A null or empty stored value means no id exists yet, so a random UUID is created and
        // saved once; later calls return the saved one.
        String uuid = AGPManger.getString_save(this, "SAVE_UUIDYTRGKJ", "");
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            AGPManger.save_string(this, "SAVE_UUIDYTRGKJ", uuid);
        }
        return uuid;
    }

    public String getAppVersionName() {
        try {
            // Returns the installed versionName, or "" if the lookup fails; isNewerVersion treats
            // "" as version 0.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 检查更新：有新版本时打开更新界面，否则 showIfUpToDate 为 true 时提示已是最新版本
     */
    public void onPostUpdateVersion2(final Activity act, final String title, final String upToDateMsg, final boolean showIfUpToDate) {
        // Whole seconds as decimal text. The same string feeds both the sign and the timestamp
        // parameter, so the two must come from one value.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + time);
        OkGo.<String>post(getURL(act) + PostUrl.VERSION)
                .tag("onPostUpdateVersion")
                .params("timestamp", time)
                .params("sign", sign)
                .execute(new StringCallBack(act, false, LoginActivity.class, false) {
                    @Override
                    public void handleJson(String json) {
                        // Gson returns null for an empty body, and that case falls through to the
                        // up-to-date branch.
                        VersionInfo versionInfo = gson.fromJson(json, VersionInfo.class);
                        if (versionInfo != null && isNewerVersion(versionInfo.getAppVersion(), getAppVersionName())) {
                            Intent intent = new Intent(act, UpdateVersionActivity.class);
                            // The raw reply text is passed as the data extra, not the parsed
                            // object.
                            intent.putExtra("data", json);
                            act.startActivity(intent);
                        } else if (showIfUpToDate) {
                            AGDialog.showAlertDialog(act, title, upToDateMsg, new CommomAlertDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            }, false);
                        }
                    }

                    @Override
                    public void onClearAll() {
                    }
                });
    }

    /**
     * 比较点分版本号，如 "1.10" 比 "1.9" 新
     */
    private boolean isNewerVersion(String server, String local) {
        // Compares numeric parts left to right and pads the shorter side with zeros. For example,
        // "1.10" against "1.9" matches on 1 and then finds 10 > 9, so it returns true. "2.0"
        // against "2" compares 2 = 2 and 0 = 0, so it returns false. A blank server value is never
        // newer.
        if (server == null || server.trim().length() == 0) {
            return false;
        }
        String[] s = server.trim().split("\\.");
        String[] l = (local == null ? "" : local.trim()).split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            long sv = i < s.length ? versionPart(s[i]) : 0;
            long lv = i < l.length ? versionPart(l[i]) : 0;
            if (sv != lv) {
                return sv > lv;
            }
        }
        return false;
    }

    /**
     * Parses one dotted segment. A non-numeric or empty segment, such as "3b" or "", counts as 0
     * instead of throwing.
     */
    private long versionPart(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void addActivity(Activity activity) {
        // Skips an activity that is already listed, so it is not tracked or finished twice.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭充值流程中的界面，保留最先打开的 keep 个
     */
    public void clearAllActivity(int keep) {
        // Works on a copy, so entries can be removed from activityList during the loop without
        // shifting the indexes. With screens [A, B, C] and keep 1, B and C are removed and
        // finished while A stays. A keep value at or above the list size does nothing.
        List<Activity> list = new LinkedList<Activity>(activityList);
        for (int i = keep; i < list.size(); i++) {
            Activity activity = list.get(i);
            activityList.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭充值流程中的全部界面
     */
    public void finishActivity() {
        clearAllActivity(0);
    }

    public void setHeight(View v, int height) {
        // Requires the view to already have layout params; a view with none yet would fail at the
        // height assignment.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        // Margins are applied only when the params support them; otherwise the view is left
        // unchanged without error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 沉浸式状态栏
     */
    public void immersiveStatusBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
        // The fallback color is applied only when setStatusBarDarkTheme returns false, meaning
        // dark status-bar text could not be set.
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(activity, 0x55000000);
        }
    }

    public void hideVirtualKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
