/*
 * Holds process-wide static state for setting up Tinker hot-patching: the ApplicationLike, an
 * install flag and a default uncaught exception handler. setTinkerApplicationLike must run before
 * getApplication or setUpgradeRetryEnable, which dereference the stored value. installTinker and
 * installTinkerDefault share one flag, so whichever runs first installs Tinker and any later call
 * to either only logs a warning. setFastCrashCallback has an effect only after
 * initFastCrashProtect has created the handler.
 */
package com.tencent.jaltalor.component.hotfix;

import android.app.Application;

import com.tencent.jaltalor.component.hotfix.reporter.JaltalorLoadReporter;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorPatchListener;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorPatchReporter;
import com.tencent.jaltalor.component.hotfix.service.JaltalorResultService;
import com.tencent.jaltalor.component.hotfix.util.FastCrashCallback;
import com.tencent.jaltalor.component.hotfix.util.JaltalorUncaughtExceptionHandler;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

public class JaltalorTinkerManager {

    private static final String TAG = "Tinker.JaltalorTinkerManager";

    /**
     * Set only after TinkerInstaller.install returns, so an install that throws leaves it false
     * and a later call can try again.
     */
    private static boolean isInstalled = false;

    private static ApplicationLike mApplicationLike;

    private static JaltalorUncaughtExceptionHandler mUncaughtExceptionHandler;

    public static void setTinkerApplicationLike(ApplicationLike appLike) {
        mApplicationLike = appLike;
    }

    public static ApplicationLike getTinkerApplicationLike() {
        return mApplicationLike;
    }

    public static Application getApplication() {
        // Throws NullPointerException if setTinkerApplicationLike has not been called yet.
        return mApplicationLike.getApplication();
    }

    public static void initFastCrashProtect() {
        // The null check makes repeat calls no-ops, so the process default handler is replaced
        // only on the first call.
        if (mUncaughtExceptionHandler == null) {
            mUncaughtExceptionHandler = new JaltalorUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);
        }
    }

    public static void setFastCrashCallback(FastCrashCallback callback) {
        // A callback passed before initFastCrashProtect is dropped without notice.
        if (mUncaughtExceptionHandler != null) {
            mUncaughtExceptionHandler.setFastCrashCallback(callback);
        }
    }

    public static void setUpgradeRetryEnable(boolean enable) {
        // Needs the ApplicationLike to have been set, like getApplication.
        UpgradePatchRetry.getInstance(mApplicationLike.getApplication()).setRetryEnable(enable);
    }

    public static void installTinkerDefault(ApplicationLike appLike) {

        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }

        // Uses Tinker's own default reporters, listener and result service.
        TinkerInstaller.install(appLike);
        isInstalled = true;
    }

    /**
     * Same once-only guard as installTinkerDefault, but this one wires in the Jaltalor reporters,
     * listener and result service.
     */
    public static void installTinker(ApplicationLike appLike) {

        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }

        TinkerInstaller.install(appLike,
            new JaltalorLoadReporter(appLike.getApplication()),
            new JaltalorPatchReporter(appLike.getApplication()),
            new JaltalorPatchListener(appLike.getApplication()),
            JaltalorResultService.class,
            new UpgradePatch());
        isInstalled = true;
    }

}
