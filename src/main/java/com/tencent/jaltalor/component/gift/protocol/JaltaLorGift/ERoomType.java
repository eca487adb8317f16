package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 直播间类型
 */
public final class ERoomType implements Serializable {
    // VIDEO
    public static final int _EM_ROOM_TYPE_VIDEO = 0;

    // VOICE
    public static final int _EM_ROOM_TYPE_VOICE = 1;

}
