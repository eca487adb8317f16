/*
 * Handles uncaught exceptions by running three protections before handing the crash to the handler
 * that was the default when this instance was created. A generic counter is keyed by
 * FastCrashCallback.versionKey. A Tinker counter is keyed by the loaded patch version, and an
 * Xposed check cleans and disables Tinker. Counters persist in Tinker's multi-process shared
 * preferences, so they survive restarts. A crash counts as fast when it comes within
 * QUICK_CRASH_ELAPSE of application start.
 */
package com.tencent.jaltalor.component.hotfix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.tencent.jaltalor.component.hotfix.JaltalorTinkerManager;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorTinkerReport;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public class JaltalorUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Tinker.JaltalorUncaughtExceptionHandler";
    /**
     * 10,000 ms after application start.
     */
    private static final long QUICK_CRASH_ELAPSE = 10 * 1000;
    public static final int MAX_CRASH_COUNT = 3;
    private static final String DALVIK_XPOSED_CRASH = "Class ref in pre-verified class resolved to unexpected implementation";
    /**
     * Read once when the instance is built, so it holds whatever default handler existed before
     * this one was installed.
     */
    private final Thread.UncaughtExceptionHandler ueh = Thread.getDefaultUncaughtExceptionHandler();
    private FastCrashCallback fastCrashCallback;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        TinkerLog.e(TAG, "thread : %s , uncaughtException:%s", thread.toString(), ex.getMessage());
        // All three protections run and persist their state before the crash is passed to the
        // previous handler.
        commonFastCrashProtect();
        tinkerFastCrashProtect();
        tinkerPreVerifiedCrashHandler(ex);
        ueh.uncaughtException(thread, ex);
    }

    /**
     * Acts only when an XposedBridge frame is in the stack and Tinker loaded. On ART any such
     * crash qualifies; on Dalvik only an IllegalAccessError carrying the pre-verified message
     * does. It then reports, kills other processes, cleans the patch and persists Tinker as
     * disabled.
     */
    private void tinkerPreVerifiedCrashHandler(Throwable ex) {
        if (JaltalorHotFixUtils.isXposedExists(ex)) {
            ApplicationLike tinkerApplicationLike = JaltalorTinkerManager.getTinkerApplicationLike();

            if (tinkerApplicationLike == null || tinkerApplicationLike.getApplication() == null) {
                return;
            }
            if (!TinkerApplicationHelper.isTinkerLoadSuccess(tinkerApplicationLike)) {
                return;
            }
            boolean isXposedCrash = (ShareTinkerInternals.isVmArt() ||
                    (ex instanceof IllegalAccessError
                            && ex.getMessage().contains(DALVIK_XPOSED_CRASH)));
            if (isXposedCrash) {
                String currentVersion = TinkerApplicationHelper.getCurrentVersion(tinkerApplicationLike);
                JaltalorTinkerReport.onXposedCrash(currentVersion);
                TinkerLog.e(TAG, "have xposed: just clean tinker \uff0c cur patch currentVersion : " + currentVersion);
                ShareTinkerInternals.killAllOtherProcess(tinkerApplicationLike.getApplication());
                TinkerApplicationHelper.cleanPatch(tinkerApplicationLike);
                ShareTinkerInternals.setTinkerDisableWithSharedPreferences(tinkerApplicationLike.getApplication());
            }
        }
    }

    private boolean tinkerFastCrashProtect() {
        ApplicationLike tinkerApplicationLike = JaltalorTinkerManager.getTinkerApplicationLike();
        if (tinkerApplicationLike == null || tinkerApplicationLike.getApplication() == null) {
            return false;
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(tinkerApplicationLike)) {
            return false;
        }
        // Example: a crash 9,999 ms after start counts as fast, one at 10,000 ms does not.
        boolean isCrashFast = (SystemClock.elapsedRealtime() - tinkerApplicationLike.getApplicationStartElapsedTime() < QUICK_CRASH_ELAPSE);
        if (isCrashFast) {
            String currentVersion = TinkerApplicationHelper.getCurrentVersion(tinkerApplicationLike);
            if (ShareTinkerInternals.isNullOrNil(currentVersion)) {
                return false;
            }
            SharedPreferences sp = tinkerApplicationLike.getApplication().getSharedPreferences(
                    ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS);
            final int fastCrashCount = sp.getInt(currentVersion, 0) ;
            // Stored counts go 0 to 1 to 2 to 3 over three fast crashes; on the fourth the stored
            // 3 reaches MAX_CRASH_COUNT and the patch is cleaned. This counter is not reset here.
            if (fastCrashCount >= MAX_CRASH_COUNT) {
                JaltalorTinkerReport.onFastCrashProtect(currentVersion, fastCrashCount);
                TinkerApplicationHelper.cleanPatch(tinkerApplicationLike);
                TinkerLog.e(TAG, "tinker has fast crash more than %d, we just clean all patch!", fastCrashCount);
                return true;
            } else {
                sp.edit().putInt(currentVersion, fastCrashCount + 1).commit();
                TinkerLog.e(TAG, "tinker %s has fast crash %d times", currentVersion, fastCrashCount + 1);
            }
        }
        return false;
    }

    /**
     * Unlike the Tinker counter, this runs even if Tinker failed to load, but it does nothing
     * without a callback. After onFastCrash fires, the key is removed so counting restarts from
     * zero.
     */
    private boolean commonFastCrashProtect() {
        ApplicationLike tinkerApplicationLike = JaltalorTinkerManager.getTinkerApplicationLike();
        if (tinkerApplicationLike == null || tinkerApplicationLike.getApplication() == null) {
            return false;
        }
        boolean isCrashFast = (SystemClock.elapsedRealtime() - tinkerApplicationLike.getApplicationStartElapsedTime() < QUICK_CRASH_ELAPSE);
        if (isCrashFast && fastCrashCallback != null) {
            SharedPreferences sp = tinkerApplicationLike.getApplication().getSharedPreferences(
                    ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS);
            final int fastCrashCount = sp.getInt(fastCrashCallback.versionKey, 0) ;
            TinkerLog.e(TAG, "tinker %s --> has fast crash %d times", fastCrashCallback.versionKey, fastCrashCount);
            if (fastCrashCount >= MAX_CRASH_COUNT) {
                fastCrashCallback.onFastCrash();
                sp.edit().remove(fastCrashCallback.versionKey).commit();
                return true;
            } else {
                sp.edit().putInt(fastCrashCallback.versionKey, fastCrashCount + 1 ).commit();
            }
        }
        return false;
    }

    /**
     * Must be set before a crash for the generic counter to take effect.
     */
    public void setFastCrashCallback(FastCrashCallback callback) {
        this.fastCrashCallback = callback;
    }
}
