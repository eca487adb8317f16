/*
 * Defines value, the string constant "room_event", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface RoomDcEvent {
    public static final String value = "room_event";
}
