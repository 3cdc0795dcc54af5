/*
 * Fills a grid of video price options. Each cell shows the option name, the pay price, the
 * struck-through official price and the caibei amount. When an item is checked, the cell gets
 * highlight colours, the selected icon, a filled background behind the pay price and a green
 * border. Otherwise the texts are black, the icon is grey and the border is grey.
 */
package com.zt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.bean.MobileInfo;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class VideoPriceAdapter extends BaseViewAdapter<MobileInfo.SetListDTO.ListDTO>{
    public VideoPriceAdapter(Context context, List<MobileInfo.SetListDTO.ListDTO> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on each call, so the paint flags set below always apply to a
        // fresh view.
        convertView = View.inflate(context, R.layout.adapter_video_price, null);
        TextView price_tv = convertView.findViewById(R.id.price_tv);
        TextView new_price_tv = convertView.findViewById(R.id.new_price_tv);
        TextView type_tv = convertView.findViewById(R.id.type_tv);
        LinearLayout price_ll = convertView.findViewById(R.id.price_ll);
        TextView new_caibei_tv = convertView.findViewById(R.id.new_caibei_tv);
        ImageView ivCaibei = convertView.findViewById(R.id.iv_caibei);

        type_tv.setText(list.get(position).getName());
        new_price_tv.setText("￥"+list.get(position).getPay_price());
        price_tv.setText("￥"+list.get(position).getOfficial_price());
        new_caibei_tv.setText("可获得"+list.get(position).getCaibei());
        // setFlags replaces all paint flags with strike-through alone, which drops anti-aliasing,
        // so the next line turns it back on.
        price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price_tv.getPaint().setAntiAlias(true);

        new_caibei_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));

        ivCaibei.setImageResource(list.get(position).isCheck()?R.drawable.caibei_sel:R.drawable.caibei_gray);
        price_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.login_btn_yes)):(context.getResources().getColor(R.color.black)));
        new_price_tv.setTextColor(list.get(position).isCheck()?(context.getResources().getColor(R.color.white)):(context.getResources().getColor(R.color.black)));
        // Resource id 0 removes the background, so unchecked cells show the pay price without the
        // filled shape.
        new_price_tv.setBackgroundResource(list.get(position).isCheck()?R.drawable.fillet_video_price_bg:0);
        price_ll.setBackground(list.get(position).isCheck()?context.getResources().getDrawable(R.drawable.shape_green_rect_r4):context.getResources().getDrawable(R.drawable.shape_gray_rect_r4));


        return convertView;
    }
}
