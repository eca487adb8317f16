package com.tencent.jaltalor.hotfix;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.hotfix.JaltalorPatchManager;
import com.tencent.jaltalor.component.hotfix.domain.repository.IGetPatchConfigRepository;
import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.repository.GetPatchConfigRepositoryImpl;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

/**
 * What the patch manager needs to know of this app: the patch type it takes (1, the one its
 * config query asks for), its version code, where patches are kept (files/patch/, which the data
 * cleaner leaves alone), its config repository, and what to do when a patch is cleared or updated.
 */
public class QgameAppInfoListener implements JaltalorPatchManager.AppInfoListener {
    private static final String TAG = "QgameAppInfoListener";
    private static final int PATCH_TYPE = 1;
    private static final long KILL_PATCH_PROCESS_DELAY_MS = 3000;

    private static final QgameAppInfoListener INSTANCE = new QgameAppInfoListener();

    public static QgameAppInfoListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isMatchPatchType(int patchType) {
        return patchType == PATCH_TYPE;
    }

    @Override
    public int getVersionCode() {
        return AppSetting.VERSION_CODE;
    }

    @Override
    public String getPatchDir() {
        return BaseApplication.getApplicationContext().getFilesDir().getAbsolutePath() + "/patch/";
    }

    @Override
    public IGetPatchConfigRepository getPatchConfigRepository() {
        return GetPatchConfigRepositoryImpl.getInstance();
    }

    /** Patches download quietly, without a notification. */
    @Override
    public void configDownloadinfo(DownloadRequest<PatchConfigData> request) {
        request.setIsShowNotice(false);
    }

    /** The server withdrew the loaded patch: its files go, and the next start runs without it. */
    @Override
    public void handlePatchClear() {
        GLog.i(TAG, "patch withdrawn, cleaning it");
        JaltalorPatchManager.getInstance(BaseApplication.getBaseApplication().getApplication()).clearAllPatch();
        Tinker.with(BaseApplication.getApplicationContext()).cleanPatch();
    }

    /** A new patch is installed; it takes effect at the next start of the app. */
    @Override
    public void handlePatchUpdate() {
        GLog.i(TAG, "patch installed, it applies at the next start");
    }

    /** Ends the patch service's process a little after the result was handled. */
    @Override
    public void delayKillPatchProcess() {
        ThreadManager.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TinkerServiceInternals.killTinkerPatchServiceProcess(BaseApplication.getApplicationContext());
            }
        }, KILL_PATCH_PROCESS_DELAY_MS);
    }
}
