package com.tencent.jaltalor.component.utils;

import java.nio.charset.Charset;

/**
 * Text helpers for names and titles shown in the app.
 */
public class StringAddition {
    public static final String DOT = "...";

    /** Drops every line break (\r and \n). */
    public static String filterLineBreak(String s) {
        return s == null ? null : s.replace("\r", "").replace("\n", "");
    }

    /** Turns backslash escapes (\n, \t, \r, \\, \", \', \\uXXXX) into the characters they stand for. */
    public static String decodeEscapeSequence(String s) {
        if (s == null || s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                sb.append(c);
                continue;
            }
            char n = s.charAt(++i);
            switch (n) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'u':
                    if (i + 4 < s.length()) {
                        try {
                            sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    sb.append('\\').append(n);
                    break;
                default: sb.append(n);
            }
        }
        return sb.toString();
    }

    /** Keeps the first maxLength characters; with addDot, "..." marks that the text was cut. */
    public static String truncateWithDot(String s, int maxLength, boolean addDot) {
        if (s == null || s.length() <= maxLength) {
            return s;
        }
        return s.substring(0, maxLength) + (addDot ? DOT : "");
    }

    /**
     * Keeps as many whole characters as fit in maxBytes bytes of the given charset (characters,
     * when no charset is named) and appends suffix when the text was cut.
     */
    public static String subString(String s, int maxBytes, String charsetName, String suffix) {
        if (s == null) {
            return null;
        }
        if (charsetName == null || charsetName.isEmpty()) {
            return s.length() <= maxBytes ? s : s.substring(0, maxBytes) + suffix;
        }
        Charset charset = Charset.forName(charsetName);
        if (s.getBytes(charset).length <= maxBytes) {
            return s;
        }
        int bytes = 0;
        int end = 0;
        while (end < s.length()) {
            int next = s.offsetByCodePoints(end, 1);
            bytes += s.substring(end, next).getBytes(charset).length;
            if (bytes > maxBytes) {
                break;
            }
            end = next;
        }
        return s.substring(0, end) + suffix;
    }
}
