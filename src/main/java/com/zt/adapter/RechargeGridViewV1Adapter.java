/*
 * Shows recharge amounts in a grid, where each cell gives the amount with a currency sign and the
 * bonus given on top. The item's checked flag switches both texts to the highlight colour and the
 * border to green. Unchecked cells use black text and a grey border.
 */
package com.zt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.bean.TongList;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class RechargeGridViewV1Adapter extends BaseViewAdapter<TongList> {

    public RechargeGridViewV1Adapter(Context context, List<TongList> list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated each time instead of reusing convertView, so every cell is built
        // from its item alone.
        convertView=View.inflate(context,R.layout.recharge_gridview_item,null);
        TongList item=list.get(position);
        TextView tv_name= convertView.findViewById(R.id.tv_name);
        LinearLayout llRoot=convertView.findViewById(R.id.ll_root);
        TextView tv_smallname= convertView.findViewById(R.id.tv_smallname);
        tv_name.setText("￥"+item.getChong_money());
        tv_smallname.setText("额外赠送"+item.getGive_money());

        tv_name.setTextColor(item.isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));
        tv_smallname.setTextColor(item.isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));
        llRoot.setBackground(item.isCheck()?context.getResources().getDrawable(R.drawable.shape_green_rect_r4):context.getResources().getDrawable(R.drawable.shape_gray_rect_r4));

        return convertView;

    }

}
