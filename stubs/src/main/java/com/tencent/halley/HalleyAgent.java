// Stand-in for the Halley download SDK's HalleyAgent: gives the downloader.
package com.tencent.halley;

import com.tencent.halley.downloader.Downloader;

public final class HalleyAgent {
    private static final Downloader DOWNLOADER = new Downloader();

    private HalleyAgent() {
    }

    public static void init(HalleyInitParam param) {
    }

    public static Downloader getDownloader(HalleyInitParam param) {
        return DOWNLOADER;
    }
}
