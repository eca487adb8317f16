// Stand-in for X5's CacheManager: the folder of the WebView's cache. The system WebView keeps its own,
// out of the app's reach, so there is none.
package com.tencent.smtt.sdk;

import java.io.File;

public final class CacheManager {
    private CacheManager() {
    }

    public static File getCacheFileBaseDir() {
        return null;
    }
}
