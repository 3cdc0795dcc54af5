package com.zt.widget;

import cn.simonlee.xcodescanner.core.GraphicDecoder;
import cn.simonlee.xcodescanner.core.ZBarDecoder;

/**
 * ZBar decoder for the scan screen; it decodes the code types it is given and reports to the
 * listener.
 */
public class DebugZBarDecoder extends ZBarDecoder {

    public DebugZBarDecoder(GraphicDecoder.DecodeListener listener, int[] codeTypes) {
        super(listener, codeTypes);
    }
}
