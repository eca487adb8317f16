/*
 * Hashes text, byte arrays and files with MD5 and turns the 16-byte digest into 32 hex characters
 * through bufferToHex. The file variants read in fixed chunks.
 */
package com.tencent.jaltalor.component.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of strings and files as lower-case hex; null when the input can't be read.
 */
public class MD5FileUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String bufferToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble first; the mask drops sign extension, so byte 0xAB (-85) gives 'a' then
            // 'b' rather than a negative index.
            sb.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return sb.toString();
    }

    public static String getMD5String(String s) {
        if (s == null) {
            return null;
        }
        try {
            // UTF-8 makes the hash of a text the same whatever the device's default charset is.
            return bufferToHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getMD5String(byte[] bytes) {
        try {
            return bytes == null ? null : bufferToHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileMD5(File file) {
        // A directory or a missing path gives null.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A fixed 64 KB buffer keeps memory use the same for any file size, which is why
            // getFileMd5BigFile can simply delegate.
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                md.update(buf, 0, n);
            }
            return bufferToHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileMD5(String path) {
        return path == null ? null : getFileMD5(new File(path));
    }

    public static String getFileMd5BigFile(String path) {
        return getFileMD5(path);
    }
}
