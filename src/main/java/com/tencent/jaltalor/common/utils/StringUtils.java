/*
 * True for a non-null sequence with at least one character; whitespace counts.
 */
package com.tencent.jaltalor.common.utils;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }
}
