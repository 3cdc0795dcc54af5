/*
 * Lists recharge records for the one kind of top-up chosen by the type code passed to the
 * constructor: "1" means phone credit, "2" means membership, and any other value means
 * electricity. Rows are recycled through a ButterKnife-bound ViewHolder kept in the view's tag.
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

public class EleDetailAdapter extends BaseViewAdapter<ListInfo.ListDTO>  {
    public EleDetailAdapter(Context context, List<ListInfo.ListDTO> list,String type) {
        super(context, list,type);
    }

    /**
     * "type" must be non-null, because equals is called on it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_ele_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ListInfo.ListDTO data = list.get(position);
        // Type "3" shows the record's money field and every other type shows pay_price, both after
        // "-￥". For example, type "2" with a pay_price of 30 reads "-￥30".
        viewHolder.moneyTv.setText("-￥"+(type.equals("3")?data.getMoney():data.getPay_price()));
        viewHolder.timeTv.setText(data.getAdd_time());

        // Label and icon follow the same three-way test, so type "3" gets "电费充值" and icon_ele.
        viewHolder.type_tv.setText(type.equals("1")?"话费充值":type.equals("2")?"会员充值":"电费充值");
        viewHolder.logo_iv.setImageResource(type.equals("1")? R.mipmap.icon_phone_1:type.equals("2")? R.mipmap.icon_video: R.mipmap.icon_ele);
        return convertView;
    }

    /**
     * Fields stay package-private because the binding class in this package assigns them directly.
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
