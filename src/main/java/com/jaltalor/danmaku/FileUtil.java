/*
 * Manages the app-private storage used for textures and offers whole-file read and write helpers.
 * The base directory sits under the context's files directory, with "dynamic-texture" and
 * "precache-texture" subdirectories beneath it. Each directory getter checks for its directory on
 * every call, creates it if it is missing, and returns null when creation fails, so every caller
 * must handle null. The read and write helpers report failure by returning null or false and
 * printing stack traces instead of throwing.
 */
package com.jaltalor.danmaku;

import com.jaltalor.danmaku.util.QGLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Does nothing when the precache directory cannot be obtained or the named file is absent. The
     * result of delete is ignored, so a failed delete goes unreported.
     */
    public static void deletePrecacheTextureFile(String name) {
        File dirFile = getPrecacheTextureDirectory();
        if (dirFile != null) {
            File targetFile = new File(dirFile, name);
            if (targetFile.exists()) {
                targetFile.delete();
            }
        }
    }

    /**
     * 以字节为单位读取文件，常用于读二进制文件，如图片、声音、影像等文件。
     *
     * @param filePath String 文件的路径
     */
    public static byte[] fileToBytes(String filePath) {
        // Stays null on every failure path. Only a completed read returns an array sized to the
        // file length seen before reading.
        byte[] result = null;

        File file = new File(filePath);
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            long fileSize = file.length();
            // A byte array is indexed by int, so a file longer than Integer.MAX_VALUE bytes cannot
            // be held and yields null.
            if (fileSize > Integer.MAX_VALUE) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
            result = new byte[(int) fileSize];
            int offset = 0;
            int temp;
            // read may return fewer bytes than asked for, so the loop advances offset by each
            // count until the array is full or read returns -1. For a 10-byte file that arrives as
            // 6 and then 4 bytes, the remainder goes 10, 4, 0 and the loop stops. An empty file
            // asks for 0 bytes, gets 0, sees a remainder of 0 and returns an empty array.
            int remainder = result.length - offset;
            //避免read(byte[]) 因为输入来源不一致导致不能填满数组导致的错误
            while ((temp = in.read(result, offset, remainder)) >= 0) {
                offset += temp;
                remainder = result.length - offset;
                if (remainder <= 0) {
                    break;
                }
            }
        } catch (Throwable e) {
            // Any failure, including a missing file or an out-of-memory allocation, returns null
            // instead of a partly filled array.
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    public static File getBaseDirectory() {
        // A deleted directory is recreated on the next call, because existence is checked each
        // time rather than cached.
        File directory = new File(DanmakuManager.getInstance().getContext().getFilesDir(), "danmaku");
        if (!directory.exists()) {
            boolean success = directory.mkdirs();
            if (!success) {
                QGLog.e(TAG, "getBaseDirectory failed to create file storage directory.");
                directory = null;
            }
        }
        return directory;
    }

    /**
     * my/data/files/danmaku/dynamic-texture
     */
    public static File getDynamicTextureDirectory() {
        // Returns null if either the base directory or this subdirectory is unavailable.
        File baseDirectory = getBaseDirectory();
        File directory = null;
        if (null != baseDirectory) {
            directory = new File(baseDirectory, "dynamic-texture");
            if (!directory.exists()) {
                boolean success = directory.mkdirs();
                if (!success) {
                    QGLog.e(TAG, "getDynamicTextureDirectory failed to create file storage directory.");
                    directory = null;
                }
            }
        }
        return directory;
    }

    /**
     * my/data/files/danmaku/precache-texture
     */
    public static File getPrecacheTextureDirectory() {
        // Same rules as the dynamic-texture getter, but under "precache-texture".
        File baseDirectory = getBaseDirectory();
        File directory = null;
        if (null != baseDirectory) {
            directory = new File(baseDirectory, "precache-texture");
            if (!directory.exists()) {
                boolean success = directory.mkdirs();
                if (!success) {
                    QGLog.e(TAG, "getPrecacheTextureDirectory failed to create file storage directory.");
                    directory = null;
                }
            }
        }
        return directory;
    }

    /**
     * Only builds the path and does not check that the file exists; isValidFile does that check.
     * Returns null when the precache directory is unavailable.
     */
    public static File getPrecacheTextureFile(String fileName) {
        File file = null;
        File directory = FileUtil.getPrecacheTextureDirectory();
        if (directory != null) {
            file = new File(directory, fileName);
        }
        return file;
    }

    public static boolean isValidFile(File file) {
        boolean isValid = false;
        // An existing but empty file counts as invalid, as does a directory.
        if (file != null && file.isFile() && file.exists() && file.length() > 0) {
            isValid = true;
        }
        return isValid;
    }

    public static boolean pushData2File(String filepath, byte[] data, boolean timestamp) {
        boolean result = false;
        // A null or empty path or empty data skips all I/O and returns false.
        if (filepath != null && filepath.length() != 0 && data != null && data.length != 0) {
            if (timestamp) {
                // The suffix follows the yyyy.MM.dd.HH.mm.ss pattern at call time, so "a.bin"
                // becomes "a.bin." followed by that stamp. Calls within the same second produce
                // the same name.
                filepath = filepath + "."
                        + new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.CHINA)
                        .format(new Date(System.currentTimeMillis()));
            }

            final File companyFile = new File(filepath);
            FileOutputStream outputStream = null;
            try {
                // Missing parent directories are created first, and any existing file at the path
                // is deleted so the write fully replaces it.
                if (!companyFile.getParentFile().exists()) {
                    companyFile.getParentFile().mkdirs();
                }
                if (companyFile.exists()) {
                    companyFile.delete();
                }

                outputStream = new FileOutputStream(companyFile);
                outputStream.write(data);
                outputStream.flush();
                // Set only after both write and flush succeed. A later failure in close is printed
                // but still leaves true.
                result = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
