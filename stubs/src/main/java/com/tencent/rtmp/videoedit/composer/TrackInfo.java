// Stand-in for the LiteAV video editor's TrackInfo: the format of a file's audio track.
package com.tencent.rtmp.videoedit.composer;

public class TrackInfo {
    private final String mimeType;
    private final int sampleRate;
    private final int channelCount;

    public TrackInfo(String mimeType, int sampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
