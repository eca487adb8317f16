package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 房间操作类型
 */
public final class EElpOperationRoomType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_OPERATION_ROOM_TYPE_BEGIN = 0;
    /**
     * 进入房间
     */
    public static final int _EM_ELP_OPERATION_ROOM_TYPE_ENTER = 1;
    /**
     * 离开房间
     */
    public static final int _EM_ELP_OPERATION_ROOM_TYPE_LEAVE = 2;
    /**
     * 结尾
     */
    public static final int _EM_ELP_OPERATION_ROOM_TYPE_END = 3;
}
