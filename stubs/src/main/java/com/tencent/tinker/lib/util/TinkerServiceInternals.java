// Stand-in for Tinker's TinkerServiceInternals: ends the patch process (the app's ":patch" process).
package com.tencent.tinker.lib.util;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public final class TinkerServiceInternals {
    private TinkerServiceInternals() {
    }

    public static void killTinkerPatchServiceProcess(Context context) {
        ShareTinkerInternals.killProcesses(context, ":patch");
    }
}
