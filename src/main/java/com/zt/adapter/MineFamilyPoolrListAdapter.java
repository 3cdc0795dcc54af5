/*
 * Lists the members of a family account, treating the first entry as the main account. Each row
 * shows an avatar, a nickname, a phone number and a button. Row 0's button is a filled "主账号" badge
 * and the other rows show an outlined "解绑" button. The logged-in user id given at construction
 * decides which of those buttons stay visible.
 */
package com.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zt.bean.FamilyInfo;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.mine.FamilyMainAccountActivity;

import java.util.List;

public class MineFamilyPoolrListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    protected List<FamilyInfo.UserDTO> mDatas;
    public int flag=0;
    private FamilyMainAccountActivity activity;
    /**
     * Compared as a string against String.valueOf of each user_id, so it must be non-null and
     * written in the same decimal form.
     */
    String userId;
    /**
     * Circle-crop options are built once and reused for every avatar load.
     */
    RequestOptions options;

    public MineFamilyPoolrListAdapter(FamilyMainAccountActivity activity,List<FamilyInfo.UserDTO> mDatas,String userId){
        this.options = RequestOptions.circleCropTransform();
        this.activity=activity;
        this.mInflater = LayoutInflater.from(activity);
        this.mDatas=mDatas;
        this.userId=userId;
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

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.minefamilypool_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        FamilyInfo.UserDTO info=mDatas.get(position);
        viewHolder.tv_phone.setText(info.getPhone());
        viewHolder.tv_username.setText(info.getNickname());
        // Glide ties the load to the activity's lifecycle and replaces any pending load on the
        // same ImageView. This way a late result for an earlier member does not land on a recycled
        // row.
        Glide.with(activity).asBitmap().load(info.getHeadimgurl()).dontAnimate().apply(options).into(viewHolder.iv_photo);
        viewHolder.tv_authorith.setBackgroundResource(position==0? R.drawable.fillet_familyaccount_bg_ok: R.drawable.fillet_familyaccount_bg_stoke_ok);
        viewHolder.tv_authorith.setText(position==0?"主账号":"解绑");
        viewHolder.tv_authorith.setTextColor(position==0?activity.getResources().getColor(R.color.white):activity.getResources().getColor(R.color.login_btn_yes));
        // A recycled row may come back with the button hidden, so it is shown again first.
        viewHolder.tv_authorith.setVisibility(View.VISIBLE);

        // When the viewer is not the main account, rows after the first keep the button only on
        // the viewer's own row. For example, with ids 5, 8 and 9 and userId "8", rows 0 and 1 stay
        // visible and row 2 is hidden. With userId "5", all three stay visible.
        if (!userId.equals(String.valueOf(mDatas.get(0).getUser_id()))) {    //判断是不是主账号

            if(position>0){
                viewHolder.tv_authorith.setVisibility(userId.equals(String.valueOf(mDatas.get(position).getUser_id()))?View.VISIBLE:View.GONE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_authorith)
        TextView tv_authorith;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
