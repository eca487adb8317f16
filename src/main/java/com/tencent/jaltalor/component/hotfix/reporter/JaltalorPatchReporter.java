/*
 * Extends Tinker's default patch reporter; each apply callback runs the default handling and then
 * forwards the event to JaltalorTinkerReport. onPatchResult also counts failed applies per patch
 * md5 under "<md5>-Apply" in tinker_share_config; JaltalorPatchListener reads that count to reject
 * the patch. After every result, onPatchResult also flushes WnsClientLog.
 */
package com.tencent.jaltalor.component.hotfix.reporter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.wns.client.WnsClientLog;

import java.io.File;
import java.util.List;

/**
 * Forwards each patch-apply event to JaltalorTinkerReport after Tinker's default handling.
 */
public class JaltalorPatchReporter extends DefaultPatchReporter {

    private static final String TAG = "JaltalorPatchReporter";

    /**
     * Once a patch md5 reaches 5 failed applies, JaltalorPatchListener rejects it with -10.
     */
    public static final int MAX_APPLY_PATCH_FAIL_COUNT = 5;

    public JaltalorPatchReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
        JaltalorTinkerReport.onApplyPatchServiceStart();
    }

    @Override
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        super.onPatchDexOptFail(patchFile, dexFiles, t);
        JaltalorTinkerReport.onApplyDexOptFail(t);
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        JaltalorTinkerReport.onApplyCrash(e);
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        super.onPatchInfoCorrupted(patchFile, oldVersion, newVersion);
        JaltalorTinkerReport.onApplyPatchInfoCorrupted();
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        super.onPatchPackageCheckFail(patchFile, errorCode);
        JaltalorTinkerReport.onApplyPackageCheckFail(errorCode);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        if (!success) {
            // The md5 is computed from the patch file itself; the failure is reported even when
            // the md5 is empty, but the count is then skipped.
            String md5 = SharePatchFileUtil.getMD5(patchFile);
            JaltalorTinkerReport.onApplyPatchFail(md5);
            if (!Checker.isEmpty(md5)) {
                SharedPreferences sp = context.getSharedPreferences("tinker_share_config", Context.MODE_MULTI_PROCESS);
                // Read, add one, write back: a stored 4 becomes 5, which reaches
                // MAX_APPLY_PATCH_FAIL_COUNT, so the next patchCheck for this md5 returns -10.
                int applyFailCount = sp.getInt(md5 + "-Apply", 0);
                applyFailCount++;
                // commit writes synchronously, so the new count is on disk before the callback
                // returns.
                sp.edit().putInt(md5 + "-Apply", applyFailCount).commit();
            }
        }
        // Runs for both success and failure; a failing flush is only logged and does not propagate
        // out of the callback.
        try {
            WnsClientLog.getInstance().flush();
        } catch (Throwable e) {
            TinkerLog.e(TAG, "onPatchResult Glog flush error ", e);
        }
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        super.onPatchTypeExtractFail(patchFile, extractTo, filename, fileType);
        JaltalorTinkerReport.onApplyExtractFail(fileType);
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        super.onPatchVersionCheckFail(patchFile, oldPatchInfo, patchFileVersion);
        JaltalorTinkerReport.onApplyVersionCheckFail();
    }

}
