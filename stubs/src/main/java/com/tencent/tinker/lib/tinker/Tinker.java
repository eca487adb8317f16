// Stand-in for Tinker's Tinker: the per-process patch state that TinkerInstaller sets up (the load result,
// the reporters, the listener, the result service and the patcher).
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public class Tinker {
    private static Tinker instance;
    private static boolean installed;

    final Context context;
    TinkerLoadResult loadResult;
    DefaultLoadReporter loadReporter;
    DefaultPatchReporter patchReporter;
    DefaultPatchListener listener;
    Class<? extends DefaultTinkerResultService> resultService;
    UpgradePatch upgradePatch;
    volatile boolean patchRunning;

    private Tinker(Context context) {
        this.context = context;
    }

    /**
     * Unlike Tinker's own with(), which builds an instance with default reporters and listener,
     * the instance made here leaves the reporters, listener, result service and patcher null until
     * TinkerInstaller.install fills them in.
     */
    public static synchronized Tinker with(Context context) {
        if (instance == null) {
            instance = new Tinker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static boolean isTinkerInstalled() {
        return installed;
    }

    static void setInstalled() {
        installed = true;
    }

    public boolean isTinkerLoaded() {
        return loadResult != null && loadResult.loadCode == ShareConstants.ERROR_LOAD_OK;
    }

    public boolean isPatchRunning() {
        return patchRunning;
    }

    public TinkerLoadResult getTinkerLoadResultIfPresent() {
        return loadResult;
    }

    public void cleanPatch() {
        ShareTinkerInternals.cleanPatch(context);
    }
}
