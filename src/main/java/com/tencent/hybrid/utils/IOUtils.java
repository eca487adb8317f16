package com.tencent.hybrid.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class IOUtils {
    /**
     * Closes c (when not null), ignoring an error in closing.
     */
    public static void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
            // nothing is left to do with a stream that fails to close
        }
    }
}
