/*
 * Feeds a ListView with address rows, where each AddrList entry's name, distance, address and
 * opening time go into a row built from addr_list_item. Rows are recycled by keeping the
 * AddrListViewCache holder in the view's tag, so each inflated row has its views looked up only
 * once.
 */
package com.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.AddrList;
import com.zt.viewcache.AddrListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class AddrListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Backing list, read by index on every getCount, getItem and getView call. It must not be
     * null, because getCount calls size() on it.
     */
    private List<AddrList> addresses;

    public  AddrListAdapter(Activity activity, List<AddrList> addresses){
        this.activity=activity;
        this.mInflater = LayoutInflater.from(activity);
        this.addresses=addresses;
    }

    /**
     * 添加数据源
     * @param addresses
     */
    public void setList(List<AddrList> addresses){
        // Only the reference changes here. Rows already on screen keep their old data until the
        // list view redraws, for example after notifyDataSetChanged.
        this.addresses=addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddrListViewCache vc=null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.addr_list_item, null);
            vc=new AddrListViewCache(convertView);
            convertView.setTag(vc);
        }else{
            vc=(AddrListViewCache)convertView.getTag();
        }
        vc.getTv_name().setText(addresses.get(position).getName());
        vc.getTv_distance().setText(addresses.get(position).getDistance());
        vc.getTv_address().setText(addresses.get(position).getAddress());
        vc.getTv_openTime().setText(addresses.get(position).getTime());
        return convertView;
    }
}
