/*
 * Fills a grid of recharge options from the inherited list and context. Each cell shows the
 * official price, the discounted pay price and the caibei amount. A cell's checked flag picks the
 * highlight colour, the selected icon and a green border; otherwise the cell gets black text, a
 * grey icon and a grey border. Selection is read only from the items, so a caller changes the
 * checked flags and then refreshes the grid.
 */
package com.zt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.bean.MobileInfo;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class RechargeGridViewAdapter extends BaseViewAdapter<MobileInfo.SetListDTO.ListDTO>{


    public RechargeGridViewAdapter(Context context, List<MobileInfo.SetListDTO.ListDTO> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is ignored, so no state carries
        // over between positions.
        convertView = View.inflate(context, R.layout.adapter_recharge, null);
        TextView price_tv = convertView.findViewById(R.id.price_tv);
        TextView new_price_tv = convertView.findViewById(R.id.new_price_tv);
        LinearLayout price_ll = convertView.findViewById(R.id.price_ll);
        TextView new_caibei_tv = convertView.findViewById(R.id.new_caibei_tv);
        ImageView ivCaibei = convertView.findViewById(R.id.iv_caibei);

        price_tv.setText(list.get(position).getOfficial_price()+"元");
        new_price_tv.setText("折扣价￥"+list.get(position).getPay_price());
        new_caibei_tv.setText("可获得"+list.get(position).getCaibei());

        // Text colour, icon and background all follow the same isCheck value, so a cell is either
        // fully highlighted or fully plain.
        price_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));
        new_price_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));
        new_caibei_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));

        ivCaibei.setImageResource(list.get(position).isCheck()?R.drawable.caibei_sel:R.drawable.caibei_gray);
        price_ll.setBackground(list.get(position).isCheck()?context.getResources().getDrawable(R.drawable.shape_green_rect_r4):context.getResources().getDrawable(R.drawable.shape_gray_rect_r4));


        return convertView;
    }
}
