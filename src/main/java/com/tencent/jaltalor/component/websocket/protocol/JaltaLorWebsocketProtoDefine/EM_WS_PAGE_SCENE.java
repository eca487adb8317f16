/*
 * Plain int scene codes whose declaration order differs from their values: ROOM is 1, PAGE is 2
 * and VOICE is 3.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_WS_PAGE_SCENE implements Serializable {
    public static final int _SCENE_PAGE = 2;
    public static final int _SCENE_ROOM = 1;
    public static final int _SCENE_VOICE = 3;
}
