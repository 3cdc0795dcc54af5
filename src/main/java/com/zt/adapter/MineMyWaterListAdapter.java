/*
 * Binds water records to list rows with the same layout and holder as the pay list. For each row
 * it turns the record's time into a formatted date, falling back to the record's own date text. It
 * then fills in the description, nickname and a circle-cropped Glide avatar. Amounts are shown
 * signed: in red when they already carry a minus, and in green with an added plus otherwise.
 * setList only replaces the backing list, so the caller must notify the adapter afterwards.
 */
package com.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zt.bean.MineMyWaterList;
import com.zt.common.ConcurrentDateUtil;
import com.zt.viewcache.MineMyWaterListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.Date;
import java.util.List;

public class MineMyWaterListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<MineMyWaterList> waterList;
    private Activity activity;
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.use);

    public MineMyWaterListAdapter(Activity activity, List<MineMyWaterList> waterList) {
        // The returned options are stored so that all avatars get the placeholder and the circular
        // crop.
        this.options = options.circleCrop();
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.waterList = waterList;
    }
    public void setList(List<MineMyWaterList> waterList) {
        this.waterList = waterList;
    }

    @Override
    public int getCount() {
        return waterList.size();
    }

    @Override
    public Object getItem(int position) {
        return waterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMyWaterListViewCache viewCache;
        // Only a newly inflated row builds its holder; recycled rows read it back from the tag set
        // here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mine_mywater_listview_item, null);
            viewCache = new MineMyWaterListViewCache(convertView);
            convertView.setTag(viewCache);
        } else {
            viewCache = (MineMyWaterListViewCache) convertView.getTag();
        }
        // time is in seconds; fall back to the preformatted date if it cannot be parsed
        try {
            Date date = new Date();
            // Seconds are scaled to milliseconds, so "120" becomes 120000. A null or non-numeric
            // value throws and lands in the catch.
            date.setTime(Long.parseLong(waterList.get(position).getTime())*1000);
            viewCache.getTv_createOn().setText(ConcurrentDateUtil.format(date));
        }catch(Exception e) {
            viewCache.getTv_createOn().setText(waterList.get(position).getThis_date());
        }
        viewCache.getTv_name().setText(waterList.get(position).getChangedesc());
        viewCache.getTv_username().setText(waterList.get(position).getNickname());
        Glide.with(activity).asBitmap().load(waterList.get(position).getHeadimgurl()).dontAnimate()
                .apply(options)
                .into(viewCache.getIv_logo());
        // "-2" stays "-2" in red and "2" becomes "+2" in green. Setting the colour in both
        // branches clears any colour left by a recycled row.
        if (waterList.get(position).getMoney().contains("-")) {
            viewCache.getTv_value().setText(waterList.get(position).getMoney());
            viewCache.getTv_value().setTextColor(activity.getColor(R.color.red_color));
        } else {
            viewCache.getTv_value().setText("+" + waterList.get(position).getMoney());
            viewCache.getTv_value().setTextColor(activity.getColor(R.color.addr_green));
        }
        return convertView;
    }
}
