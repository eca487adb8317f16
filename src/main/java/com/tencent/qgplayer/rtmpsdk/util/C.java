package com.tencent.qgplayer.rtmpsdk.util;

import android.media.AudioFormat;

/**
 * Constants of the player's audio output.
 */
public final class C {
    /**
     * The 7.1 channel mask: 5.1 with the two side channels.
     */
    public static final int CHANNEL_OUT_7POINT1_SURROUND = AudioFormat.CHANNEL_OUT_5POINT1
            | AudioFormat.CHANNEL_OUT_SIDE_LEFT | AudioFormat.CHANNEL_OUT_SIDE_RIGHT;

    private C() {
    }
}
