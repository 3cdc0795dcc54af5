/*
 * Small helpers for EditText contents and plain strings; the emptiness check trims before testing.
 */
package com.dorvato.agframe.common.widget;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * 输入框的常用操作
 */
public class AGTextView {

    /**
     * 光标移到已有文字的末尾
     */
    public static void setSelection(EditText editText) {
        // Places the cursor after the last character, for example at index 5 for "hello".
        editText.setSelection(editText.getText().length());
    }

    /**
     * 去掉首尾空格后的内容，不会返回null
     */
    public static String getTextToStringTrim(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 去掉首尾空格后是否为空
     */
    public static boolean isEmpty(EditText editText) {
        // Text made only of spaces trims to "" and counts as empty.
        return TextUtils.isEmpty(getTextToStringTrim(editText));
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * null和"null"都当作空字符串返回
     */
    public static String stringIsNull(String str) {
        // Only the exact lowercase text "null" matches; "NULL" is returned unchanged.
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }
}
