package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import java.io.Serializable;

/**
 * <p>Title: ETagActStatus</p>
 */


public final class ETagActStatus implements Serializable {

    /** 下线 **/
    public static final int _EM_TAG_ACT_OFF_LINE = 0;

    /** 上线 **/
    public static final int _EM_TAG_ACT_ON_LINE = 1;

    /** 非运营活动 **/
    public static final int _EM_TAG_ACT_NOT_ACT = -1;
}
