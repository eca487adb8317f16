/*
 * Integer codes for game-room notifications, kept as public int constants in a serializable holder
 * class rather than a Java enum, so the codes travel as plain ints.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepGameNotifyType implements Serializable {
    /**
     * The real codes 1 to 6 lie strictly between BEGIN (0) and END (7).
     */
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_BEGIN = 0;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_END = 7;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_GAME_END = 4;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_GAME_ROOM_DESTROY = 6;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_GAME_START = 3;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_JOIN = 1;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_LEAVE = 2;
    public static final int _EM_SEP_GAME_NOTIFY_TYPE_QUERY_GAME_DATA = 5;
}
