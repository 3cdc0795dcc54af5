/*
 * Fills a grid of menu tiles from MineItem entries, showing each entry's image resource and name.
 * Tapping a tile picks its action from the entry's id. Ids 0 to 5 start a screen from the host
 * MainNewActivity, id 6 posts a message to the supplied Handler, and other ids do nothing. Views
 * are recycled through a MineGridViewCache kept in each view's tag.
 */
package com.zt.adapter.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.MineItem;
import com.zt.viewcache.mine.MineGridViewCache;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.MineAboutUSActivity;
import com.zt.zx.ytrgkj.MineAgentActivity;
import com.zt.zx.ytrgkj.MineCustomerServiceCenterActivity;
import com.zt.zx.ytrgkj.MineInviteFriendsActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.RechargeV1Activity;
import com.zt.zx.ytrgkj.VideoMemberActivity;

import java.util.List;

public class MoreGridViewAdapter extends BaseAdapter {

    private List<MineItem> list;
    private LayoutInflater inflater;
    private MainNewActivity activity;
    private Handler handler;

    /**
     * Single-method callback supplied through the constructor and kept here.
     */
    private OnClickEvent onClickEvent;

    public MoreGridViewAdapter(MainNewActivity activity, List<MineItem> list, Handler handler, OnClickEvent onClickEvent) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.list = list;
        this.handler = handler;
        this.onClickEvent = onClickEvent;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        MineGridViewCache cache;
        // A layout is inflated only when there is no recycled view to reuse. Otherwise the cached
        // holder is read back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.mine_gridview_item, null);
            cache = new MineGridViewCache(view);
            view.setTag(cache);
        } else {
            cache = (MineGridViewCache) view.getTag();
        }
        // The image and name are rebound on every call, because a recycled tile still shows the
        // entry it held before.
        cache.getImg_bg().setImageResource(list.get(position).getImgID());
        cache.getTv_name().setText(list.get(position).getName());

        // A new listener is set on each bind so that it reads the entry at this position.
        cache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                // The entry's own id chooses the action, not its grid position. An entry keeps its
                // action if the list order changes, so a tile with id 2 at position 0 still opens
                // MineAboutUSActivity.
                switch (list.get(position).getId()) {
                    // 客服中心
                    case 0:
                        // Cases 0 to 3 pass the entry's name under the "title" extra.
                        intent = new Intent(activity,
                                MineCustomerServiceCenterActivity.class);
                        intent.putExtra("title", list.get(position).getName());
                        break;
                    // 友情分享
                    case 1:
                        intent = new Intent(activity,
                                MineInviteFriendsActivity.class);
                        intent.putExtra("title", list.get(position).getName());
                        break;
                    // 关于我们
                    case 2:
                        intent = new Intent(
                                activity, MineAboutUSActivity.class);
                        intent.putExtra("title", list.get(position).getName());
                        break;
                    // 申请代理
                    case 3:
                        intent = new Intent(activity,
                                MineAgentActivity.class);
                        intent.putExtra("title", list.get(position).getName());
                        break;
                    // Cases 4 and 5 start their screens with no extras.
                    case 4:
                        intent = new Intent(activity,
                                RechargeV1Activity.class);
                        break;
                    // 视频会员
                    case 5:
                        intent = new Intent(activity,
                                VideoMemberActivity.class);
                        break;
                    // 交给 handler 处理
                    case 6:
                        // This case leaves intent null, so no screen starts. The Handler gets what
                        // 909 with no arguments set.
                        Message msg = handler
                                .obtainMessage();
                        msg.what = 909;
                        handler.sendMessage(msg);
                        break;
                    // Unknown ids leave intent null, so a tap does nothing.
                    default:
                        break;
                }
                // Only ids 0 to 5 reach this point with an intent.
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Callback type taken by the constructor, with one method that returns a boolean.
     */
    public interface OnClickEvent {
        boolean OnClickListener();
    }
}
