/*
 * Defines value, the string constant "page_event", as a shared key.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.cnst;

public interface PageDcEvent {
    public static final String value = "page_event";
}
