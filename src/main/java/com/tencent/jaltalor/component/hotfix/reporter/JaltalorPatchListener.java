/*
 * Checks incoming patch files before Tinker applies them and reports each decision. patchCheck
 * runs its checks in order and stops at the first non-zero code: Tinker's default check, then a
 * space and memory check using the 60 MB minimum and the memory class read at construction, then
 * per-md5 counters in tinker_share_config, then whether the loaded patch already has this md5. A
 * result of 0 lets the patch be applied.
 */
package com.tencent.jaltalor.component.hotfix.reporter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.jaltalor.component.hotfix.util.JaltalorHotFixUtils;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class JaltalorPatchListener extends DefaultPatchListener {

    private static final String TAG = "Tinker.JaltalorPatchListener";

    /**
     * Memory class from ActivityManager, in megabytes, read once in the constructor.
     */
    private final int maxMemory;
    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes of free space required before accepting a new patch.
     */
    protected static final long NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN = 60 * 1024 * 1024;
    protected static final long OLD_PATCH_RESTRICTION_SPACE_SIZE_MIN = 30 * 1024 * 1024;

    public JaltalorPatchListener(Context context) {
        super(context);

        maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        TinkerLog.i(TAG, "application maxMemory:" + maxMemory);
    }

    @Override
    public int patchCheck(String path, String patchMd5) {
        File patchFile = new File(path);

        TinkerLog.i(TAG, "receive a patch file : %s , file size : %d", path, SharePatchFileUtil.getFileOrDirectorySize(patchFile));

        // Each later step runs only while returnCode is still 0.
        int returnCode = super.patchCheck(path, patchMd5);

        if (returnCode == 0) {
            returnCode = JaltalorHotFixUtils.checkForPatchRecover(NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN, maxMemory);
        }

        if (returnCode == 0) {
            // Same file and "<md5>-Apply" key that JaltalorPatchReporter increments.
            // MODE_MULTI_PROCESS makes counts written by other processes get re-read.
            SharedPreferences sp = context.getSharedPreferences("tinker_share_config", Context.MODE_MULTI_PROCESS);
            int patchLoadTryCount = sp.getInt(patchMd5, 0);
            int applyFailCount = sp.getInt(patchMd5 + "-Apply", 0);

            if (patchLoadTryCount >= 3) {
                // too many load attempts for this patch
                returnCode = -9;
            } else if (applyFailCount >= JaltalorPatchReporter.MAX_APPLY_PATCH_FAIL_COUNT) {
                // too many failed applies for this patch
                returnCode = -10;
            } else {
                //检查是否已经应用了此补丁
                Tinker with = Tinker.with(context);
                // Only when Tinker has loaded a patch and a load result exists; if its current
                // version equals this md5, -8 stops the same patch from being applied again.
                if (with.isTinkerLoaded()) {
                    TinkerLoadResult tinkerLoadResultIfPresent = with.getTinkerLoadResultIfPresent();
                    if (tinkerLoadResultIfPresent != null) {
                        if (patchMd5.equals(tinkerLoadResultIfPresent.currentVersion)) {
                            returnCode = -8;
                        }
                    }
                }
            }
        }
        // Reported for every outcome, with true only when all checks passed.
        JaltalorTinkerReport.onTryApply(path, returnCode == 0);
        return returnCode;
    }
}
