/*
 * Static helpers for the hotfix flow. They cover a precondition check before recovering a patch
 * (channel, heap size, free data-partition space), detecting Xposed frames in a crash, and turning
 * a throwable's root cause into a log-safe string. They also compute an MD5 of a file or stream,
 * kill every process of this app's uid, and clear patches through both JaltalorPatchManager and
 * Tinker. A process-wide background flag is held for callers to set and read.
 */
package com.tencent.jaltalor.component.hotfix.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.jaltalor.component.hotfix.JaltalorPatchManager;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.util.TinkerLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.MessageDigest;

public class JaltalorHotFixUtils {
  public static final int ERROR_PATCH_GOOGLEPLAY_CHANNEL = -5;
  public static final int ERROR_PATCH_ROM_SPACE = -6;
  public static final int ERROR_PATCH_MEMORY_LIMIT = -7;
  public static final int ERROR_PATCH_ALREADY_APPLY = -8;
  public static final int ERROR_PATCH_CRASH_LIMIT = -9;
  public static final int ERROR_APPLY_PATCH_LIMIT = -10;
  public static final int MIN_MEMORY_HEAP_SIZE = 45;
  public static final int MD5_FILE_BUF_LENGTH = 102400;
  private static final String TAG = "Tinker.JaltalorHotFixUtils";
  /**
   * Process-wide flag; only the setter and getter below touch it here.
   */
  private static boolean background = false;

  public static boolean isBackground() {
    return background;
  }

  public static void setBackground(boolean background) {
    JaltalorHotFixUtils.background = background;
  }

  /**
   * Returns 0 when recovery may go ahead, otherwise the negative code of the first failing check
   * in the order channel, heap, space; e.g. maxMemory 32 returns -7 without querying storage.
   */
  public static int checkForPatchRecover(long romSpaceSize, int maxMemory) {
    if (isGooglePlay()) {
      return ERROR_PATCH_GOOGLEPLAY_CHANNEL;
    }
    if (maxMemory < MIN_MEMORY_HEAP_SIZE) {
      return ERROR_PATCH_MEMORY_LIMIT;
    }
    //or if we have not enough space
    if (!checkRomSpaceEnough(romSpaceSize)) {
      return ERROR_PATCH_ROM_SPACE;
    }
    return 0;
  }

  /**
   * Scans only the frames of the given throwable, not of its causes, and is true if any class name
   * contains the XposedBridge name.
   */
  public static boolean isXposedExists(Throwable thr) {
    StackTraceElement[] stackTraces = thr.getStackTrace();
    for (StackTraceElement stackTrace : stackTraces) {
      final String clazzName = stackTrace.getClassName();
      if (clazzName != null
          && (clazzName.contains("de.robv.android.xposed.XposedBridge"))) {
        return true;
      }
    }
    return false;
  }

  @Deprecated
  public static boolean checkRomSpaceEnough(long requestSize) {
    long allSize = 0;
    long availableSize = 0;
    try {
      File path = Environment.getDataDirectory();
      StatFs stat = new StatFs(path.getPath());
      long blockSize = stat.getBlockSize();
      long totalBlocks = stat.getBlockCount();
      long availableBlocks = stat.getAvailableBlocks();
      availableSize = availableBlocks * blockSize;
      allSize = totalBlocks * blockSize;
    } catch (Exception e) {
      // a zero total size is treated as not enough space
    }
    TinkerLog.i(TAG, "allSize = %d , availableSize = %d", allSize, availableSize);
    if (allSize == 0) {
      return false;
    }
    return availableSize > requestSize;
  }

  /**
   * Walks getCause to the deepest cause and prints only that stack trace into memory, then cuts it
   * at the first non-ASCII char; null input gives an empty string.
   */
  public static String getExceptionCauseString(final Throwable ex) {
    if (ex == null) {
      return "";
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bos);

    try {
      Throwable cause = ex;
      while (cause.getCause() != null) {
        cause = cause.getCause();
      }
      cause.printStackTrace(ps);
      return toVisualString(bos.toString());
    } finally {
      try {
        bos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Other processes with this uid are killed first and this process last, since killing itself
   * first would end the loop before the rest were reached.
   */
  public static void killJaltalorAllProcess(Context app) {
    final ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    int myUid = android.os.Process.myUid();
    int myPid = android.os.Process.myPid();

    if (am != null && am.getRunningAppProcesses() !=null) {
      for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
        if (info.uid ==  myUid && info.pid != myPid) {
          android.os.Process.killProcess(info.pid);
        }
      }
    }
    android.os.Process.killProcess(myPid);
  }

  /**
   * Clears the manager's patch records first, then Tinker's installed patch.
   */
  public static void clearAllPatchInfo(Application app) {
    JaltalorPatchManager.getInstance(app).clearAllPatch();
    Tinker.with(app).cleanPatch();
  }

  /**
   * make the str to be visual, in case of some logcat string cut
   *
   * @param str
   * @return the string cut at its first non-ASCII char, or str unchanged
   */
  private static String toVisualString(String str) {
    if (str == null) {
      return null;
    }

    char[] chars = str.toCharArray();
    if (chars == null) {
      return null;
    }

    boolean changed = false;
    int i;
    for (i = 0; i < chars.length; i++) {
      if (chars[i] > 127) {
        chars[i] = 0;
        changed = true;
        break;
      }
    }
    if (changed) {
      return new String(chars, 0, i);
    }

    return str;
  }

  /**
   * Null or missing file, or any exception while hashing, gives null; this overload closes the
   * stream it opens.
   */
  public static String getMD5(File file) {
    if (file == null || !file.exists()) return null;
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      return getMD5(fis);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    } finally {
      if (fis !=null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads in 102400-byte chunks and returns 32 lowercase hex chars. It does not close the given
   * stream, and any exception yields null.
   */
  public static final String getMD5(InputStream ins) {
    if (ins == null) return null;
    try {
      BufferedInputStream in =  new BufferedInputStream(ins);
      MessageDigest digester = MessageDigest.getInstance("MD5");
      StringBuilder res = new StringBuilder(32);;
      byte[] bytes = new byte[MD5_FILE_BUF_LENGTH];
      int byteCount;
      while ((byteCount = in.read(bytes)) != -1) {
        digester.update(bytes, 0, byteCount);
      }
      byte[] tmp = digester.digest();
      for (int i = 0; i < tmp.length; i++) {
        // Adding 0x100 forces three hex digits so substring(1) keeps two with a leading zero: byte
        // 0x0a gives 266, "10a", then "0a".
        res.append(Integer.toString((tmp[i]&0xff) + 0x100, 16).substring(1));
      }
      return res.toString();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Constant false, so checkForPatchRecover never returns the channel error.
   */
  public static boolean isGooglePlay() {
    return false;
  }
}
