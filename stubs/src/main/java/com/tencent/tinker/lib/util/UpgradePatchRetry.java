// Stand-in for Tinker's UpgradePatchRetry: when retrying is on, a patch left in the temp folder
// (temp.apk) is handed to the installer again on the next load.
package com.tencent.tinker.lib.util;

import android.content.Context;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public final class UpgradePatchRetry {
    private static UpgradePatchRetry instance;
    private final Context context;
    private boolean retryEnable;

    private UpgradePatchRetry(Context context) {
        this.context = context;
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradePatchRetry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setRetryEnable(boolean enable) {
        retryEnable = enable;
    }

    /** True when a left-over patch was handed to the installer again. */
    public boolean onPatchRetryLoad() {
        File temp = new File(SharePatchFileUtil.getPatchTempDirectory(context), "temp.apk");
        if (!retryEnable || !temp.isFile()) {
            return false;
        }
        TinkerInstaller.onReceiveUpgradePatch(context, temp.getAbsolutePath());
        return true;
    }
}
