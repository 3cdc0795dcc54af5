/*
 * Shows the current user's family account. On start it loads the member list, and the response
 * fills a list view, a member count and two money totals. Each request is an OkGo POST that
 * carries the saved user id and token, a timestamp in seconds and an MD5 sign. Each request is
 * tagged with this activity so onDestroy can cancel pending calls. One shared confirmation dialog
 * serves binding, unbinding a tapped member and leaving the group. flagClick records which action
 * opened the dialog, and OnCenterItemClick reads it when OK is pressed. A successful unbind
 * reloads the list, and a load that returns no members closes the screen.
 */
package com.zt.zx.ytrgkj.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.MineFamilyPoolrListAdapter;
import com.zt.bean.FamilyInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.FamilyEmptyAlertDialog;
import com.zt.zx.ytrgkj.FamilyListActivity;
import com.zt.zx.ytrgkj.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FamilyMainAccountActivity extends SECPActivity implements FamilyEmptyAlertDialog.OnCenterItemClickListener, AdapterView.OnItemClickListener {
    @Override
    protected boolean isShowScreening() {
        return true;
    }

    private Dialog bottomDialog;
    /**
     * Passed to every StringCallBack created here. No shown code changes it.
     */
    private boolean isShowDialog = true;
    /**
     * When 0, onBind opens the apply screen; any other value makes onBind show the confirm dialog
     * instead. When 1, the bottom sheet hides its logout entry. This class never assigns it.
     */
    public int flag = 0;
    public FamilyEmptyAlertDialog alertDialog;
    @BindString(R.string.mine_f_p_title)
    String title;
    @BindString(R.string.mine_f_p_title_r1)
    String mine_f_p_title_r;
    @BindString(R.string.mine_f_p_alert_title)
    String mine_f_p_alert_title;
    @BindString(R.string.mine_f_p_alert_content)
    String mine_f_p_alert_content;
    @BindString(R.string.mine_f_p_exit)
    String mine_f_p_exit;
    @BindString(R.string.mine_f_p_bind)
    String mine_f_p_bind;
    @BindString(R.string.mine_f_p_bottom_btn2_note1)
    String mine_f_p_bottom_btn2_note1;
    @BindString(R.string.mine_f_p_bottom_btn2_note2)
    String mine_f_p_bottom_btn2_note2;
    @BindString(R.string.mine_f_p_bind1)
    String mine_f_p_bind1;
    @BindString(R.string.family_main_alert_title1)
    String family_main_alert_title1;
    @BindString(R.string.family_main_alert_title2)
    String family_main_alert_title2;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_numofpeople)
    TextView tv_numofpeople;
    @BindView(R.id.tv_bind_btn)
    TextView tv_bind_btn;

    @BindView(R.id.lv)
    ListView listview;

    private MineFamilyPoolrListAdapter adapter;
    private TextView alertTitle1;
    private TextView alertTitle2;
    private int flagClick = 0;//0绑定，1解除，2退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(title);
        tv_screening.setText(mine_f_p_title_r);
        // The single-argument setTextSize takes scaled pixels, so the size follows the user's font
        // scale.
        tv_screening.setTextSize(25);

        tv_screening.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        alertDialog = new FamilyEmptyAlertDialog(this, R.layout.familyempty_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(this);
        adapter = new MineFamilyPoolrListAdapter(this, mDatas, AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""));
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The first load runs here. Until its response fills mDatas, showDialog returns without
        // showing anything.
        getDatas();
    }

    /**
     * Index 0 is treated specially. The bottom sheet compares its user_id with the saved id,
     * leaving the group sends its id, and onItemClick ignores taps on row 0.
     */
    private List<FamilyInfo.UserDTO> mDatas = new ArrayList<>();

    private void getDatas() {
        // Seconds since the epoch, by integer division: 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is the MD5 hex of AppId followed by the timestamp string. The user id and token
        // are not part of it.
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Family.Family_list").tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("sign", md5)
                .execute(new StringCallBack(this, false, FamilyMainAccountActivity.class, isShowDialog) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String response) {
                        Log.e("TAG", response);
                        FamilyInfo bean = GsonConvert.fromJson(response, FamilyInfo.class);
						// Clearing first makes a reload replace the rows instead of appending to
						// them. A null user list leaves the list empty.
						mDatas.clear();
                        if (bean.getUser() != null) {
                            mDatas.addAll(bean.getUser());
                        }
                        adapter.notifyDataSetChanged();
                        if (mDatas.size() == 0) {
                            // finish() does not stop this callback, so the totals below are still
                            // written on the closing screen.
                            finish();
                        }
                        tv_money.setText(bean.getSum_tong());
                        tv_surplus.setText(String.valueOf(bean.getSum_money()));
                        // The count shown is the number of list entries, including the index-0
                        // entry.
                        tv_numofpeople.setText(String.valueOf(mDatas.size()));
                    }
                });
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familymainaccount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback updates views after
        // destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.tv_screening)
    public void onScreen() {
        showDialog();
    }

    @OnClick(R.id.tv_bind_btn)
    public void onBind() {
        if (flag == 0) {
            Intent intent = new Intent(FamilyMainAccountActivity.this, FamilyApplyActivity.class);
            intent.putExtra("title", mine_f_p_bind1);
            startActivity(intent);
        } else {
            // Mode 0 has an empty branch in OnCenterItemClick, so confirming here sends nothing.
            flagClick = 0;
            alertDialog.show();
            alertTitle1 = alertDialog.findViewById(R.id.tv_title1);
            // The dialog text is set after show() on every path, so one dialog is relabelled for
            // each action.
            alertTitle1.setText(family_main_alert_title1);
            alertTitle2 = alertDialog.findViewById(R.id.tv_title2);
            alertTitle2.setText(family_main_alert_title2);
            alertTitle2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void OnCenterItemClick(FamilyEmptyAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                switch (flagClick) {
                    case 0:

                        break;
                    case 1:
                        // Unbinding needs at least one row besides index 0. Otherwise a toast is
                        // shown and no request is sent.
                        if (mDatas.size() > 1) {
                            // pos is the row last tapped in onItemClick, and type 1 is sent with
                            // that member's id.
                            unbindFamily(1, String.valueOf(mDatas.get(pos).getId()));
                        } else {
                            AGToast.showToast(FamilyMainAccountActivity.this, "您暂时没有家庭组", Toast.LENGTH_SHORT);
                        }
                        break;
                    case 2:
                        // Leaving sends type 0 with the id of the index-0 entry.
                        unbindFamily(0, String.valueOf(mDatas.get(0).getId()));
                        break;//退出
                }

                break;
            case R.id.ll_cancel:
                break;
        }
    }

    /**
     * Posts the unbind request with the given type and id. On a handled response it reloads
     * through getDatas, which closes the screen if no members remain.
     */
    private void unbindFamily(int type, String id) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String md5 = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Family.Un_binding").tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("id", id)
                .params("sign", md5)
                .params("type", type)
                .execute(new StringCallBack(this, false, FamilyMainAccountActivity.class, isShowDialog) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String response) throws JSONException {
                        Log.e("TAG", "==============>" + response);
                        getDatas();
                    }
                });
    }

    private void showDialog() {
        // 家庭列表还没回来时不弹出
        if (mDatas.isEmpty()) {
            return;
        }
        // The sheet is built once and then reused. Its drop_ll and logout visibility reflect
        // mDatas and flag as they were at the first open.
        if (bottomDialog == null) {
            initBottomDialog();
        }
        bottomDialog.show();
    }

    private void initBottomDialog() {
        bottomDialog = new Dialog(this, R.style.dialog_bottom_full);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.alert_bottomforfamily, null);
        // drop_ll is visible only when the saved user id equals the user_id of the index-0 entry.
        // mDatas.get(0) is safe because showDialog returns early on an empty list.
        view.findViewById(R.id.drop_ll).setVisibility(AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", "").equals(String.valueOf(mDatas.get(0).getUser_id())) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_fee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                Intent intent = new Intent(FamilyMainAccountActivity.this, FamilyListActivity.class);
                intent.putExtra("flag", "3");
                startActivity(intent);
            }
        });
        // Hiding only changes visibility. The click listener below is still attached.
        if (flag == 1) {
            view.findViewById(R.id.tv_logout).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
                // The mode is set before the dialog opens, so an OK press is read as leaving the
                // group.
                flagClick = 2;
                alertDialog.show();
                alertTitle1 = alertDialog.findViewById(R.id.tv_title1);
                alertTitle1.setText(mine_f_p_bottom_btn2_note1);
                alertTitle2 = alertDialog.findViewById(R.id.tv_title2);
                alertTitle2.setText(mine_f_p_bottom_btn2_note2);
                alertTitle2.setVisibility(View.VISIBLE);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击【取消】
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        window.setContentView(view);
        // Together with bottom gravity, this makes the sheet span the full width and only as tall
        // as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Index of the member row chosen for unbinding. It keeps the last tapped value until another
     * row is tapped.
     */
    private int pos = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is never offered for unbinding. Taps on it do nothing.
        if (position > 0) {
            pos = position;
            flagClick = 1;
            alertDialog.show();
            alertTitle1 = alertDialog.findViewById(R.id.tv_title1);
            // The prompt names the tapped member's phone. The second title line is hidden because
            // this action has no note.
            alertTitle1.setText("是否解绑" + mDatas.get(position).getPhone());
            alertTitle2 = alertDialog.findViewById(R.id.tv_title2);
            alertTitle2.setVisibility(View.GONE);
        }
    }
}
