// Stand-in for the com.fenneLin ad aggregator's media view (ad service glue, not rebuilt): the container a native ad's video would play in.
package com.fenneLin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class YmMediaAdView extends FrameLayout {

    public YmMediaAdView(Context context) {
        super(context);
    }

    public YmMediaAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getMediaAdView() {
        return this;
    }
}
