/*
 * Lets a grid inside a scrolling parent show every row. When its height is wrap_content, it
 * measures against a very large AT_MOST limit, so it takes its full content height.
 */
package com.zt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView，主要用于解决与ScrollView不能嵌套的问题
 */
public class AutoGridView extends GridView {

	public AutoGridView(Context context) {
		super(context);
	}

	public AutoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(getLayoutParams().height == LayoutParams.WRAP_CONTENT){
			// MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two:
			// 536870911, the largest size that fits.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		}else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		
	}

}
