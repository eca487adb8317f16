/*
 * Plain int constants rather than an enum; SWSEventScene.user_type is an int whose default of 0
 * equals _EM_USER_TYPE_All.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import java.io.Serializable;

public final class EM_USER_TYPE implements Serializable {
    public static final int _EM_USER_TYPE_All = 0;
    public static final int _EM_USER_TYPE_LOGIN = 1;
    public static final int _EM_USER_TYPE_NO_LOGIN = 2;
}
