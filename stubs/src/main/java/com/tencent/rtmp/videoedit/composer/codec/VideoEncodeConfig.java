// Stand-in for the LiteAV video editor's VideoEncodeConfig: the target video format of a transcode.
package com.tencent.rtmp.videoedit.composer.codec;

public class VideoEncodeConfig {
    public final String mimeType;
    public final int width;
    public final int height;
    private int bitRateInKBytes;
    private int frameRate;
    private int iFrameInterval;

    public VideoEncodeConfig(String mimeType, int width, int height) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    public void setVideoBitRateInKBytes(int bitRateInKBytes) {
        this.bitRateInKBytes = bitRateInKBytes;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }
}
