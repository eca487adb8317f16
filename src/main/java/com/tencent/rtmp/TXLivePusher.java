package com.tencent.rtmp;

/** The live pusher; its SDK version is the engine's. */
public class TXLivePusher {
    public static int[] getSDKVersion() {
        return TXRtmpApi.getSDKVersion();
    }
}
