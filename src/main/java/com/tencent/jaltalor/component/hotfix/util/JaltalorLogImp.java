/*
 * Sends Tinker's log calls to GLog, filtered by one static level shared by all instances. A call
 * passes when mLevel is at or below that method's level, so LEVEL_ERROR lets only e through.
 * printErrStackTrace ignores the level entirely.
 */
package com.tencent.jaltalor.component.hotfix.util;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.tinker.lib.util.TinkerLog;

public class JaltalorLogImp implements TinkerLog.TinkerLogImp {
  private static final String TAG = "Tinker.JaltalorLogImp";
  /**
   * Starts at 0, LEVEL_VERBOSE, until setLevel is called.
   */
  private static int mLevel;
  public static final int LEVEL_VERBOSE = 0;
  public static final int LEVEL_DEBUG = 1;
  public static final int LEVEL_INFO = 2;
  public static final int LEVEL_WARNING = 3;
  public static final int LEVEL_ERROR = 4;
  public static final int LEVEL_NONE = 5;
  public static int getLogLevel() {
    return mLevel;
  }
  public static void setLevel(int level) {
    mLevel = level;
    GLog.w(TAG, "new log level: " + mLevel);
  }

  @Override
  public void v(String tag, String msg, Object... objects) {
    if (mLevel <= LEVEL_VERBOSE) {
      // A null varargs array means msg is logged as is, without String.format.
      GLog.v(tag, objects != null ? String.format(msg, objects) : msg);
    }
  }

  @Override
  public void i(String tag, String msg, Object... objects) {
    if (mLevel <= LEVEL_INFO) {
      GLog.i(tag, objects != null ? String.format(msg, objects) : msg);
    }
  }

  @Override
  public void w(String tag, String msg, Object... objects) {
    if (mLevel <= LEVEL_WARNING) {
      GLog.w(tag, objects != null ? String.format(msg, objects) : msg);
    }
  }

  @Override
  public void d(String tag, String msg, Object... objects) {
    if (mLevel <= LEVEL_DEBUG) {
      if (objects != null) {
        String message = String.format(msg, objects);
      }
    }
  }

  @Override
  public void e(String tag, String msg, Object... objects) {
    if (mLevel <= LEVEL_ERROR) {
      GLog.e(tag, objects != null ? String.format(msg, objects) : msg);
    }
  }

  @Override
  public void printErrStackTrace(String tag, Throwable tr, String format, Object... objects) {
    // No level check here, so error stack traces are logged even at LEVEL_NONE.
    GLog.e(tag, objects != null ? String.format(format, objects) : format, tr);
  }
}
