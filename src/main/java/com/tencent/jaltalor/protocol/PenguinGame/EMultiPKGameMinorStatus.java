/*
 * Minor status codes for a MultiPK game, in two bands: 10 to 80 in steps of ten for the request,
 * invite, match and gaming steps, and 1010 to 1070 in steps of ten for the JL steps.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EMultiPKGameMinorStatus implements Serializable {
    public static final int _EM_MP_GAME_MINOR_STATUS_ACCEPT_INVITE = 30;
    public static final int _EM_MP_GAME_MINOR_STATUS_BEGIN = 0;
    public static final int _EM_MP_GAME_MINOR_STATUS_CANCEL_MATCH = 80;
    public static final int _EM_MP_GAME_MINOR_STATUS_DENY_INVITE = 40;
    /**
     * END is 1071, one above JL_SUCCEED 1070, the highest code, so every other code here lies
     * strictly between BEGIN 0 and END.
     */
    public static final int _EM_MP_GAME_MINOR_STATUS_END = 1071;
    public static final int _EM_MP_GAME_MINOR_STATUS_GAMING = 70;
    public static final int _EM_MP_GAME_MINOR_STATUS_INVITE_TIMEOUT = 50;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_DOING_TASK = 1010;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_FAIL = 1060;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_FINISHED = 1030;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_REVIVED = 1050;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_REVIVING = 1040;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_SUCCEED = 1070;
    public static final int _EM_MP_GAME_MINOR_STATUS_JL_WAITING = 1020;
    public static final int _EM_MP_GAME_MINOR_STATUS_MATCH_FAIL = 60;
    public static final int _EM_MP_GAME_MINOR_STATUS_RECV_INVITE = 20;
    public static final int _EM_MP_GAME_MINOR_STATUS_SEND_REQ = 10;
}
