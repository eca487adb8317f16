/*
 * Plain int push-mode codes from 1 to 6. SWSEventScene.mode defaults to 1, which equals
 * _MODE_PUSH_LIVE_ROOM, so a scene built with the no-arg constructor carries that mode.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_PUSH_MODE implements Serializable {
    public static final int _MODE_PUSH_ALL_PLAT = 5;
    public static final int _MODE_PUSH_ALL_ROOM = 4;
    public static final int _MODE_PUSH_GROUPS = 6;
    public static final int _MODE_PUSH_LIVE_PAGE = 2;
    public static final int _MODE_PUSH_LIVE_ROOM = 1;
    public static final int _MODE_PUSH_USERS = 3;
}
