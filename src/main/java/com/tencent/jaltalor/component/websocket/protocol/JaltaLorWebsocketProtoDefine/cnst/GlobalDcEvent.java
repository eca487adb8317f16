/*
 * Defines value, the string constant "global_event", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface GlobalDcEvent {
    public static final String value = "global_event";
}
