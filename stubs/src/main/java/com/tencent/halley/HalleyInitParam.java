// Stand-in for the Halley download SDK's HalleyInitParam: who uses the downloader.
package com.tencent.halley;

import android.content.Context;

public class HalleyInitParam {
    final Context context;

    public HalleyInitParam(Context context, int appId, String uuid, String channel) {
        this.context = context;
    }
}
