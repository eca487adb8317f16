// Stand-in for Tinker's SharePatchFileUtil: where patches live, file sizes and MD5 digests.
package com.tencent.tinker.loader.shareutil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class SharePatchFileUtil {
    private SharePatchFileUtil() {
    }

    /**
     * This stub keeps patches under getFilesDir(), whereas Tinker keeps them under the app's data
     * directory. The same difference holds for getPatchTempDirectory.
     */
    public static File getPatchDirectory(Context context) {
        return new File(context.getFilesDir(), "tinker");
    }

    public static File getPatchTempDirectory(Context context) {
        return new File(context.getFilesDir(), "tinker_temp");
    }

    public static long getFileOrDirectorySize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileOrDirectorySize(child);
            }
        }
        return size;
    }

    /** Lower-case hex MD5 of the file, or null when it can't be read. */
    public static String getMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
