/*
 * Callback interface that receives the three chosen positions and the confirm view that was
 * tapped.
 */
package com.dorvato.agframe.widget.pickerview;

import android.view.View;

/**
 * 选择器按下"确定"时回调各级选中的位置
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
