/*
 * Feeds a GridView of image slots backed by a File list in which a null entry stands for an "add
 * image" slot. Each bind shows the add icon for null, fetches the image with OkGo when the path
 * holds an http or https scheme, or loads a local file through Glide. Taps are passed to the
 * caller's Handler with the position in arg1: what 900 for an empty slot, 901 for a filled one.
 * The adapter keeps the caller's list, so entries it appends are visible to the caller.
 */
package com.zt.adapter.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.zt.viewcache.common.UploadFilesGridViewCache;
import com.zt.zx.ytrgkj.R;

import java.io.File;
import java.util.List;

public class UploadImageGridViewAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<File> files;
    private  Handler handler;
    /**
     * The list is held by reference, not copied, and may contain null entries.
     */
    public UploadImageGridViewAdapter(Activity activity, List<File> files, Handler handler) {
        this.activity = activity;
        inflater=LayoutInflater.from(activity);
        this.files = files;
        this.handler = handler ;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UploadFilesGridViewCache viewCache=null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.uploadfiles_gridview_item, null);
            viewCache = new UploadFilesGridViewCache(convertView);
            convertView.setTag(viewCache);
        } else {
            viewCache = (UploadFilesGridViewCache) convertView.getTag();
        }

        // 记录格子当前显示的文件，复用后迟到的下载结果不再设置到该格子
        viewCache.getImg_logo().setTag(files.get(position));
        if(this.files.get(position)==null){
            viewCache.getImg_logo().setImageResource(R.drawable.imageadd);
        }else{
            // A loading placeholder is set first, so a recycled cell does not keep showing its
            // previous picture while the new one arrives.
            viewCache.getImg_logo().setImageResource(R.drawable.imgbgloading);

            String strImg=files.get(position).getPath();
            if(strImg.contains("http:/")||strImg.contains("https:/")) {
                if (strImg.contains("http:/")) {
                    strImg = strImg.replace("http:/", "http://");
                }else if (strImg.contains("https:/")) {
                    strImg = strImg.replace("https:/", "https://");
                }
                final UploadFilesGridViewCache cache = viewCache;
                final File file = files.get(position);
                // Tagging with the adapter groups these requests, so OkGo can cancel all of them
                // by this tag.
                OkGo.<Bitmap>get(strImg)
                        .tag(this)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                // The check uses reference equality with the File captured at bind
                                // time. A cell rebound to another File object ignores the late
                                // result, even if that File has the same path.
                                if (cache.getImg_logo().getTag() == file) {
                                    cache.getImg_logo().setImageBitmap(response.body());
                                }
                            }
                        });
            }else {

                // Glide ties the load to the activity lifecycle and to this ImageView, and
                // replaces any earlier Glide request on the same view.
                Glide.with(activity).load(files.get(position)).into( viewCache.getImg_logo());
            }

        }



        //点击图片回调
        viewCache.getLl_root().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the position equals the list size, a null is appended first so the get
                // below stays in range and the slot counts as empty.
                if(position==files.size()){
                    files.add(null);
                }
                // An empty slot and a filled slot send different what codes, so the handler can
                // tell adding an image apart from acting on an existing one.
                if(files.get(position)==null){
                    Message message=handler.obtainMessage();
                    message.what=900;
                    message.arg1=position;
                    handler.sendMessage(message);
                }else{
                    Message message=handler.obtainMessage();
                    message.what=901;
                    message.arg1=position;
                    handler.sendMessage(message);
                }

            }
        });


        return convertView;
    }

}
