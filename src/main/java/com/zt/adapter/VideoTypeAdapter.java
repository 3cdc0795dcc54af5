/*
 * Binds video categories to recycler rows, writing each category's name into one text view. The
 * category's check flag styles that view: highlight colour and a green border when checked, black
 * text and a grey border otherwise.
 */
package com.zt.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zt.adapter.common.BaseRecyclerViewAdapter;
import com.zt.adapter.common.RecyclerViewHolder;
import com.zt.bean.MobileInfo;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class VideoTypeAdapter extends BaseRecyclerViewAdapter<MobileInfo.SetListDTO> {
    public VideoTypeAdapter(Context mContext, List<MobileInfo.SetListDTO> list, int mResId) {
        super(mContext, list, mResId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, MobileInfo.SetListDTO data, int position) {
        TextView type_tv = (TextView) holder.getView(R.id.video_type_tv);
        type_tv.setText(data.getCategory().getName());
        // Colour and background read the same flag, so a tab is either wholly highlighted or
        // wholly plain.
        type_tv.setTextColor(data.getCategory().getCheck()?(mContext.getResources().getColor(R.color.login_btn_yes)):(mContext.getResources().getColor(R.color.black)));
        type_tv.setBackground(data.getCategory().getCheck()?mContext.getResources().getDrawable(R.drawable.shape_green_rect_r4):mContext.getResources().getDrawable(R.drawable.shape_gray_rect_r4));
    }
}
