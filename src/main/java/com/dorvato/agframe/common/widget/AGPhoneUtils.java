/*
 * Whole-string regex check; the pattern is compiled on every call, and a malformed regex throws
 * PatternSyntaxException.
 */
package com.dorvato.agframe.common.widget;

import java.util.regex.Pattern;

/**
 * 手机号等格式校验
 */
public class AGPhoneUtils {

    /**
     * 整个input都符合正则regex时返回true
     */
    public static boolean isMatchered(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }
}
