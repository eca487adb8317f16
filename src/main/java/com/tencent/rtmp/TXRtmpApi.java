package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV native engine's entry: this build has no engine, so its version is unknown (null) and an
 * encoded frame handed to it is dropped.
 */
public final class TXRtmpApi {
    private TXRtmpApi() {
    }

    public static int[] getSDKVersion() {
        return null;
    }

    public static void sendVideoWithH264Data(byte[] data, int frameType, int gopIndex, int frameIndex, long timestamp) {
    }
}
