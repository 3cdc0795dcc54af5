/*
 * Shows orders by copying six fields of each MineMyOrderList into a minemyorder_list_item row:
 * order number, creation time, driver id, sheng, address and money. Rows are recycled with the
 * MineMyOrderlistViewCache held in the view's tag, so each inflated row has its views looked up
 * only once.
 */
package com.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.MineMyOrderList;
import com.zt.viewcache.MineMyOrderlistViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

/**
 * Order rows. The list must stay non-null, including any list passed to setList.
 */
public class MineMyOrderListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater mInflater;
    private List<MineMyOrderList> orders;

    public  MineMyOrderListAdapter(Activity activity, List<MineMyOrderList> orders){
        this.activity=activity;
        this.mInflater = LayoutInflater.from(activity);
        this.orders=orders;
    }

    /**
     * 添加数据源
     * @param orders
     */
    public void setList(List<MineMyOrderList> orders){
        // Swaps the list reference only. Visible rows change after the list view next redraws, for
        // example following notifyDataSetChanged.
        this.orders=orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id shifts whenever items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMyOrderlistViewCache vc=null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.minemyorder_list_item, null);
            vc=new MineMyOrderlistViewCache(convertView);
            convertView.setTag(vc);
        }else{
            vc=(MineMyOrderlistViewCache)convertView.getTag();
        }
        // Every field is rewritten on each bind, which stops a recycled row from showing an
        // earlier order's values.
        vc.getTv_orderNo().setText(orders.get(position).getOrder_sn());
        vc.getTv_createOn().setText(orders.get(position).getAdd_time());

        vc.getTv_driveId().setText(orders.get(position).getDriverId());
        vc.getTv_buywaterfield().setText(orders.get(position).getSheng());

        vc.getTv_addr().setText(orders.get(position).getAddress());
        vc.getTv_coast().setText(orders.get(position).getMoney());
        return convertView;
    }
}
