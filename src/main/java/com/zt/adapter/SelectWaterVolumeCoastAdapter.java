/*
 * Lists options built from four parallel string arrays. The first array gives each row's title and
 * sets the row count, and the other three are joined into the row's hint line. A parallel int
 * array marks the selected row, which is shown by a selected or unselected icon. A tap only sends
 * the handler a message with code 904 and the row position, so selection changes happen wherever
 * that message is processed, through the flag array and a refresh.
 */
package com.zt.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.viewcache.SelectWaterVolumeCoastListViewCache;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.SelectWaterVolumeActivity;

public class SelectWaterVolumeCoastAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * This array drives getCount and getItem, so the other three arrays and flag must be at least
     * as long.
     */
    private String[] water_num_item2;
    private String[] water_num_item21;
    private String[] water_num_item22;
    private String[] water_num_item23;
    private int[] flag;
    private SelectWaterVolumeActivity activity;
    private Handler handler;

    public SelectWaterVolumeCoastAdapter(SelectWaterVolumeActivity activity, String[] water_num_item2, String[] water_num_item21, String[] water_num_item22, String[] water_num_item23, int[] flag, Handler handler) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.water_num_item2 = water_num_item2;
        this.water_num_item21 = water_num_item21;
        this.water_num_item22 = water_num_item22;
        this.water_num_item23 = water_num_item23;
        this.flag = flag;
        this.handler = handler;
    }

    public String[] getWater_num_item2() {
        return water_num_item2;
    }

    /**
     * Swapping one array on its own can leave the parallel arrays with different lengths.
     */
    public void setWater_num_item2(String[] water_num_item2) {
        this.water_num_item2 = water_num_item2;
    }

    public String[] getWater_num_item21() {
        return water_num_item21;
    }

    public void setWater_num_item21(String[] water_num_item21) {
        this.water_num_item21 = water_num_item21;
    }

    public String[] getWater_num_item22() {
        return water_num_item22;
    }

    public void setWater_num_item22(String[] water_num_item22) {
        this.water_num_item22 = water_num_item22;
    }

    public String[] getWater_num_item23() {
        return water_num_item23;
    }

    public void setWater_num_item23(String[] water_num_item23) {
        this.water_num_item23 = water_num_item23;
    }

    public int[] getFlag() {
        return flag;
    }

    public void setFlag(int[] flag) {
        this.flag = flag;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return water_num_item2.length;
    }

    @Override
    public Object getItem(int position) {
        return water_num_item2[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectWaterVolumeCoastListViewCache selectWaterVolumeCoastListViewCache;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.selectwatervolumecoast_listview_item, null);
            selectWaterVolumeCoastListViewCache = new SelectWaterVolumeCoastListViewCache(convertView);
            convertView.setTag(selectWaterVolumeCoastListViewCache);
        } else {
            selectWaterVolumeCoastListViewCache = (SelectWaterVolumeCoastListViewCache) convertView.getTag();
        }
        selectWaterVolumeCoastListViewCache.getTv_name().setText(water_num_item2[position]);
        // The three strings are joined with no separator, so "a", "b" and "c" give "abc", and a
        // null entry appears as "null".
        selectWaterVolumeCoastListViewCache.getTv_name_hint().setText(water_num_item21[position] + water_num_item22[position] + water_num_item23[position]);
        // A value of 1 shows the selected icon and any other value shows the unselected one. Both
        // branches set the icon so a recycled row is reset.
        if (flag[position] == 1) {
            selectWaterVolumeCoastListViewCache.getIv_select().setImageResource(R.drawable.selectw_selected1);
        } else {
            selectWaterVolumeCoastListViewCache.getIv_select().setImageResource(R.drawable.selectw_selected0);
        }
        // The listener is set again on every bind so the message carries this row's current
        // position.
        selectWaterVolumeCoastListViewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = handler.obtainMessage();
                message.what = 904;
                message.arg1 = position;
                handler.sendMessage(message);

            }
        });
        return convertView;
    }
}
