/*
 * Colors every number in a string by scanning it with one regex and adding a foreground span for
 * each match.
 */
package com.tencent.jaltalor.component.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorTextUtil {
    /**
     * Digits with an optional fraction: in "v3.14 and -5." it matches "3.14" and "5", never a sign
     * or a trailing dot.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** The text with every number in it drawn in the given color. */
    public static CharSequence getNumDyeStr(String text, int color) {
        if (text == null) {
            return "";
        }
        SpannableString out = new SpannableString(text);
        Matcher m = NUMBER.matcher(text);
        while (m.find()) {
            // Each match gets a new span, because setting the same span object again only moves
            // it.
            out.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
