/*
 * Deletes the files under a directory tree and measures the tree's size; both walks skip any
 * subdirectory named "patch", along with everything below it. getFormatSize turns a byte count
 * into a string in the largest unit that keeps the value at least 1, and each getCacheSize
 * overload chains a size into it with two decimals.
 */
package com.tencent.jaltalor.helper.manager;

import android.Manifest;
import android.os.Environment;

import com.tencent.component.release.permission.Permission;

import java.io.File;
import java.math.BigDecimal;

/**
 * 数据清理类、计算本地缓存大小
 */
public class DataCleanManager {

  /**
   * 外部存储已挂载时清理指定目录下的文件，需要外部存储写权限
   */
  @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  public static void cleanExternalCache(File directory) {
    // Nothing is deleted unless external storage reports MEDIA_MOUNTED.
    if (Environment.getExternalStorageState().equals(
        Environment.MEDIA_MOUNTED)) {
      deleteFilesByDirectory(directory);
    }
  }

  public static void cleanExternalCache(String path) {
    cleanExternalCache(new File(path));
  }

  /**
   * Only files are deleted; subdirectories are emptied but left in place, and a null, missing or
   * non-directory argument does nothing.
   */
  private static void deleteFilesByDirectory(File directory) {
    if (directory != null && directory.exists() && directory.isDirectory()) {
      for (File item : directory.listFiles()) {
        if (item.isDirectory()) {
          // 跳过补丁目录
          if (!item.getName().equals("patch"))
            deleteFilesByDirectory(item);
        } else {
          item.delete();
        }
      }
    }
  }

  // 获取文件夹大小
  public static long getFolderSize(String filePath) throws Exception {
    return getFolderSize(new File(filePath));
  }

  /**
   * Exceptions during the walk are caught and printed, and the sum gathered up to that point is
   * returned.
   */
  public static long getFolderSize(File file) throws Exception {
    long size = 0;
    try {
      File[] fileList = file.listFiles();
      for (int i = 0; i < fileList.length; i++) {
        if (fileList[i].isDirectory()) {
          // 跳过补丁目录
          if (!fileList[i].getName().equals("patch")) {
            size = size + getFolderSize(fileList[i]);
          }

        } else {
          size = size + fileList[i].length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  /**
   * 格式化单位，不换行
   *
   * @param size   Byte
   * @param decSec 小数位
   */
  public static String getFormatSize(double size, int decSec) {
    // Each step divides by 1024. With decSec 2, 1536 gives kiloByte 1.5 and megaByte below 1, so
    // "1.50KB"; 512 gives kiloByte 0.5 and returns the raw double as "512.0Byte"; zero or negative
    // input gives "0MB". Double.toString feeds BigDecimal the double's short decimal form before
    // HALF_UP rounding.
    double kiloByte = size / 1024;// kb
    if (kiloByte <= 0) {
      return "0MB";
    }
    if (kiloByte < 1) {
      return size + "Byte";
    }
    double megaByte = kiloByte / 1024;// m
    if (megaByte < 1) {
      BigDecimal result = new BigDecimal(Double.toString(kiloByte));
      return result.setScale(decSec, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
    }

    double gigaByte = megaByte / 1024;
    if (gigaByte < 1) {
      BigDecimal result = new BigDecimal(Double.toString(megaByte));
      return result.setScale(decSec, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
    }

    double teraBytes = gigaByte / 1024;
    if (teraBytes < 1) {
      BigDecimal result = new BigDecimal(Double.toString(gigaByte));
      return result.setScale(decSec, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(decSec, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
  }

  /**
   * 格式化单位
   *
   * @param size Byte
   */
  private static String getFormatSize(double size) {
    return getFormatSize(size, 2);
  }

  public static String getCacheSize(long file) {
    return getFormatSize((double) file);
  }

  public static String getCacheSize(String filePath) throws Exception {
    return getFormatSize((double) getFolderSize(filePath));
  }

  public static String getCacheSize(File file) throws Exception {
    return getFormatSize((double) getFolderSize(file));
  }
}
