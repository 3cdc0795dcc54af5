/*
 * Grid adapter that shows, for each position, the image resource and the title stored at the same
 * index of its two arrays. Taps are handled outside.
 */
package com.zt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.R;

/**
 * 充值会员网格：每格一个图标和名称，imgs 与 titles 一一对应。点击由界面处理。
 */
public class VideoAdapter extends BaseAdapter {
    private Context context;
    private int[] imgs;
    private String[] titles;

    public VideoAdapter(Context context, int[] imgs, String[] titles) {
        this.context = context;
        this.imgs = imgs;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes only from titles, so imgs must hold at least as many entries.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and only its icon and text are set again. Inflating
        // with a null parent leaves out the parent's layout params.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_gridview_item, null);
        }
        ImageView iv_logo = convertView.findViewById(R.id.iv_logo);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        iv_logo.setImageResource(imgs[position]);
        tv_name.setText(titles[position]);
        return convertView;
    }
}
