package com.tencent.jaltalor.component.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks.
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> c) {
        return Checker.isEmpty(c);
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return Checker.isEmpty(m);
    }

    public static boolean isEmpty(CharSequence s) {
        return Checker.isEmpty(s);
    }

    public static boolean isEmpty(Object[] a) {
        return Checker.isEmpty(a);
    }
}
