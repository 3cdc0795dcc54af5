/*
 * Lists recharge records in rows inflated from adapter_family_detail. One type code from the
 * constructor decides, for every row, which amount field is shown and which label and icon appear.
 * Rows are recycled through the ButterKnife-bound holder kept in each view's tag.
 */
package com.zt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.bean.ListInfo;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class FamilyDetailAdapter extends BaseViewAdapter<ListInfo.ListDTO> {
    public FamilyDetailAdapter(Context context, List<ListInfo.ListDTO> list,String type) {
        super(context, list,type);
    }

    /**
     * Same rules as the electricity detail list. "type" must not be null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_family_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ListInfo.ListDTO data = list.get(position);
        // Only type "3" reads money, and any other code reads pay_price. For example, type "1"
        // with a pay_price of 20 gives "-￥20".
        viewHolder.moneyTv.setText("-￥"+(type.equals("3")?data.getMoney():data.getPay_price()));
        viewHolder.timeTv.setText(data.getAdd_time());

        // "1" maps to 话费充值 with icon_phone_1, "2" maps to 会员充值 with icon_video, and anything else
        // maps to 电费充值 with icon_ele.
        viewHolder.type_tv.setText(type.equals("1")?"话费充值":type.equals("2")?"会员充值":"电费充值");
        viewHolder.logo_iv.setImageResource(type.equals("1")? R.mipmap.icon_phone_1:type.equals("2")? R.mipmap.icon_video: R.mipmap.icon_ele);
        return convertView;
    }

    /**
     * Fields are package-private so the binding class can set them directly.
     */
    static class ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.logo_iv)
        ImageView logo_iv;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
