package com.tencent.jaltalor.component.utils;

import java.text.Normalizer;

/**
 * String helpers.
 */
public class StringUtils {

    /** The text in Unicode composed form (NFC), so equal-looking names compare equal. */
    public static String normalize(String s) {
        return s == null ? null : Normalizer.normalize(s, Normalizer.Form.NFC);
    }
}
