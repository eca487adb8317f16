// Stand-in for the LiteAV SDK's TXAudioPlayer (PCM output of the native engine): it takes the stream's format and
// its buffers and plays nothing; there is no audio engine here.
package com.tencent.rtmp.audio;

public class TXAudioPlayer {
    private boolean started;

    public void setAudioParam(int sampleRate, int channels, int bitsPerSample) {
    }

    public void start(String url) {
        started = true;
    }

    public void setMute(boolean mute) {
    }

    public void play(byte[] pcm, long timestamp) {
    }

    public void stop() {
        started = false;
    }
}
