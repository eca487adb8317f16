/*
 * Plain int priority codes in which NORMAL sits numerically between HIGH and LOW.
 * SWSEventScene.priority defaults to 2, the NORMAL value.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_EVENT_PRIORITY implements Serializable {
    public static final int _EM_PRIORITY_HIGH = 1;
    public static final int _EM_PRIORITY_LOW = 3;
    public static final int _EM_PRIORITY_NORMAL = 2;
}
