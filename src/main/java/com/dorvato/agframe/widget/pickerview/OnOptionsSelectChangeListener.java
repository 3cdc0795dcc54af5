/*
 * Callback interface that receives the position in each of the three columns whenever the picker's
 * selection changes.
 */
package com.dorvato.agframe.widget.pickerview;

/**
 * 选择器滚动改变选中项时回调各级选中的位置
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
