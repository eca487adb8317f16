package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import java.io.Serializable;

/**
 * 拉取信息标志
 */
public final class EBatchGetAnchorFlag implements Serializable {
    /**
     * 拉取基本信息
     */
    public static final int _EM_ANCHOR_BATCH_DEFAULT = 0;
    /**
     * 拉取我的关注用户信息
     */
    public static final int _EM_ANCHOR_BATCH_MY_FLOLLOW = 1;
}
