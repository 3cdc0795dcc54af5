/*
 * Keeps the root layout and image of one cell in the upload-images grid, found once from the cell
 * view and read back through the two getters.
 */
package com.zt.viewcache.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zt.zx.ytrgkj.R;

/**
 * 上传图片网格的一格
 */
public class UploadFilesGridViewCache {

    public UploadFilesGridViewCache(View view) {
        // Throws IllegalStateException if view lacks any bound id.
        ButterKnife.bind(this, view);
    }

    /**
     * Package-private because the binding class assigns it directly; set only by a successful
     * bind.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.img_logo)
    ImageView img_logo;

    public LinearLayout getLl_root() {
        return ll_root;
    }

    public ImageView getImg_logo() {
        return img_logo;
    }
}
