// Stand-in for the yzq zxing scanner library's scan settings (camera device, not rebuilt).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    /** Whether the whole preview is scanned rather than the frame; the stand-in's frame is the whole image either way. */
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
