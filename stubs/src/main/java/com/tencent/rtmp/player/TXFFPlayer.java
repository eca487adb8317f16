// Stand-in for the LiteAV SDK's TXFFPlayer (the engine's player of HLS, MP4 and local files): the FlvPlayer
// stand-in's members plus the video size; it decodes nothing.
package com.tencent.rtmp.player;

import android.content.Context;

public class TXFFPlayer extends FlvPlayer {
    private int videoWidth;
    private int videoHeight;

    public TXFFPlayer(Context context, boolean hwDecode) {
        super(context, hwDecode);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }
}
