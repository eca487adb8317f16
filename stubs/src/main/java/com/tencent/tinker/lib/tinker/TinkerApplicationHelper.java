// Stand-in for Tinker's TinkerApplicationHelper: reads the host's load result from an ApplicationLike
// (usable before TinkerInstaller.install) and removes the patch.
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public final class TinkerApplicationHelper {
    private TinkerApplicationHelper() {
    }

    public static boolean isTinkerLoadSuccess(ApplicationLike applicationLike) {
        return TinkerLoadResult.from(applicationLike.getTinkerResultIntent()).loadCode == 0;
    }

    public static String getCurrentVersion(ApplicationLike applicationLike) {
        return TinkerLoadResult.from(applicationLike.getTinkerResultIntent()).currentVersion;
    }

    public static void cleanPatch(ApplicationLike applicationLike) {
        ShareTinkerInternals.cleanPatch(applicationLike.getApplication());
    }
}
