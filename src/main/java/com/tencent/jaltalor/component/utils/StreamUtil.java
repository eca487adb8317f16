package com.tencent.jaltalor.component.utils;

import java.io.Closeable;

public class StreamUtil {
    /** Closes the stream, if any, ignoring what close throws. */
    public static void closeStream(Closeable stream) {
        IOUtils.closeSilently(stream);
    }
}
