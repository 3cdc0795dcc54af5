/*
 * Shows one image full-size. If the "fileLocal" extra is non-empty, the file is decoded on an
 * AGAsyncTask tied to iv_bigImage; otherwise the bitmap at the "file" URL is downloaded with OkGo
 * and set on the view. Tapping the image or the edit button finishes the screen with a different
 * result code and an empty intent. onDestroy cancels the local decode task.
 */
package com.zt.zx.ytrgkj.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.widget.AGBitmap;
import com.dorvato.agframe.widget.thread.AGAsyncTask;
import com.dorvato.agframe.bean.ResponseCode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;

import java.io.File;

/**
 * 查看大图
 */

public class ShowBigImageActivity extends AnJiForFrameActivity {
    @BindView(R.id.iv_bigImage)
    ImageView iv_bigImage;

    private String fileUrl;

    private String fileLocal;

    private SongAsyncTask songAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fileUrl = getIntent().getStringExtra("file");
        fileLocal = getIntent().getStringExtra("fileLocal");

        // A non-empty local path wins over the URL, and the URL is used only when fileLocal is
        // null or empty.
        if (!TextUtils.isEmpty(fileLocal)){// 本地图片
            if (songAsyncTask == null){
                songAsyncTask = new SongAsyncTask(ShowBigImageActivity.this,true,iv_bigImage);
            }
            songAsyncTask.execute();
        } else {
            OkGo.<Bitmap>get(fileUrl).tag(this)
                    .execute(new BitmapCallback() {
                        // Only success is handled, so a failed download leaves the image view
                        // empty.
                        @Override
                        public void onSuccess(Response<Bitmap> response) {
                            iv_bigImage.setImageBitmap(response.body());
                        }
                    });
        }
    }


    @OnClick(R.id.tv_edit_btn)
    public void onEidtImage() {
        Intent intent = new Intent();
        // BIGIMAGE_RETURN_CODE tells the caller the edit button was pressed.
        setResult(ResponseCode.BIGIMAGE_RETURN_CODE, intent);
        finish();
    }

    @OnClick(R.id.iv_bigImage)
    public void onBack() {
        Intent intent = new Intent();
        // BIGIMAGE_RETURN_CODE_BACK tells the caller the image itself was tapped.
        setResult(ResponseCode.BIGIMAGE_RETURN_CODE_BACK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (songAsyncTask != null) {
            // The task is cancelled with interruption allowed, so a decode still running does not
            // outlive the screen.
            songAsyncTask.cancel(true);
            songAsyncTask = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showbigimage;
    }


    /**
     * An inner class is used because handleJson reads the outer activity's fileLocal. The bitmap
     * it returns goes back to AGAsyncTask, which was constructed with iv_bigImage.
     */
    public class SongAsyncTask extends AGAsyncTask {

        SongAsyncTask(Activity context, boolean isDialog, ImageView imageView) {
            super(context, isDialog, imageView);
        }

        @Override
        public Bitmap handleJson() {
            File file = new File(fileLocal);
            return AGBitmap.getBitmap(ShowBigImageActivity.this,Uri.fromFile(file));
        }
    }
}
