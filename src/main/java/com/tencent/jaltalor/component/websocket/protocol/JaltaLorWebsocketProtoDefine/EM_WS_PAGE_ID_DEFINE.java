/*
 * Holds a single int page-id constant; no other page ids are defined in this class.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_PAGE_ID_DEFINE implements Serializable {
    public static final int _TYPE_PAGE_LIVE_FRAME = 1;
}
