/*
 * Lists CommEquipList entries in a ListView, labelling each row with the site name, "--", the
 * sheng value and the 升 unit. Only the row's button reacts to taps. It posts what 903 with the row
 * position in arg1 to the Handler, and the owning screen decides what the button does. setList
 * swaps the backing list without refreshing, so the view changes only after notifyDataSetChanged.
 */
package com.zt.adapter.mine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.CommEquipList;
import com.zt.viewcache.CommonEquipListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class CommonEquipListAdapter extends BaseAdapter {



    private Activity activity;
    private LayoutInflater mInflater;
    private List<CommEquipList> equipList;
    private Handler handler;

    public CommonEquipListAdapter(Activity activity, List<CommEquipList> equipList,Handler handler) {
        super();
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.equipList = equipList;
        this.handler=handler;
    }

    /**
     * Keeps the given list by reference; a null list would make getCount fail on the next layout
     * pass.
     */
    public void setList(List<CommEquipList> equipList) {
        this.equipList = equipList;
    }

    @Override
    public int getCount() {
        return equipList.size();
    }

    @Override
    public Object getItem(int position) {
        return equipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the row ID, so IDs are not tied to particular entries.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommonEquipListViewCache viewCache = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.commequip_list_item, null);
            viewCache = new CommonEquipListViewCache(convertView);
            // The cache is stored as the tag so a recycled row can reuse its child views without
            // searching for them again.
            convertView.setTag(viewCache);
        } else {
            viewCache = (CommonEquipListViewCache) convertView.getTag();

        }



        // For example, a site named "A" with sheng 5 is shown as "A--5升".
        viewCache.getTv_name().setText(equipList.get(position).getChangdi_name()+ "--" +equipList.get(position).getSheng()+"升");

        // The listener is replaced on every bind, so a recycled row's button posts the position
        // the row currently shows.
        viewCache.getTv_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message m=handler.obtainMessage();
                m.what=903;
                m.arg1=position;
                handler.sendMessage(m);

            }
        });


        return convertView;
    }

}
