package com.tencent.jaltalor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time formatting helpers.
 */
public class TimeUtils {

    /** The local date ("yyyy-MM-dd") of a time given in the unit. */
    public static String formatDate(long time, TimeUnit unit) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(unit.toMillis(time)));
    }
}
