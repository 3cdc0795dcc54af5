/*
 * Drives a camera scanning screen. Once the preview surface is ready, or when the activity
 * restarts with a surface still present, the scanner opens the camera and draws into the texture
 * view. After a successful open it decodes only inside the on-screen frame. Each decoded result is
 * Base64-decoded and parsed as JSON holding a device type and a device id, which are passed to the
 * water volume screen. A counter lets this hand-off run only once per resume. Brightness reports
 * show the flash button after a run of dark frames and hide it after a run of bright ones.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.codec.Base64;
import cn.simonlee.xcodescanner.core.CameraScanner;
import cn.simonlee.xcodescanner.core.GraphicDecoder;
import cn.simonlee.xcodescanner.core.OldCameraScanner;
import cn.simonlee.xcodescanner.view.AdjustTextureView;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.DebugZBarDecoder;

public class ScanCodeActivity extends SECPActivity implements CameraScanner.CameraListener, TextureView.SurfaceTextureListener, GraphicDecoder.DecodeListener {

    @BindString(R.string.scan_title)
    String scan_title;

    @BindView(R.id.btn_flash)
    Button mButton_Flash;
    @BindView(R.id.scannerframe)
    View mScannerFrameView;

    @BindView(R.id.textureview)
    AdjustTextureView mTextureView;
    protected GraphicDecoder mGraphicDecoder;
    private CameraScanner mCameraScanner;
    /**
     * Request code passed with the image picker started from the gallery label.
     */
    public final int REQUEST_CODE_SCAN = 999;
    /**
     * Code types handed to the decoder when it is created.
     */
    private int[] mCodeType = {38, 39, 93, 128, 34, 35, 8, 13, 25, 10, 14, 57, 64, 12, 9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(scan_title);
        tv_screening.setText("图库");
        mTextureView.setSurfaceTextureListener(this);//监听SurfaceTexture的状态
        // Created before any surface callback, so the surface listener always finds a scanner to
        // configure.
        mCameraScanner = new OldCameraScanner(this);//创建相机扫码类
    }

    @OnClick({R.id.tv_screening})
    public void onScreen() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCameraScanner.setGraphicDecoder(null);//避免解码器依然在尝试解码
        if (mGraphicDecoder != null) {
            mGraphicDecoder.setDecodeListener(null);
            mGraphicDecoder.detach();//记得要解除绑定，否则持有会导致内存泄露
        }
        mCameraScanner.detach();//记得要解除绑定，否则持有会导致内存泄露
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the one-shot hand-off in decodeComplete each time the screen returns to the
        // front.
        nextCount = 0;
    }

    @Override
    public void onPause() {
        // The camera is released on every pause, so onRestart has to open it again.
        mCameraScanner.closeCamera();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        // On the first launch the surface callback opens the camera instead; this branch covers
        // coming back to a texture that is already available.
        if (mTextureView.isAvailable()) {//如果已经准备好Camera则开始相机扫码
            mCameraScanner.setPreviewTexture(mTextureView.getSurfaceTexture());
            mCameraScanner.setPreviewSize(mTextureView.getWidth(), mTextureView.getHeight());
            mCameraScanner.openCamera(getApplicationContext());//注意使用Application以免泄露
        }
        super.onRestart();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {//准备就绪时开始相机扫码
        mCameraScanner.setPreviewTexture(surface);
        mCameraScanner.setPreviewSize(width, height);
        mCameraScanner.openCamera(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void openCameraSuccess(int maxPreviewSize, int captureWidth, int captureHeight) {
        // Runs after every open, including reopens from onRestart, and reuses one decoder created
        // on the first success.
        mTextureView.setImageFrameMatrix(maxPreviewSize, captureWidth, captureHeight);//改变TextureView的宽高比例以保证图像不被拉伸
        if (mGraphicDecoder == null) {
            mGraphicDecoder = new DebugZBarDecoder(this, mCodeType);
        }
        //这里设置扫码识别的区域，在设置setGraphicDecoder前调用
        mCameraScanner.setFrameRect(mScannerFrameView.getLeft(), mScannerFrameView.getTop(), mScannerFrameView.getRight(), mScannerFrameView.getBottom());
        mCameraScanner.setGraphicDecoder(mGraphicDecoder);//开始解码
    }

    @Override
    public void openCameraError() {
    }

    @Override
    public void noCameraPermission() {
        Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.btn_flash})
    public void onClick(View view) {
        // The label also records the flash state: it shows the close text while the flash is on,
        // and a tap flips both the label and the light.
        if (mButton_Flash.getText().equals(getResources().getString(R.string.flash_close))) {
            mButton_Flash.setText(R.string.flash_open);
            mCameraScanner.closeFlash();
        } else {
            mButton_Flash.setText(R.string.flash_close);
            mCameraScanner.openFlash();
        }
    }

    @Override
    public void cameraDisconnected() {


    }

    /**
     * Positive while consecutive frames are dark and negative while they are bright, with the
     * magnitude counting the run.
     */
    int mBrightnessCount = 0;

    @Override
    public void cameraBrightnessChanged(int brightness) {
        // Frames at 50 or below count as dark. From 0, five dark frames give 1, 2, 3, 4, 5 and the
        // fifth makes the flash button visible, while the first bright frame after them resets the
        // count to -1.
        if (brightness <= 50) { // dark frame
            if (mBrightnessCount < 0) { // if it just changed
                mBrightnessCount = 1;

            } else // else, we just ran again
            {
                mBrightnessCount++;
            }
        } else // else, bright frame
        {
            if (mBrightnessCount > 0) // if it just changed
            {
                mBrightnessCount = -1;
            } else // else, we just ran again
            {
                mBrightnessCount--;
            }
        }
        if (mBrightnessCount > 4) {
            // if it has been dark consecutively
            mButton_Flash.setVisibility(View.VISIBLE);
        } else if (mBrightnessCount < -4) // if it has been bright consecutively
        {
            // Keeps the button visible while the flash is on, so it can still be turned off after
            // five bright frames.
            if (mCameraScanner.isFlashOpened()) {
                return;
            }
            mButton_Flash.setVisibility(View.GONE);
        }
    }

    // 是否继续下一步
    int nextCount = 0;

    @Override
    public void decodeComplete(String content, int codeType, int quality, int requestCode) {
        if (content == null) {
            return;
        }

        // Only the first usable result after a resume starts the next screen. Later decodes are
        // ignored until onResume sets the counter back to 0.
        if (nextCount == 0) {
            Intent mIntent = new Intent(this, SelectWaterVolumeActivity.class);
            try {
                JSONObject object = new JSONObject(Base64.decodeStr(content));
                mIntent.putExtra("deviceType", object.getString("deviceType"));
                mIntent.putExtra("deviceId", object.getString("deviceId"));
            } catch (JSONException e) {
                // A result that is not JSON or lacks either key is dropped without counting, so
                // scanning carries on for a valid code.
                return;
            }
            startActivity(mIntent);
            nextCount++;
        }
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scancode;
    }

    @Override
    protected void refreshData(Intent data) {

    }
}
