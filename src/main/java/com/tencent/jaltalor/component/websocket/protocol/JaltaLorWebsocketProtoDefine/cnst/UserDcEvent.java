/*
 * Defines value, the string constant "user_event", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface UserDcEvent {
    public static final String value = "user_event";
}
