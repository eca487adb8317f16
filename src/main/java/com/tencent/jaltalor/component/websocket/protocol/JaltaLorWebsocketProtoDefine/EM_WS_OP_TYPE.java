/*
 * Plain int operation codes for the websocket protocol. Each request code is odd and its
 * acknowledgement is the next even number: _OP_SUBSCRIBE 1 pairs with _OP_SUBSCRIBE_ACK 2, and
 * _OP_UPDATE_BEAT_REPORT 15 pairs with _OP_UPDATE_BEAT_REPORT_ACK 16.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_OP_TYPE implements Serializable {
    public static final int _OP_CANCEL_SUBSCRIBE = 9;
    public static final int _OP_CANCEL_SUBSCRIBE_ACK = 10;
    /**
     * Codes 254 and 255 fall outside the odd/even request and ack pairing and have no ack code
     * defined here.
     */
    public static final int _OP_FORCE_KICK_OFF = 254;
    public static final int _OP_HEART_BEAT = 7;
    public static final int _OP_HEART_BEAT_ACK = 8;
    public static final int _OP_RAWMSG = 3;
    public static final int _OP_RAWMSG_ACK = 4;
    public static final int _OP_SEND_MSG = 5;
    public static final int _OP_SEND_MSG_ACK = 6;
    public static final int _OP_SET_FILTER = 11;
    public static final int _OP_SET_FILTER_ACK = 12;
    public static final int _OP_SUBSCRIBE = 1;
    public static final int _OP_SUBSCRIBE_ACK = 2;
    public static final int _OP_TEST = 255;
    public static final int _OP_UPDATE_BEAT_REPORT = 15;
    public static final int _OP_UPDATE_BEAT_REPORT_ACK = 16;
    public static final int _OP_UPDATE_SUBSCRIBE = 13;
    public static final int _OP_UPDATE_SUBSCRIBE_ACK = 14;
}
