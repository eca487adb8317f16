// Stand-in for Tinker's UpgradePatch: the patcher. The stand-in cannot rewrite the app's code, so every
// patch it is given fails to apply (and no patch is ever installed for the host to load).
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

public class UpgradePatch {
    public boolean tryPatch(Context context, String patchPath, PatchResult result) {
        return false;
    }
}
