/*
 * Feeds an ExpandableListView of family cost details. Each group is one FamilyCostDetailItem shown
 * by its date string, and its children come from that item's child list. Each child row shows a
 * name, the date and cost, and a score colored by its sign. Group and child rows each have a
 * private holder class kept in the view tag, so recycled rows are rebound without new lookups.
 * Child rows cannot be selected.
 */
package com.zt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.bean.family.FamilyCostDetailItem;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class FamilyCostDetailExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;

    List<FamilyCostDetailItem> list;

    public FamilyCostDetailExpandableAdapter(Context context, List<FamilyCostDetailItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null. An empty list gives a group that expands to no
        // rows.
        return list.get(groupPosition).getChildItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChildItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child ID is the product of the two positions, so group 2, child 3 gives 6. With
        // hasStableIds false, the list does not rely on these IDs staying the same across data
        // changes.
        return groupPosition * childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder = null;
        if (convertView == null) {
            gholder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.familaycoat_group_list, null);
            gholder.ll_group = convertView.findViewById(R.id.ll_group);
            gholder.tv_date = convertView.findViewById(R.id.tv_date);
            gholder.iv_group_arr = convertView.findViewById(R.id.iv_group_arr);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }

        gholder.tv_date.setText(list.get(groupPosition).getDateStr());

        // The arrow is set to down_arr whether the group is expanded or collapsed.
        if (isExpanded) {
            gholder.iv_group_arr.setImageResource(R.drawable.down_arr);
        } else {
            gholder.iv_group_arr.setImageResource(R.drawable.down_arr);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder cholder = null;
        if (convertView == null) {
            cholder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.familaycoat_child_list, null);
            cholder.iv_photo = convertView.findViewById(R.id.iv_photo);
            cholder.tv_name = convertView.findViewById(R.id.tv_name);
            cholder.tv_cost = convertView.findViewById(R.id.tv_cost);
            cholder.tv_score = convertView.findViewById(R.id.tv_score);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildViewHolder ) convertView.getTag();
        }

        cholder.tv_name.setText(list.get(groupPosition).getChildItemList().get(childPosition).getName());
        // The child's date and cost are joined with one space in a single text view.
        cholder.tv_cost.setText(list.get(groupPosition).getChildItemList().get(childPosition).getDateStr()+" "+list.get(groupPosition).getChildItemList().get(childPosition).getCost());
        cholder.tv_score.setText(list.get(groupPosition).getChildItemList().get(childPosition).getScroe());
        // The score text is parsed as a double. A negative score such as "-3.5" turns red, while
        // "0" or "2" use family_cost_color. Text that is not a number throws
        // NumberFormatException.
        if(Double.valueOf(list.get(groupPosition).getChildItemList().get(childPosition).getScroe())<0){
            cholder.tv_score.setTextColor(context.getColor(R.color.red));
        }else{
            cholder.tv_score.setTextColor(context.getColor(R.color.family_cost_color));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means taps on child rows are not reported as child clicks.
        return false;
    }

    //孩子
    private class ChildViewHolder{
        /**
         * Child-row views are looked up once when the row is inflated and then reused on every
         * rebind.
         */
        private ImageView iv_photo;
        private TextView tv_name,tv_cost,tv_score;
    }
    //组
    private class GroupViewHolder{
        /**
         * Group-row views are found once per inflated row and reused while it is recycled.
         */
        private LinearLayout ll_group;
        private ImageView iv_group_arr;
        private TextView tv_date;
    }

}
