/*
 * Caches images as files under AppConstants.LIVE_VIDEO_SCREEN_PATH, each named by the MD5 of its
 * source URL plus ".png". init creates that directory, which the file streams need before anything
 * is saved. saveBitmap either compresses a Bitmap to a given path or copies an existing file into
 * a URL's cache slot. checkBitmap and getBitmapPath treat a cached file as usable only while it is
 * younger than a given age in milliseconds.
 */
package com.tencent.jaltalor.helper.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.MD5FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片本地缓存工具
 */
public class FrescoBitmapOptUtil {
  private static final String TAG = "FrescoBitmapOptUtil";

  /**
   * Returns the result of mkdirs when the directory is missing, and true when it already exists.
   */
  public static boolean init() {
    File file = new File(AppConstants.LIVE_VIDEO_SCREEN_PATH);
    if (!file.exists()) {
      return file.mkdirs();
    }
    return true;
  }

  public static String getFileName(String url) {
    return AppConstants.LIVE_VIDEO_SCREEN_PATH + MD5FileUtil.getMD5String(url) + ".png";
  }

  /**
   * A null bitmap or empty path returns false at once. Otherwise any old file is deleted first, so
   * the result never mixes old and new bytes. If compress fails, the partly written file is
   * removed and false is returned. Exceptions are logged and also give false.
   */
  public static boolean saveBitmap(String fileName, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
    if (bitmap == null || TextUtils.isEmpty(fileName)) {
      GLog.e(TAG, "saveBitmap bitmap or filePath is null,filePath=" + fileName);
      return false;
    } else {
      BufferedOutputStream bos = null;
      try {
        File file = new File(fileName);
        if (file.exists()) {
          file.delete();
        }
        bos = new BufferedOutputStream(new FileOutputStream(file));
        boolean result = bitmap.compress(format, quality, bos);
        if (result) {
          bos.flush();
          bos.close();
        } else {
          IOUtils.closeSilently(bos);
          file.delete();
        }
        return result;
      } catch (Exception e) {
        GLog.e(TAG, "saveBitmap exception:" + e);
      } finally {
        IOUtils.closeSilently(bos);
      }
      return false;
    }
  }

  /**
   * copy file
   */
  public static boolean saveBitmap(String uri, File file) {
    // Copies the file into the cache path for uri in 4096-byte chunks, replacing any earlier copy.
    // A null source or any I/O error returns false.
    if (file == null) {
      return false;
    }
    File copyFile = new File(getFileName(uri));
    if (copyFile.exists()) {
      copyFile.delete();
    }
    FileInputStream bis = null;
    FileOutputStream bos = null;
    try {
      bis = new FileInputStream(file);
      bos = new FileOutputStream(copyFile);
      byte[] buffer = new byte[4096];
      int size = -1;
      while ((size = bis.read(buffer)) != -1) {
        bos.write(buffer, 0, size);
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return false;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    } finally {
      IOUtils.closeSilently(bis);
      IOUtils.closeSilently(bos);
    }
    return true;
  }

  /**
   * The path is the source URL, not a file path; it is mapped through getFileName. The file is
   * valid only if it exists and its age is at most aliveDuration. For example, an age of 5000 with
   * aliveDuration 3000 returns false.
   */
  public static boolean checkBitmap(String path, long aliveDuration) {
    File file = new File(getFileName(path));
    if (!file.exists()) {
      return false;
    }
    if ((System.currentTimeMillis() - file.lastModified()) > aliveDuration) {
      return false;
    }
    return true;
  }

  /**
   * 获取缓存图片路径，文件不存在或已过期时返回null
   */
  public static String getBitmapPath(String path, int duration) {
    if (checkBitmap(path, duration)) {
      return getFileName(path);
    }
    return null;
  }
}
