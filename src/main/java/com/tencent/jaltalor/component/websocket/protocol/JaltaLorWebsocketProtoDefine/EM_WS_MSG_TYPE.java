/*
 * Plain int message-type codes. SWSEventData.msg_type starts at 0, which equals _TYPE_DEFAULT
 * until a reader or caller sets it.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_MSG_TYPE implements Serializable {
    public static final int _TYPE_BARRAGE = 1;
    public static final int _TYPE_DC_EVENT = 2;
    public static final int _TYPE_DEFAULT = 0;
}
