package com.tencent.jaltalor.component.utils;

import java.io.Closeable;

public class IOUtils {
    /** Closes the stream, if any, and swallows what close throws. */
    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
