/*
 * Closes a stream quietly and reports through its result whether the close succeeded.
 */
package com.downloader.util;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /** 关闭并吞掉异常；null 或关闭失败返回 false */
    public static boolean close(Closeable c) {
        if (c == null) {
            return false;
        }
        try {
            c.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
