/*
 * Shows video-watching tasks, each with a name, a reward text and a button driven by the item's
 * flag. Flag "0" marks an open task: its button shows the to-watch string on the ok background,
 * and a tap posts message 903 with the row position to the Handler given at construction. Any
 * other flag shows the finished string on a gray background, and taps on it do nothing. Rows are
 * recycled through the WatchVideosListViewCache stored in the tag.
 */
package com.zt.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zt.bean.WatchVideosList;
import com.zt.viewcache.WatchVideosListViewCache;
import com.zt.zx.ytrgkj.R;

import java.util.List;

public class MainWatchVideoListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater mInflater;
    private List<WatchVideosList> watchVideos;
    /**
     * Receives the click messages. Each message's arg1 is an index into watchVideos as it stood
     * when the button was tapped.
     */
    private Handler handler;

    public  MainWatchVideoListAdapter(Activity activity, List<WatchVideosList> watchVideos, Handler handler){
        this.activity=activity;
        this.mInflater = LayoutInflater.from(activity);
        this.watchVideos=watchVideos;
        this.handler=handler;
    }

    /**
     * 添加数据源
     * @param watchVideos
     */
    public void setList(List<WatchVideosList> watchVideos){
        this.watchVideos=watchVideos;
    }

    @Override
    public int getCount() {
        return watchVideos.size();
    }

    @Override
    public Object getItem(int position) {
        return watchVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WatchVideosListViewCache vc=null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.menuwatchvideo_list_item, null);
            vc=new WatchVideosListViewCache(convertView);
            convertView.setTag(vc);
        }else{
            vc=(WatchVideosListViewCache)convertView.getTag();
        }
        vc.getTv_name().setText(watchVideos.get(position).getName());
        vc.getTv_rewards().setText(watchVideos.get(position).getRewards());

        // Writing the comparison as "0".equals also handles a null flag, which falls into the
        // finished branch.
        if("0".equals(watchVideos.get(position).getFlag())){
            vc.getTv_btn().setText(activity.getResources().getString(R.string.menu_video_btn_towatched));
            vc.getTv_btn().setTextColor(activity.getColor(R.color.white));
            vc.getTv_btn().setBackgroundResource(R.drawable.fillet_login_btn_bg_ok);
        }else{
            vc.getTv_btn().setText(activity.getResources().getString(R.string.menu_video_btn_finished));
            vc.getTv_btn().setTextColor(activity.getColor(R.color.video_item_text));
            vc.getTv_btn().setBackgroundResource(R.drawable.fillet_video_btn_bg_gray);
        }

        // A new listener replaces the old one on every bind, so a recycled button reports the
        // position it currently shows.
        vc.getTv_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read again at click time through the field. A list swapped in by
                // setList, or an item changed since binding, therefore decides whether the message
                // is sent.
                if(!"0".equals(watchVideos.get(position).getFlag())){
                    return;
                }
                Message message = handler.obtainMessage();
                message.what = 903;
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });
        return convertView;
    }
}
