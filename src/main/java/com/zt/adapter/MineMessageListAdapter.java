/*
 * Lists messages by title only. Each MsgInfo.ListDTO's title goes into a row from
 * mine_message_list_item, and rows are recycled through the MineMessageListViewCache kept in the
 * view's tag.
 */
package com.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.MsgInfo;
import com.zt.viewcache.mine.MineMessageListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class MineMessageListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Read directly by getCount and getView, so it must be non-null. There is no setter, so new
     * data reaches the rows only through changes to this same list object, followed by a redraw.
     */
    private List<MsgInfo.ListDTO> mDatas;

    public  MineMessageListAdapter(Activity activity,List<MsgInfo.ListDTO> mDatas){
        this.activity=activity;
        this.mInflater = LayoutInflater.from(activity);
        this.mDatas=mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMessageListViewCache vc=null;
        if (convertView == null) {
            // The row is inflated without a parent and tagged once. After that, a recycled row is
            // reused with only its title rewritten.
            convertView = mInflater.inflate(R.layout.mine_message_list_item, null);
            vc=new MineMessageListViewCache(convertView);
            convertView.setTag(vc);
        }else{
            vc=(MineMessageListViewCache)convertView.getTag();
        }
        vc.getTv_name().setText(mDatas.get(position).getTitle());
        return convertView;
    }
}
