// Stand-in for Tinker's DefaultTinkerResultService: the service that receives a patch's result
// (TinkerInstaller starts it with the PatchResult) and hands it to onPatchResult.
package com.tencent.tinker.lib.service;

import android.app.IntentService;
import android.content.Intent;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class DefaultTinkerResultService extends IntentService {

    public DefaultTinkerResultService() {
        super("DefaultTinkerResultService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Object result = intent == null ? null : intent.getSerializableExtra(ShareConstants.INTENT_PATCH_RESULT);
        onPatchResult(result instanceof PatchResult ? (PatchResult) result : null);
    }

    public void onPatchResult(PatchResult result) {
        TinkerLog.i("Tinker.DefaultTinkerResultService", "patch result: %s", result);
    }

    /** True when the new patch is not the one this process runs, so a restart would load it. */
    public boolean checkIfNeedKill(PatchResult result) {
        TinkerLoadResult loaded = Tinker.with(this).getTinkerLoadResultIfPresent();
        return loaded == null || loaded.currentVersion == null || !loaded.currentVersion.equals(result.patchVersion);
    }
}
