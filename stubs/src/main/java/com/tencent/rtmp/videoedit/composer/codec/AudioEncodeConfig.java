// Stand-in for the LiteAV video editor's AudioEncodeConfig: the target audio format of a transcode.
package com.tencent.rtmp.videoedit.composer.codec;

public class AudioEncodeConfig {
    public final String mimeType;
    public final int sampleRate;
    public final int channelCount;
    private int bitRate;

    public AudioEncodeConfig(String mimeType, int sampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    public void setAudioBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /** The encoder's default profile: nothing to choose without an encoder. */
    public void applyDefaultProfile() {
    }
}
