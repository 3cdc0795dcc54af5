// Stand-in for XCodeScanner's legacy-Camera scanner (camera device, not rebuilt): the camera's frame is the image file named by the system property "ytrgkj.camera.image".
package cn.simonlee.xcodescanner.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

/**
 * openCamera reads the image and reports openCameraSuccess with its size (or openCameraError)
 * through the main looper; once a decoder is set, the frame is handed to it there too.
 */
public class OldCameraScanner implements CameraScanner {

    private static final String CAMERA_IMAGE_PROPERTY = "ytrgkj.camera.image";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraListener cameraListener;
    private GraphicDecoder graphicDecoder;
    private int[] frame;
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private boolean flashOpened;

    public OldCameraScanner(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    /** Nothing is drawn into the preview. */
    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
    }

    /** The frame keeps the size of its image. */
    @Override
    public void setPreviewSize(int width, int height) {
    }

    @Override
    public void openCamera(Context context) {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
        if (image == null) {
            handler.post(() -> {
                if (cameraListener != null) cameraListener.openCameraError();
            });
            return;
        }
        frameWidth = image.getWidth();
        frameHeight = image.getHeight();
        frame = new int[frameWidth * frameHeight];
        image.getPixels(frame, 0, frameWidth, 0, 0, frameWidth, frameHeight);
        handler.post(() -> {
            if (cameraListener != null && frame != null) cameraListener.openCameraSuccess(frameWidth, frameHeight, 0);
        });
        scanFrame();
    }

    @Override
    public void closeCamera() {
        frame = null;
        flashOpened = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** The whole image is scanned: it is the frame, whatever part of the view the rect covers. */
    @Override
    public void setFrameRect(int left, int top, int right, int bottom) {
    }

    @Override
    public void setGraphicDecoder(GraphicDecoder graphicDecoder) {
        this.graphicDecoder = graphicDecoder;
        scanFrame();
    }

    /** Hands the still frame to the decoder once both are there. */
    private void scanFrame() {
        if (frame == null || graphicDecoder == null) return;
        final int requestCode = ++frameCount;
        handler.post(() -> {
            if (frame != null && graphicDecoder != null) graphicDecoder.decodeFrame(frame, frameWidth, frameHeight, requestCode);
        });
    }

    @Override
    public void openFlash() {
        flashOpened = true;
    }

    @Override
    public void closeFlash() {
        flashOpened = false;
    }

    @Override
    public boolean isFlashOpened() {
        return flashOpened;
    }

    @Override
    public void detach() {
        closeCamera();
        cameraListener = null;
        graphicDecoder = null;
    }
}
