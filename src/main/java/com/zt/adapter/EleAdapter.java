/*
 * Shows recharge options as selectable tiles. Each EleInfo.DataDTO supplies a face amount, a
 * discounted price and a caibei reward. Its isCheck flag picks between a highlighted and a plain
 * look, so a caller changes the highlight by updating those flags in the list and redrawing.
 */
package com.zt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.bean.EleInfo;
import com.zt.zx.ytrgkj.R;

import java.util.List;

/**
 * 充值
 */
public class EleAdapter extends BaseViewAdapter<EleInfo.DataDTO>  {
    public EleAdapter(Context context, List<EleInfo.DataDTO> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not read, so nothing from an
        // earlier binding carries over.
        View itemView=View.inflate(context,R.layout.adapter_recharge,null);
        TextView tv_price=itemView.findViewById(R.id.price_tv);
        TextView tv_new_price=itemView.findViewById(R.id.new_price_tv);
        LinearLayout ll_price=itemView.findViewById(R.id.price_ll);
        TextView tv_new_caibei=itemView.findViewById(R.id.new_caibei_tv);
        ImageView iv_caibei=itemView.findViewById(R.id.iv_caibei);

        // Labels are plain concatenation: an amount of 50 reads "50元", a show price of 45 reads
        // "折扣价￥45", and a caibei of 10 reads "可获得10".
        tv_price.setText(list.get(position).getAmount()+"元");
        tv_new_price.setText("折扣价￥"+list.get(position).getShow_price());
        tv_new_caibei.setText("可获得"+list.get(position).getCaibei());

        // Checked items use login_btn_yes for all three texts, the caibei_sel icon and the green
        // outline. Unchecked items use black, caibei_gray and the gray outline.
        tv_price.setTextColor(list.get(position).isCheck()?context.getResources().getColor(R.color.login_btn_yes):context.getResources().getColor(R.color.black));
        tv_new_price.setTextColor(list.get(position).isCheck()?context.getResources().getColor(R.color.login_btn_yes):context.getResources().getColor(R.color.black));
        tv_new_caibei.setTextColor(list.get(position).isCheck()?context.getResources().getColor(R.color.login_btn_yes):context.getResources().getColor(R.color.black));
        iv_caibei.setImageResource(list.get(position).isCheck()?R.drawable.caibei_sel:R.drawable.caibei_gray);

        ll_price.setBackground(list.get(position).isCheck()?context.getResources().getDrawable(R.drawable.shape_green_rect_r4):context.getResources().getDrawable(R.drawable.shape_gray_rect_r4));
        return itemView;
    }
}
