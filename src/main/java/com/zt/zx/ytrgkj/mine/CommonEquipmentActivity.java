/*
 * Lists the signed-in user's common devices and lets a chosen row open the water-volume screen for
 * that device. onCreate sets up the title bar and calls getData. getData posts a signed request
 * and, on reply, parses the "list" array into list and passes it to setAdapter. The adapter is
 * built once, with the handler, and a row choice comes back as message 903, whose row index is
 * read through that same adapter. Requests carry the activity as their tag, so onDestroy can
 * cancel any that are still pending.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.listview.AgListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.adapter.mine.CommonEquipListAdapter;
import com.zt.bean.CommEquipList;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.SelectWaterVolumeActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;
import com.zt.zx.ytrgkj.frame.SECPDialogActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonEquipmentActivity extends SECPDialogActivity {

    @BindString(R.string.common_equip_title)
    String common_equip_title;
    @BindView(R.id.listview)
    AgListView listView;

    CommonEquipListAdapter adapter;
    List<CommEquipList> list;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and can start an activity
     * and call finish directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 903 is the only message handled, and arg1 is read as the row index into the rows
            // the adapter shows, which stay while a refresh reloads list.
            if (msg.what == 903) {
                int position=msg.arg1;
                try {
                    // Each row keeps its device as Base64-encoded JSON text, and the decoded
                    // string is checked for the key as plain text before any field is read.
                    String json = Base64.decodeStr(((CommEquipList) adapter.getItem(position)).getJson());
                    JSONObject device = new JSONObject(json);
                    if(json.contains("deviceType")){
                        Intent intent=new Intent(CommonEquipmentActivity.this,SelectWaterVolumeActivity.class);
                        // If deviceId is absent, getString throws JSONException, the catch below
                        // ends handling, and no screen opens.
                        intent.putExtra("deviceType",device.getString("deviceType"));
                        intent.putExtra("deviceId",device.getString("deviceId"));
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonequipment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AGDialog.setIOActivityATBottomHasNavigationBar(this);
        tv_title.setText(common_equip_title);
        // The right title-bar text becomes a larger close glyph; onRight below finishes the
        // activity.
        tv_right.setText("×");
        tv_right.setTextSize(20);
        getData();
    }

    private void setAdapter() {
        // Only the first reply creates the adapter, together with the handler that receives row
        // choices. Later replies swap in the new list and redraw the same adapter, so the handler
        // keeps reading rows from it.
        if (adapter == null) {
            adapter = new CommonEquipListAdapter(this, list,handler);
            listView.setAdapter(adapter);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_refresh})
    public void refreshEquip(View view) {
        list = null;
        getData();
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity in getData, so a pending reply does
        // not reach the callback after the views are gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected boolean isShowLeft() {
        return false;
    }

    @Override
    protected boolean isShowRight() {
        return true;
    }

    @Override
    protected void onLeft() {
    }

    @Override
    protected void onRight() {
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the activity when the key is released, and the event is still passed on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    public void getData() {
        // Whole seconds since the epoch, so 5999 ms gives "5". The sign is the MD5 hex of the app
        // id followed by this same string, so both values must come from one timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        PostRequest request = OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.User_common").tag(this);
        request.params("timestamp", timestamp);
        request.params("sign", sign);
        // User id and token come from saved preferences and are sent as empty strings when none is
        // stored.
        request.params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""));
        request.params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""));
        request.execute(new StringCallBack(this, false, LoginActivity.class, true) {
            @Override
            public void onClearAll() {

            }

            @Override
            public void handleJson(String data) {
                Log.v("song", data);
                try {
                    JSONObject js = new JSONObject(data);
                    // If the reply has no "list" key, the exception is printed, list keeps its
                    // previous value and the adapter is not touched.
                    String jsonarr = js.getString("list");
                    list = aj_app.gson.fromJson(jsonarr, new TypeToken<List<CommEquipList>>() {
                    }.getType());
                    setAdapter();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
