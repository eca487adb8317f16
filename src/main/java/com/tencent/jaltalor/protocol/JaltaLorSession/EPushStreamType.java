/*
 * Two named int push-stream codes: SCREEN is 0 and CAMERA is 1, so a zero int matches SCREEN.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class EPushStreamType implements Serializable {
    public static final int _EM_PUSH_STREAM_TYPE_CAMERA = 1;
    public static final int _EM_PUSH_STREAM_TYPE_SCREEN = 0;

    public EPushStreamType() {
    }
}
