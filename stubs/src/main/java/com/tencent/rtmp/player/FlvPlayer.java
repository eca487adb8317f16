// Stand-in for the LiteAV SDK's FlvPlayer (an FLV player of the native engine, which is not rebuilt): it keeps what
// it is given and decodes, draws and records nothing.
package com.tencent.rtmp.player;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;

public class FlvPlayer {
    public String mPlayUrl;
    private int playType;
    private boolean hwDecode;
    private Surface surface;

    public FlvPlayer(Context context, boolean hwDecode) {
        this.hwDecode = hwDecode;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void start(String playUrl) {
        mPlayUrl = playUrl;
    }

    public void stop() {
    }

    public void setHWDec(boolean hwDecode) {
        this.hwDecode = hwDecode;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void onVideoData(int sizeNv21, byte[] data, int width, int height, int keyframe, int edge, long pts) {
    }

    public void recordH264(byte[] data, int width, int height, int keyframe, int edge, long pts) {
    }

    public void recordAac(byte[] data, int extSize, int dataSize, long pts) {
    }

    public void onPlayEvent(int event, Bundle param) {
    }

    public void onNetStatus(Bundle status) {
    }
}
