/*
 * ClickableSpan that draws its text in the fixed color #41B7B9. When tapped, it only logs the
 * clicked widget at verbose level.
 */
package com.zt.bean;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

public class TextClick extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        Log.v("song", widget.toString());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the span gets this color but not the default underline.
        ds.setColor(Color.parseColor("#41B7B9"));
    }

}
