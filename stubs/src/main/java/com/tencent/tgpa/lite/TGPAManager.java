// Stand-in for the TGPA SDK's TGPAManager: it would ask the device maker's service for ids. The stand-in
// has no such service, so the callback is never told of one.
package com.tencent.tgpa.lite;

import android.content.Context;

public final class TGPAManager {
    private TGPAManager() {
    }

    public static void init(String appId, Context context, Callback callback) {
    }
}
