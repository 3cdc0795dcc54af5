/*
 * Shows AboutUsList rows in a list view, one inflated aboutus_list_item per row with its title and
 * subtitle. Row taps go to the Handler passed to the constructor rather than being handled here.
 * setList only swaps the list reference and does not call notifyDataSetChanged.
 */
package com.zt.adapter.mine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.AboutUsList;
import com.zt.viewcache.AboutUsListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class MineAboutUsListAdapter extends BaseAdapter {

    private List<AboutUsList> items;
    private LayoutInflater mInflater;
    private Handler handler;
    private Activity activity;

    public MineAboutUsListAdapter(Activity context, List<AboutUsList> aboutUsLists, Handler handler) {
        mInflater = LayoutInflater.from(context);
        items = aboutUsLists;
        this.handler = handler;
        activity = context;
    }


    public void setList(List<AboutUsList> aboutUsLists) {
        items = aboutUsLists;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 rows.
        if (items.size() != 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AboutUsListViewCache holder;
        // A new row is inflated and its holder stored in the tag only when the list view offers no
        // recycled view. A recycled view already carries the holder from its first inflation.
        if (view == null) {
            view = mInflater.inflate(R.layout.aboutus_list_item, null);
            holder = new AboutUsListViewCache(view);
            view.setTag(holder);
        } else {
            holder = (AboutUsListViewCache) view.getTag();
        }

        holder.getTv_title().setText(items.get(position).getTitle());
        holder.getTv_small().setText(items.get(position).getSmallTitle());
        // Every row hides the button and shows the arrow.
        holder.getTv_btn().setVisibility(View.GONE);
        holder.getIv_next().setVisibility(View.VISIBLE);


        // A fresh listener is attached on each bind, so the captured position matches the row now
        // shown. Tapping the third row sends what 903 with arg1 2.
        holder.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message ms = handler.obtainMessage();
                ms.what = 903;
                ms.arg1 = position;
                handler.sendMessage(ms);
            }
        });
        return view;
    }

}
