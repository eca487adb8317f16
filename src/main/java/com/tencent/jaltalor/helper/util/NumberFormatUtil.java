package com.tencent.jaltalor.helper.util;

/**
 * Number formats for display.
 */
public class NumberFormatUtil {

    /** A count as StringFormatUtil shows it: exact below 10,000, else in ×10k or ×100M. */
    public static String formatCount(long count) {
        return StringFormatUtil.formatQuantity(count);
    }
}
