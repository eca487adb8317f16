// Stand-in for Tinker's DefaultPatchListener: checks a received patch before it is applied
// (0 = go on; otherwise one of ShareConstants' ERROR_PATCH_* codes).
package com.tencent.tinker.lib.listener;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;

public class DefaultPatchListener {
    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    public int patchCheck(String path, String patchMd5) {
        if (!ShareTinkerInternals.isTinkerEnabled(context)) {
            return ShareConstants.ERROR_PATCH_DISABLE;
        }
        File file = new File(path);
        if (!file.isFile() || file.length() == 0 || patchMd5 == null) {
            return ShareConstants.ERROR_PATCH_NOTEXIST;
        }
        if (Tinker.with(context).isPatchRunning()) {
            return ShareConstants.ERROR_PATCH_RUNNING;
        }
        // Tinker's own check also refuses a patch whose version is already loaded; this stub never
        // does.
        return ShareConstants.ERROR_PATCH_OK;
    }
}
