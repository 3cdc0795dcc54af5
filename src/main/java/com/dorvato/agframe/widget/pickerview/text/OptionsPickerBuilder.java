/*
 * Collects a context and two listeners that OptionsPickerView's constructor reads straight from
 * these package-private fields. build creates every dialog view at once and copies the listeners.
 * Set the change listener before calling build, because a later change to the builder is not seen
 * by the view.
 */
package com.dorvato.agframe.widget.pickerview.text;

import android.content.Context;

import com.dorvato.agframe.widget.pickerview.OnOptionsSelectChangeListener;
import com.dorvato.agframe.widget.pickerview.OnOptionsSelectListener;

/**
 * 创建条件选择器（最多三级联动）
 */
public class OptionsPickerBuilder {

    Context context;
    OnOptionsSelectListener optionsSelectListener;
    OnOptionsSelectChangeListener optionsSelectChangeListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * 数据在之后用OptionsPickerView.setPicker设置
     */
    public <T> OptionsPickerView<T> build() {
        // The caller picks the item type; nothing here checks it against the data that setPicker
        // receives later.
        return new OptionsPickerView<T>(this);
    }
}
