/*
 * Fills the upper GridView of the Mine screen with MineItem cells, each showing a local drawable
 * and a name, and turns taps into navigation. After the optional OnClickEvent gate, the item's
 * numeric ID chooses the action. ID 0 posts what 910 to the Handler, 1 opens the order list, and 3
 * opens recharge. ID 2 sends a signed POST for the family list and opens one of two family screens
 * based on the reply. Only the order-list path reaches the shared title extra at the end of the
 * listener.
 */
package com.zt.adapter.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.hutool.crypto.digest.DigestUtil;

import com.alibaba.fastjson.JSONObject;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.bean.FamilyInfo;
import com.zt.bean.MineItem;
import com.zt.common.ad.Common;
import com.zt.common.frame.AJ_Application;
import com.zt.viewcache.mine.MineGridViewCache;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.MineMyOrderListActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.RechargeActivity;
import com.zt.zx.ytrgkj.mine.FamilyEmptyActivity;
import com.zt.zx.ytrgkj.mine.FamilyMainAccountActivity;

import java.util.List;

/**
 * Mine上邊GridView適配器
 */
public class CommonGridViewAdapter extends BaseAdapter {

    private MainNewActivity activity;
    private LayoutInflater inflater;
    private List<MineItem> list;
    private Handler handler;
    /**
     * Supplies the base URL that the family-list request is built on.
     */
    AJ_Application aj_app;
    /**
     * Optional gate checked before every tap; when it is null, taps always proceed.
     */
    private OnClickEvent onClickEvent;

    public CommonGridViewAdapter(MainNewActivity activity, List<MineItem> list, Handler handler, AJ_Application aj_app, OnClickEvent onClickEvent) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.list = list;
        this.handler=handler;
        this.aj_app=aj_app;
        this.onClickEvent=onClickEvent;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        MineGridViewCache viewCache = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mine_gridview_item, null);
            viewCache = new MineGridViewCache(convertView);
            convertView.setTag(viewCache);
        } else {
            viewCache = (MineGridViewCache) convertView.getTag();

        }


        viewCache.getImg_bg().setImageResource(list.get(position).getImgID());
        //标题
        viewCache.getTv_name().setText(list.get(position).getName());

        viewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEvent != null) {
                    // A false answer from the gate cancels the tap before any navigation.
                    if (!onClickEvent.OnClickListener()) {
                        return;
                    }
                }
                // Only case 1 assigns this intent. Cases 0 and 3 leave it null, and any other ID
                // leaves it null too, so those paths end at the null check below.
                Intent intent = null;
                switch (list.get(position).getId()) {
                    case 0:
                        Message message=handler.obtainMessage();
                        message.what=910;
                        handler.sendMessage(message);
                        break;
                    case 1://我的订单
                        intent = new Intent(activity, MineMyOrderListActivity.class);
                        break;
                    case 2: // 我的家庭
                        // Milliseconds are turned into whole seconds, so 12345678 ms becomes
                        // "12345".
                        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                        // The signature is the MD5 hex digest of the app ID followed by that
                        // timestamp string, so it changes every second along with the timestamp it
                        // is sent with.
                        String sign = Common.AppId + timestamp;
                        sign = DigestUtil.md5Hex(sign);
                        // The endpoint name is appended to the base URL from aj_app. The user ID
                        // and token come from saved preferences and default to empty strings when
                        // they are missing.
                        PostRequest<String> postRequest = OkGo.<String>post(aj_app.getURL(activity)+"App.Users_Family.Family_list").tag(this)
                                .params("user_id", AGPManger.getString_save(activity, "SAVE_NAME_IDYTRGKJ", ""))
                                .params("token", AGPManger.getString_save(activity, "TOKENYTRGKJ", ""))
                                .params("timestamp", timestamp)
                                .params("sign", sign);
                        postRequest.execute(new StringCallBack(activity, false, FamilyMainAccountActivity.class, false) {
                            @Override
                            public void handleJson(String result) {
                                Log.e("TAG", result);
                                // The reply body is parsed straight into FamilyInfo; its
                                // is_show_family flag picks the next screen.
                                FamilyInfo familyInfo = JSONObject.parseObject(result,FamilyInfo.class);
                                Intent intent;
                                // A value of 0 opens the empty-family screen and any other value
                                // opens the main-account screen. Both screens get the cell's name
                                // as the "title" extra.
                                if (familyInfo.getIs_show_family()==0) {
                                    intent = new Intent(activity, FamilyEmptyActivity.class);
                                    intent.putExtra("title", list.get(position).getName());
                                    activity.startActivity(intent);
                                } else{
                                    intent = new Intent(activity, FamilyMainAccountActivity.class);
                                    intent.putExtra("title", list.get(position).getName());
                                    activity.startActivity(intent);
                                }
                            }

                            @Override
                            public void onClearAll() {

                            }
                        });
                        // The method returns here because the screen is started later from the
                        // callback, not by the shared intent code below.
                        return;
                    case 3://充值
                        // Recharge is started directly, without the title extra, and the null
                        // intent then ends the listener at the check below.
                        activity.startActivity(new Intent(activity, RechargeActivity.class));
                        break;
                }
                if (intent == null) {
                    return;
                }
                // A screen started through the shared path receives the cell's name as its "title"
                // extra.
                intent.putExtra("title", list.get(position).getName());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * Callback implemented by the owning screen: returning true lets the tap proceed, returning
     * false cancels it.
     */
    public interface OnClickEvent{
        boolean OnClickListener();
    }
}
