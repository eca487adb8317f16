/*
 * Defines value, the string constant "room_barrage", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface RoomBarrage {
    public static final String value = "room_barrage";
}
