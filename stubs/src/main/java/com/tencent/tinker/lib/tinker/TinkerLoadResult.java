// Stand-in for Tinker's TinkerLoadResult: what the host's patch loading found at start (see TinkerApplication).
package com.tencent.tinker.lib.tinker;

import android.content.Intent;

import com.tencent.tinker.loader.shareutil.ShareConstants;

public class TinkerLoadResult {
    public int loadCode;
    public long costTime;
    public String currentVersion;

    /**
     * Tinker's own load result reads much more from the intent, such as patch info and files; this
     * stub keeps only three fields.
     */
    static TinkerLoadResult from(Intent intent) {
        TinkerLoadResult result = new TinkerLoadResult();
        result.loadCode = intent == null ? ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST
                : intent.getIntExtra(ShareConstants.INTENT_RETURN_CODE, ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST);
        result.costTime = intent == null ? 0 : intent.getLongExtra(ShareConstants.INTENT_COST_TIME, 0);
        result.currentVersion = intent == null ? null : intent.getStringExtra(ShareConstants.INTENT_PATCH_VERSION);
        return result;
    }
}
