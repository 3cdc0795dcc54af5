/*
 * Binds a list of balance-change records to list rows, one record per row, using the same row
 * layout and view holder as the water list. Each row shows the record's time, description,
 * nickname and a circle-cropped avatar loaded through Glide, then signs and colours the amount.
 * The list is held by reference, so after setList the adapter must be notified before rows reflect
 * the new data.
 */
package com.zt.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zt.bean.MineMyPayTongList;
import com.zt.viewcache.MineMyWaterListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class MineMyPayTongListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MineMyPayTongList> payTongList;
    private Activity activity;
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.use);

    public MineMyPayTongListAdapter(Activity activity, List<MineMyPayTongList> payTongList) {
        // The result of circleCrop is stored back into options, so every avatar loads with both
        // the placeholder and the circular crop.
        this.options = options.circleCrop();
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.payTongList = payTongList;
    }

    /**
     * This only swaps the reference. BaseAdapter does not redraw until notifyDataSetChanged is
     * called.
     */
    public void setList(List<MineMyPayTongList> payTongList) {
        this.payTongList = payTongList;
    }

    @Override
    public int getCount() {
        return payTongList.size();
    }

    @Override
    public Object getItem(int position) {
        return payTongList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMyWaterListViewCache viewCache;
        // A recycled row already carries its holder in its tag, so view lookups happen only when a
        // new row is inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mine_mywater_listview_item, null);
            viewCache = new MineMyWaterListViewCache(convertView);
            convertView.setTag(viewCache);
        } else {
            viewCache = (MineMyWaterListViewCache) convertView.getTag();
        }
        viewCache.getTv_createOn().setText(payTongList.get(position).getAdd_time());
        // A null or empty description is shown as an empty string instead of being passed through.
        viewCache.getTv_name().setText(TextUtils.isEmpty(payTongList.get(position).getChangedesc()) ? "" : payTongList.get(position).getChangedesc());
        viewCache.getTv_username().setText(payTongList.get(position).getNickname());
        Glide.with(activity).asBitmap().load(payTongList.get(position).getHeadimgurl()).dontAnimate()
                .apply(options)
                .into(viewCache.getIv_logo());
        // An amount that already contains a minus, such as "-3.50", is shown as is in red;
        // otherwise "3.50" becomes "+3.50" in green. Both branches set the colour because a
        // recycled row keeps the colour of its previous record.
        if (payTongList.get(position).getChong_money().contains("-")) {
            viewCache.getTv_value().setText(payTongList.get(position).getChong_money());
            viewCache.getTv_value().setTextColor(activity.getColor(R.color.red_color));
        } else {
            viewCache.getTv_value().setText("+" + payTongList.get(position).getChong_money());
            viewCache.getTv_value().setTextColor(activity.getColor(R.color.addr_green));
        }
        return convertView;
    }
}
