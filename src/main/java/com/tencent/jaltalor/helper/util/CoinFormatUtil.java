package com.tencent.jaltalor.helper.util;

/**
 * Display forms of coin amounts and of the countdowns shown next to them.
 */
public class CoinFormatUtil {

    /** A coin amount as a count (×10k/×100M past 10,000); no value reads as 0. */
    public static String formatCoin(Long coins) {
        return StringFormatUtil.formatQuantity(coins == null ? 0L : coins);
    }

    /** A span in seconds as mm:ss, or HH:mm:ss past an hour or when showHour is set. */
    public static String formatTime(long seconds, boolean showHour) {
        return StringFormatUtil.formatTime(seconds * 1000, showHour);
    }
}
