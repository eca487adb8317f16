/*
 * Int constants for room style: undefined is 0, classical is 1, show is 2 and voice chat is 100.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase;

import java.io.Serializable;

public final class EM_ROOM_STYLE implements Serializable {
    public static final int _EM_ROOM_STYLE_CLASSICAL = 1;
    public static final int _EM_ROOM_STYLE_SHOW = 2;
    public static final int _EM_ROOM_STYLE_UNDEFINED = 0;
    public static final int _EM_ROOM_STYLE_VOICE_CHAT = 100;
}
