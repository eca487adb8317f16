/*
 * Static checks that treat null as empty. Callers can test text, collections, maps, arrays and
 * sparse arrays without checking for null first.
 */
package com.tencent.jaltalor.component.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness and equality checks.
 */
public class Checker {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isEmpty(int[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isEmpty(SparseArray<?> a) {
        return a == null || a.size() == 0;
    }

    /** True when the text is null or holds only whitespace. */
    public static boolean isBlank(CharSequence s) {
        // trim removes leading and trailing characters up to the space character, so " \t" counts
        // as blank.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isEquals(Object a, Object b) {
        // Null equals only null; otherwise a.equals(b) decides, so the order of the arguments
        // matters when equals is not symmetric.
        return a == null ? b == null : a.equals(b);
    }
}
