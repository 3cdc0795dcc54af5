// Stand-in for XCodeScanner's preview view (camera device, not rebuilt): a TextureView that keeps the camera frame's aspect ratio.
package cn.simonlee.xcodescanner.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdjustTextureView extends TextureView {

    public AdjustTextureView(Context context) {
        super(context);
    }

    public AdjustTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales the preview so a frameWidth by frameHeight frame, turned by frameDegree, fills the
     * view without being stretched.
     */
    public void setImageFrameMatrix(int frameWidth, int frameHeight, int frameDegree) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || frameWidth <= 0 || frameHeight <= 0) return;
        float frameRatio = frameDegree % 180 == 0 ? frameWidth / (float) frameHeight : frameHeight / (float) frameWidth;
        float viewRatio = viewWidth / viewHeight;
        Matrix matrix = new Matrix();
        if (frameRatio > viewRatio) {
            matrix.setScale(frameRatio / viewRatio, 1f, viewWidth / 2, viewHeight / 2);
        } else {
            matrix.setScale(1f, viewRatio / frameRatio, viewWidth / 2, viewHeight / 2);
        }
        setTransform(matrix);
    }
}
