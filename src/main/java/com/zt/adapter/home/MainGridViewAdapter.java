/*
 * Fills the home menu GridView from MainMenuItem entries, each cell showing a Glide-loaded image
 * and three lines of text. A tap first asks the optional OnClickEvent gate whether to go on. It
 * then maps the item's string ID to an action number and runs that action. One action posts what
 * 909 to the Handler, three start activities and two show the activity's wrokingNote toast. Cells
 * are recycled through a MainGridViewCache kept in the view tag.
 */
package com.zt.adapter.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorvato.agframe.common.widget.AGToast;
import com.zt.bean.MainMenuItem;
import com.zt.viewcache.home.MainGridViewCache;
import com.zt.zx.ytrgkj.ElectricityFeesActivity;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.RechargeV1Activity;
import com.zt.zx.ytrgkj.VideoMemberActivity;

import java.util.List;

public class MainGridViewAdapter extends BaseAdapter {

    private MainNewActivity activity;
    private LayoutInflater inflater;
    private List<MainMenuItem> list;
    private Handler handler;
    /**
     * May be null; in that case every tap goes straight to the action.
     */
    private OnClickEvent onClickEvent;

    public MainGridViewAdapter(MainNewActivity activity, List<MainMenuItem> list,Handler handler,OnClickEvent onClickEvent) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.list = list;
        this.handler=handler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MainGridViewCache viewCache = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_gridview_item, null);
            viewCache = new MainGridViewCache(convertView);
            convertView.setTag(viewCache);
        } else {
            viewCache = (MainGridViewCache) convertView.getTag();

        }

        //图片路径
        Glide.with(activity)
                .asBitmap()
                .load(list.get(position).getImgPath()).dontAnimate().into(viewCache.getImg_bg());
        //标题
        viewCache.getTv_name().setText(list.get(position).getName());
        viewCache.getTv_name1().setText(list.get(position).getName1());
        viewCache.getTv_name2().setText(list.get(position).getName2());


        viewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEvent != null) {
                    // A false return from the gate cancels this tap before any action runs.
                    if (!onClickEvent.OnClickListener()) {
                        return;
                    }
                }
                // 菜单ID映射为动作编号
                int action= -1;
                // Menu IDs map "1" to action 0 through "6" to action 5, and "0" maps to action 6.
                // Any other ID keeps -1. For example, ID "2" gives action 1, which opens
                // RechargeV1Activity. Actions 6 and -1 match no case in the next switch, so a tap
                // on those items does nothing.
                switch (list.get(position).getId()) {
                    case "0":
                        action=6;
                        break;
                    case "1":
                        action=0;
                        break;
                    case "2":
                        action=1;
                        break;
                    case "3":
                        action=2;
                        break;
                    case "4":
                        action=3;
                        break;
                    case "5":
                        action=4;
                        break;
                    case "6":
                        action=5;
                        break;
                }
                switch (action) {
                    case 0:
                        // This message carries no position; the handler acts only on its what
                        // code.
                        Message message=handler.obtainMessage();
                        message.what=909;
                        handler.sendMessage(message);
                        break;
                    case 1:
                        activity.startActivity(new Intent(activity, RechargeV1Activity.class));
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, VideoMemberActivity.class));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, ElectricityFeesActivity.class));
                        break;
                    case 4:
                        // Actions 4 and 5 show the same toast text, taken from the activity's
                        // wrokingNote field.
                        AGToast.showToast(activity,activity.wrokingNote,Toast.LENGTH_LONG);
                        break;
                    case 5:
                        AGToast.showToast(activity,activity.wrokingNote,Toast.LENGTH_LONG);
                        break;
                }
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
