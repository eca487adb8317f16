package com.tencent.jaltalor.helper.util;

/**
 * Display forms of counts, countdowns and play times.
 */
public class NumberFormatHelper {

    /** A count, in ×10k or ×100M past 10,000. */
    public static String format(long count) {
        return StringFormatUtil.formatQuantity(count);
    }

    /** Remaining seconds as mm:ss, or HH:mm:ss past an hour or when showHour is set. */
    public static String formatCountdown(long seconds, boolean showHour) {
        return StringFormatUtil.formatTime(seconds * 1000, showHour);
    }

    /** A play time in milliseconds as mm:ss, or HH:mm:ss past an hour. */
    public static String formatDuration(long durationMs) {
        return StringFormatUtil.formatTime(durationMs);
    }
}
