/*
 * Lists selectable water volumes, with each row showing a volume and its cost and a parallel int
 * array marking which row is selected. The adapter never changes that array itself. Tapping a row
 * sends a message with code 903 and the row position to the supplied handler, so any change of
 * selection must be made in the flag array by whoever handles that message, followed by a refresh.
 * Highlighted rows get the bordered background and the highlight colour on all four texts; the
 * others get the grey background and the hint colour.
 */
package com.zt.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.SelectWaterVolumeItem;
import com.zt.viewcache.SelectWaterVolumeListViewCache;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.SelectWaterVolumeActivity;

import java.util.List;

public class SelectWaterVolumeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<SelectWaterVolumeItem> list;
    /**
     * Holds one entry per list position, where 1 marks the selected row and any other value an
     * unselected one. It must be at least as long as the list, or getView throws for the extra
     * positions.
     */
    private int[] flag;
    private SelectWaterVolumeActivity activity;
    private Handler handler;

    public SelectWaterVolumeAdapter(SelectWaterVolumeActivity activity, List<SelectWaterVolumeItem> list, int[] flag, Handler handler) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.list = list;
        this.flag = flag;
        this.handler = handler;
    }

    public List<SelectWaterVolumeItem> getList() {
        return list;
    }

    /**
     * If the list is replaced without a flag array of matching length, some positions will have no
     * flag entry to index.
     */
    public void setList(List<SelectWaterVolumeItem> list) {
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectWaterVolumeListViewCache selectWaterVolumeListViewCache;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.selectwatervolume_listview_item, null);
            selectWaterVolumeListViewCache = new SelectWaterVolumeListViewCache(convertView);
            convertView.setTag(selectWaterVolumeListViewCache);
        } else {
            selectWaterVolumeListViewCache = (SelectWaterVolumeListViewCache) convertView.getTag();
        }
        selectWaterVolumeListViewCache.getTv_volume().setText(list.get(position).getSheng());
        selectWaterVolumeListViewCache.getTv_coast().setText(list.get(position).getXiaohao());
        // Every view is restyled in both branches so a recycled row never keeps the look of the
        // row it showed before.
        if(flag[position]==1){
            selectWaterVolumeListViewCache.getLl_root().setBackgroundResource(R.drawable.fillet_login_btn_bg);
            selectWaterVolumeListViewCache.getTv_volume().setTextColor(activity.getColor(R.color.login_btn_yes));
            selectWaterVolumeListViewCache.getTv_volume_unit().setTextColor(activity.getColor(R.color.login_btn_yes));
            selectWaterVolumeListViewCache.getTv_coat_unit().setTextColor(activity.getColor(R.color.login_btn_yes));
            selectWaterVolumeListViewCache.getTv_coast().setTextColor(activity.getColor(R.color.login_btn_yes));
        }else{
            selectWaterVolumeListViewCache.getLl_root().setBackgroundResource(R.drawable.fillet_login_btn_bg_gray);
            selectWaterVolumeListViewCache.getTv_volume().setTextColor(activity.getColor(R.color.agent_text_hint));
            selectWaterVolumeListViewCache.getTv_volume_unit().setTextColor(activity.getColor(R.color.agent_text_hint));
            selectWaterVolumeListViewCache.getTv_coat_unit().setTextColor(activity.getColor(R.color.agent_text_hint));
            selectWaterVolumeListViewCache.getTv_coast().setTextColor(activity.getColor(R.color.agent_text_hint));
        }
        // The listener is replaced on each bind, so a recycled row reports its current position
        // and not the one it was first built for.
        selectWaterVolumeListViewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage takes a pooled message that is already targeted at this handler.
                // arg1 carries the tapped position.
                Message message = handler.obtainMessage();
                message.what = 903;
                message.arg1 = position;
                handler.sendMessage(message);

            }
        });
        return convertView;
    }
}
