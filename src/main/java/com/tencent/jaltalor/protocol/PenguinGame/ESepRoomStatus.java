/*
 * Integer codes for a room's status, held as int constants in a serializable class.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepRoomStatus implements Serializable {
    /**
     * BEGIN (0) and END (6) bracket the real codes 1 to 5; the declarations are sorted by name,
     * not by value.
     */
    public static final int _EM_SEP_ROOM_STATUS_BEGIN = 0;
    public static final int _EM_SEP_ROOM_STATUS_END = 6;
    public static final int _EM_SEP_ROOM_STATUS_GAMING = 4;
    public static final int _EM_SEP_ROOM_STATUS_MACTHING = 2;
    public static final int _EM_SEP_ROOM_STATUS_OVER = 5;
    public static final int _EM_SEP_ROOM_STATUS_READY = 3;
    public static final int _EM_SEP_ROOM_STATUS_STARTING = 1;
}
