/*
 * Enter-room type codes IN 1 and OUT 2, bracketed by BEGIN 0 and END 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepEnterRoomType implements Serializable {
    public static final int _EM_SEP_ENTER_ROOM_TYPE_BEGIN = 0;
    public static final int _EM_SEP_ENTER_ROOM_TYPE_END = 3;
    public static final int _EM_SEP_ENTER_ROOM_TYPE_IN = 1;
    public static final int _EM_SEP_ENTER_ROOM_TYPE_OUT = 2;
}
