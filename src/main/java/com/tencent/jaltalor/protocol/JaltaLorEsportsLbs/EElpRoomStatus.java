/*
 * Integer codes for a team-match room's status, kept as plain ints instead of a Java enum; the
 * values run contiguously from BEGIN at 0 to END at 7, and those two mark the ends of the range.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 团队赛房间状态
 */
public final class EElpRoomStatus
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_ROOM_STATUS_BEGIN = 0;
    /**
     * Value 1 is the only code here without a doc comment of its own.
     */
    public static final int _EM_ELP_ROOM_STATUS_STARTING = 1;
    /**
     * 匹配队友
     */
    public static final int _EM_ELP_ROOM_STATUS_MACTHING = 2;
    /**
     * 准备就绪
     */
    public static final int _EM_ELP_ROOM_STATUS_READY = 3;
    /**
     * 比赛进行中
     */
    public static final int _EM_ELP_ROOM_STATUS_GAMING = 4;
    /**
     * 结果结算
     */
    public static final int _EM_ELP_ROOM_STATUS_RESULT_SETTLEMENT = 5;
    /**
     * 比赛结束
     */
    public static final int _EM_ELP_ROOM_STATUS_OVER = 6;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ROOM_STATUS_END = 7;
}
