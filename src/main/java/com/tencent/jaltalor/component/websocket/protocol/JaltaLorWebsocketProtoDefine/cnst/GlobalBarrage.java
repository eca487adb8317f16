/*
 * Defines value, the string constant "global_barrage", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface GlobalBarrage {
    public static final String value = "global_barrage";
}
