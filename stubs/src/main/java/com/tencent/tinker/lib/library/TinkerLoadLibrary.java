// Stand-in for Tinker's TinkerLoadLibrary: installs a loaded patch's native libraries. No patch is ever
// loaded here (see UpgradePatch), so there is nothing to install.
package com.tencent.tinker.lib.library;

import android.content.Context;


public final class TinkerLoadLibrary {
    private TinkerLoadLibrary() {
    }

    public static boolean installNavitveLibraryABI(Context context, String currentABI) {
        return false;
    }
}
