package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////主播封禁类型
public final class ELiveBannedType implements Serializable {

    /**
     * Codes start at 1, so 0 is not a ban type.
     */
    public static final int _EM_LIVE_BANNED_TYPE_ROOM = 0x01;	///封房间

    public static final int _EM_LIVE_BANNED_TYPE_TIME = 0x02;	////封时间

    public static final int _EM_LIVE_BANNED_TYPE_ALL_PLAT = 0x03;	////全平台

}
