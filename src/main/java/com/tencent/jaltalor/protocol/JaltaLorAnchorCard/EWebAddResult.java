package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

/**
 * 关注结果
 */
public final class EWebAddResult {
    /**
     * 加关注成功
     */
    public static final int EM_OK = 0;
    /**
     * 加关注失败
     */
    public static final int EM_FAIL = 1;
    /**
     * 需要验证
     */
    public static final int EM_NEED_VFY = 2;
    /**
     * 已经关注
     */
    public static final int EM_HAS_FOLLOWED = 3;
    /**
     * 加得太快
     */
    public static final int EM_TOO_FAST = 4;
    /**
     * 已经达到上限
     */
    public static final int EM_UPTO_MAX = 5;
}
