/*
 * ListView measured to its full content height on every pass, with the width spec left unchanged.
 */
package com.dorvato.agframe.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动、高度为全部内容的ListView，用在ScrollView里
 */
public class AgListView extends ListView {

    public AgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 to fit the 30 size bits MeasureSpec leaves beside its two
        // mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
