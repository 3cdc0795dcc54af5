// Stand-in for XCodeScanner's camera scanner (camera device, not rebuilt).
package cn.simonlee.xcodescanner.core;

import android.content.Context;
import android.graphics.SurfaceTexture;

public interface CameraScanner {

    interface CameraListener {
        /** The camera is open; its frames are frameWidth by frameHeight, turned by frameDegree. */
        void openCameraSuccess(int frameWidth, int frameHeight, int frameDegree);

        void openCameraError();

        void noCameraPermission();

        void cameraDisconnected();

        void cameraBrightnessChanged(int brightness);
    }

    void setPreviewTexture(SurfaceTexture surfaceTexture);

    void setPreviewSize(int width, int height);

    void openCamera(Context context);

    void closeCamera();

    /** The part of the preview, in view pixels, that is scanned. */
    void setFrameRect(int left, int top, int right, int bottom);

    /** Starts handing frames to the decoder; null stops it. */
    void setGraphicDecoder(GraphicDecoder graphicDecoder);

    void openFlash();

    void closeFlash();

    boolean isFlashOpened();

    void detach();
}
