// Stand-in for Tinker's TinkerInstaller: sets Tinker up in this process (reporting the start's load result to
// the load reporter) and takes patch files: the listener checks them, then the patcher runs on a worker
// thread and its result goes to the patch reporter and the result service.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public final class TinkerInstaller {
    private TinkerInstaller() {
    }

    public static Tinker install(ApplicationLike applicationLike) {
        Context context = applicationLike.getApplication();
        return install(applicationLike, new DefaultLoadReporter(context), new DefaultPatchReporter(context),
                new DefaultPatchListener(context), DefaultTinkerResultService.class, new UpgradePatch());
    }

    public static Tinker install(ApplicationLike applicationLike, DefaultLoadReporter loadReporter,
                                 DefaultPatchReporter patchReporter, DefaultPatchListener listener,
                                 Class<? extends DefaultTinkerResultService> resultServiceClass, UpgradePatch upgradePatch) {
        Tinker tinker = Tinker.with(applicationLike.getApplication());
        tinker.loadReporter = loadReporter;
        tinker.patchReporter = patchReporter;
        tinker.listener = listener;
        tinker.resultService = resultServiceClass;
        tinker.upgradePatch = upgradePatch;
        tinker.loadResult = TinkerLoadResult.from(applicationLike.getTinkerResultIntent());
        Tinker.setInstalled();
        loadReporter.onLoadResult(SharePatchFileUtil.getPatchDirectory(tinker.context),
                tinker.loadResult.loadCode, tinker.loadResult.costTime);
        return tinker;
    }

    public static void setLogIml(TinkerLog.TinkerLogImp imp) {
        TinkerLog.setTinkerLogImp(imp);
    }

    /**
     * Unlike Tinker, which passes the patch to the listener and applies it in a separate ":patch"
     * process service, this stub checks it here and then runs the patcher on a thread in the
     * calling process.
     */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        final Tinker tinker = Tinker.with(context);
        final File patchFile = new File(patchLocation);
        if (!Tinker.isTinkerInstalled()) {
            return;
        }
        int code = tinker.listener.patchCheck(patchLocation, SharePatchFileUtil.getMD5(patchFile));
        if (code != ShareConstants.ERROR_PATCH_OK) {
            tinker.loadReporter.onLoadPatchListenerReceiveFail(patchFile, code);
            return;
        }
        tinker.patchRunning = true;
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            Intent intent = new Intent(tinker.context, tinker.resultService);
            tinker.patchReporter.onPatchServiceStart(intent);
            PatchResult result = new PatchResult();
            try {
                result.isSuccess = tinker.upgradePatch.tryPatch(tinker.context, patchLocation, result);
            } catch (Throwable t) {
                result.isSuccess = false;
                tinker.patchReporter.onPatchException(patchFile, t);
            }
            result.costTime = SystemClock.elapsedRealtime() - start;
            result.patchVersion = SharePatchFileUtil.getMD5(patchFile);
            tinker.patchReporter.onPatchResult(patchFile, result.isSuccess, result.costTime);
            tinker.patchRunning = false;
            // The result service is started straight from the worker thread, with the PatchResult
            // put in the intent's extras.
            tinker.context.startService(intent.putExtra(ShareConstants.INTENT_PATCH_RESULT, result));
        }, "tinker-patch").start();
    }
}
