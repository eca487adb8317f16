/*
 * Extends Tinker's default load reporter so receive and load events are logged and forwarded to
 * JaltalorTinkerReport. When a patch is rejected with code -3, it reinstalls the same file a
 * minute later through a Handler. After each load result, it adds a one-shot idle task that
 * reports the temp patch path when the upgrade-retry helper says a retry load is due.
 */
package com.tencent.jaltalor.component.hotfix.reporter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

/**
 * Each callback keeps Tinker's default handling through super, then forwards the event to
 * JaltalorTinkerReport.
 */
public class JaltalorLoadReporter extends DefaultLoadReporter {

    private static final String TAG = "Tinker.JaltalorLoadReporter";

    /**
     * Bound to the looper of the thread that constructs the reporter; that thread must have a
     * Looper.
     */
    private Handler handler = new Handler();

    public JaltalorLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadPatchListenerReceiveFail(final File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        // Codes not listed get no extra handling here but are still reported after the switch.
        switch (errorCode) {
            case -2:
                TinkerLog.i(TAG, "patch file not exist ,  patch fail : %s, errorCode : %d ", patchFile.getAbsolutePath(), errorCode);
                break;
            case -1:
                TinkerLog.i(TAG, "Tinker Disabled , patch fail : %s, errorCode : %d ", patchFile.getAbsolutePath(), errorCode);
                break;
            case -7:
                TinkerLog.i(TAG, "memory space is not enough");
                break;
            case -6:
                TinkerLog.i(TAG, "rom space is not enough");
                break;
            case -3:
                // Each -3 event posts its own retry after 60 * 1000 = 60,000 ms, so repeated -3
                // failures schedule repeated reinstalls of the same path.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重装补丁
                        TinkerInstaller.onReceiveUpgradePatch(context, patchFile.getAbsolutePath());
                    }
                }, 60 * 1000);
                break;
        }
        // Runs for every error code, including the ones handled above.
        JaltalorTinkerReport.onTryApplyFail(patchFile, errorCode);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        super.onLoadResult(patchDirectory, loadCode, cost);
        JaltalorTinkerReport.onLoadPatchResult(loadCode, cost);

        // The idle handler runs once its queue has no pending messages, keeping the retry check
        // off the load-result call.
        Looper.getMainLooper().myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (UpgradePatchRetry.getInstance(context).onPatchRetryLoad()) {
                    // Any Throwable from locating the temp directory or from reporting is
                    // swallowed, so the idle callback cannot throw.
                    try {
                        File pathTempDir = SharePatchFileUtil.getPatchTempDirectory(context);
                        File path = new File(pathTempDir, "temp.apk");
                        JaltalorTinkerReport.onReportRetryPatch(path.getAbsolutePath());
                    } catch (Throwable thr) {
                        //do nothing
                    }
                }
                // Returning false removes the idle handler, so it runs only once per load result.
                return false;
            }
        });
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        JaltalorTinkerReport.onLoadException(e, errorCode);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        super.onLoadFileMd5Mismatch(file, fileType);
        JaltalorTinkerReport.onLoadFileMisMatch(fileType);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean fileExist) {
        super.onLoadFileNotFound(file, fileType, fileExist);
        JaltalorTinkerReport.onLoadFileNotFound(fileType);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        super.onLoadPackageCheckFail(patchFile, errorCode);
        JaltalorTinkerReport.onLoadPackageCheckFail(patchFile, errorCode);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        JaltalorTinkerReport.onLoadInfoCorrupted();
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
        // Unlike the other callbacks, a version change is only logged and is not forwarded to
        // JaltalorTinkerReport.
        TinkerLog.i(TAG, "patch version change from " + oldVersion + " to " + newVersion);

    }

}
