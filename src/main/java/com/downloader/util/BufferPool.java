/*
 * Allocates a new large buffer on every call; nothing is pooled or reused.
 */
package com.downloader.util;

import com.download.constant.DownloadConstants;

/**
 * 读写缓冲区，内存不足时返回 null
 */
public final class BufferPool {
    private BufferPool() {
    }

    public static byte[] get() {
        try {
            return new byte[DownloadConstants.BufferSizes.BUFFER_LARGE];
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
