// Stand-in for Tinker's DefaultPatchReporter: the callbacks of applying a patch; they log.
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public class DefaultPatchReporter {
    private static final String TAG = "Tinker.DefaultPatchReporter";
    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    public void onPatchServiceStart(Intent intent) {
        TinkerLog.i(TAG, "patch started");
    }

    /**
     * This stub only logs, while Tinker's reporter also deletes the patch's optimized dex files.
     */
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        TinkerLog.printErrStackTrace(TAG, t, "dexopt failed: %s", patchFile);
    }

    public void onPatchException(File patchFile, Throwable e) {
        TinkerLog.printErrStackTrace(TAG, e, "patch exception: %s", patchFile);
    }

    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        TinkerLog.i(TAG, "patch info corrupted: %s", patchFile);
    }

    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        TinkerLog.i(TAG, "package check failed: %s, code %d", patchFile, errorCode);
    }

    public void onPatchResult(File patchFile, boolean success, long cost) {
        TinkerLog.i(TAG, "patch %s: success %b, cost %d ms", patchFile, success, cost);
    }

    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        TinkerLog.i(TAG, "extract failed: %s, type %d", filename, fileType);
    }

    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        TinkerLog.i(TAG, "version check failed: %s", patchFileVersion);
    }
}
