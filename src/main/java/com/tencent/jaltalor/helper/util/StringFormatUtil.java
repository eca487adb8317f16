package com.tencent.jaltalor.helper.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Formats counts (×10k/×100M), play times, traffic sizes, and query parameters of URLs for display.
 */
public class StringFormatUtil {
    private static final long TEN_THOUSAND = 10000L;
    private static final long HUNDRED_MILLION = 100000000L;

    public static String formatQuantity(int num) {
        return formatQuantity((long) num);
    }

    /** A count: as it is below 10,000, else in ten thousands (×10k) or hundred millions (×100M) with one decimal. */
    public static String formatQuantity(long num) {
        if (num < TEN_THOUSAND) {
            return String.valueOf(num);
        }
        if (num < HUNDRED_MILLION) {
            return oneDecimal(num / (double) TEN_THOUSAND) + "×10k";
        }
        return oneDecimal(num / (double) HUNDRED_MILLION) + "×100M";
    }

    public static String formatQuantity2(int num) {
        return formatQuantity2((long) num);
    }

    /** A count like formatQuantity, with up to two decimals in ×10k or ×100M. */
    public static String formatQuantity2(long num) {
        if (num < TEN_THOUSAND) {
            return String.valueOf(num);
        }
        boolean wan = num < HUNDRED_MILLION;
        String s = String.format(Locale.CHINA, "%.2f", Math.floor(num * 100 / (double) (wan ? TEN_THOUSAND : HUNDRED_MILLION)) / 100);
        s = s.replaceAll("\\.?0+$", "");
        return s + (wan ? "×10k" : "×100M");
    }

    public static String formatQuantity3(int num) {
        return formatQuantity3((long) num);
    }

    /** A count like formatQuantity, but exact up to 99,999 and in ×10k or ×100M from 100,000. */
    public static String formatQuantity3(long num) {
        return num < 10 * TEN_THOUSAND ? String.valueOf(num) : formatQuantity(num);
    }

    public static String formatQuantity4(int num) {
        return formatQuantity4((long) num);
    }

    /** A count for small labels like formatQuantitySmall, with one decimal in w. */
    public static String formatQuantity4(long num) {
        return num < TEN_THOUSAND ? String.valueOf(num) : oneDecimal(num / (double) TEN_THOUSAND) + "w";
    }

    public static String formatQuantitySmall(int num) {
        return formatQuantitySmall((long) num);
    }

    /** A count for small labels: as it is below 10,000, else in whole 万 (w). */
    public static String formatQuantitySmall(long num) {
        return num < TEN_THOUSAND ? String.valueOf(num) : (num / TEN_THOUSAND) + "w";
    }

    /** A large score: formatted as a count, so ×100M is used past 100 million. */
    public static String formatBigQuantity(long num) {
        return formatQuantity(num);
    }

    public static String formatVipNum(long num) {
        return formatQuantity(num);
    }

    private static String oneDecimal(double value) {
        String s = String.format(Locale.CHINA, "%.1f", Math.floor(value * 10) / 10);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    public static String formatTime(long timeMs) {
        return formatTime(timeMs, false);
    }

    public static String formatTime(int timeMs, boolean showHour) {
        return formatTime((long) timeMs, showHour);
    }

    /** A play time given as minutes and seconds, as mm:ss (minutes past 99 keep all their digits). */
    public static String formatTime(int minute, int second) {
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /** A play time in milliseconds as mm:ss, or HH:mm:ss past an hour or when showHour is set. */
    public static String formatTime(long timeMs, boolean showHour) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (showHour || hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** A size in bytes as B, KB, MB or GB. */
    public static String formatTraffic(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return unit == 0 ? (long) bytes + units[0] : String.format(Locale.US, "%.1f%s", bytes, units[unit]);
    }

    /** The url with the value of the query parameter key replaced, if the url has it. */
    public static String urlReplace(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || Uri.parse(url).getQueryParameter(key) == null) {
            return url;
        }
        return urlReplaceOrAdd(url, key, value);
    }

    /** The url with the query parameter key set to value, added when the url lacks it. */
    public static String urlReplaceOrAdd(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build().toString();
    }
}
