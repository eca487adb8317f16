/*
 * Int codes 0 to 3 for luck chess status: online, ready, playing and left room; they are declared
 * out of numeric order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import java.io.Serializable;

public final class ELuckChessStatus implements Serializable {
    public static final int _EM_LUCK_CHESS_STATUS_LEAVE_ROOM = 3;
    public static final int _EM_LUCK_CHESS_STATUS_ONLINE = 0;
    public static final int _EM_LUCK_CHESS_STATUS_PLAYING = 2;
    public static final int _EM_LUCK_CHESS_STATUS_READY = 1;
}
