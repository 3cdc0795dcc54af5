/*
 * Backs a ListView of SelectCommon entries and shows each entry's name in a row inflated from
 * selectcommon_listview_item. Rows are recycled through a SelectCommonListViewCache kept in the
 * view tag. A tap is not handled here: it is posted to the supplied Handler with what 800 and the
 * row position in arg1, so the owning screen decides what a selection does.
 */
package com.zt.adapter.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.common.SelectCommon;
import com.zt.viewcache.common.SelectCommonListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class SelectCommonAdapter extends  BaseAdapter{
    private Activity activity;
    private LayoutInflater mInflater;
    private List<SelectCommon> list;
    private  Handler handler;


    public SelectCommonAdapter(Activity activity, List<SelectCommon> list,Handler handler) {
        super();
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.list = list;
        this.handler=handler;
    }
    /**
     * Only the reference is swapped; the ListView redraws from the new list after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setList(List<SelectCommon> list){
        this.list=list;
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
        // The position doubles as the item ID, so IDs move when entries are inserted or removed.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SelectCommonListViewCache viewCache = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.selectcommon_listview_item, null);
            viewCache = new SelectCommonListViewCache(convertView);
            // Storing the cache as the tag lets a recycled convertView reuse its looked-up child
            // views instead of searching again.
            convertView.setTag(viewCache);
        } else {
            viewCache = (SelectCommonListViewCache) convertView.getTag();

        }



        viewCache.getTv_name().setText(list.get(position).getName());
        // A new listener replaces the previous one on every bind, so a recycled row always reports
        // the position it currently shows.
        viewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击之后，回调给主线程要做的工作
                Message message=handler.obtainMessage();
                message.what=800;
                message.arg1=position;
                handler.sendMessage(message);

            }
        });
        return convertView;
    }
}
