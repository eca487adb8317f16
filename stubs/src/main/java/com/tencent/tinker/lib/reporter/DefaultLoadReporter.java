// Stand-in for Tinker's DefaultLoadReporter: the callbacks of patch loading and of a refused patch; they log.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

public class DefaultLoadReporter {
    private static final String TAG = "Tinker.DefaultLoadReporter";
    protected final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }

    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        TinkerLog.i(TAG, "patch refused: %s, code %d", patchFile, errorCode);
    }

    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        TinkerLog.i(TAG, "load result: %s, code %d, cost %d ms", patchDirectory, loadCode, cost);
    }

    public void onLoadException(Throwable e, int errorCode) {
        TinkerLog.printErrStackTrace(TAG, e, "load exception, code %d", errorCode);
    }

    public void onLoadFileMd5Mismatch(File file, int fileType) {
        TinkerLog.i(TAG, "md5 mismatch: %s, type %d", file, fileType);
    }

    public void onLoadFileNotFound(File file, int fileType, boolean fileExist) {
        TinkerLog.i(TAG, "file not found: %s, type %d", file, fileType);
    }

    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        TinkerLog.i(TAG, "package check failed: %s, code %d", patchFile, errorCode);
    }

    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        TinkerLog.i(TAG, "patch info corrupted: %s", patchInfoFile);
    }

    /**
     * This stub only logs, while Tinker's reporter also cleans up the old patch files and stops
     * the app's other processes when the version changes.
     */
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        TinkerLog.i(TAG, "patch version %s -> %s", oldVersion, newVersion);
    }
}
