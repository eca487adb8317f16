/*
 * Defines value, the string constant "voice_barrage", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface VoiceBarrage {
    public static final String value = "voice_barrage";
}
