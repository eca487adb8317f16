/*
 * Int codes for a user's broad level tier: NONE 0, then BRONZE 1, SILVER 2, GOLD 3, PLATNUM 4,
 * DIAMOND 5, MASTER 6 and CHALLENGER 7. The declarations are alphabetical, so this list gives
 * their numeric order.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 用户大等级
 */
public final class EUserBigLevelType implements Serializable {
    public static final int _EM_USER_BIG_LEVEL_TYPE_BRONZE = 1;
    public static final int _EM_USER_BIG_LEVEL_TYPE_CHALLENGER = 7;
    public static final int _EM_USER_BIG_LEVEL_TYPE_DIAMOND = 5;
    public static final int _EM_USER_BIG_LEVEL_TYPE_GOLD = 3;
    public static final int _EM_USER_BIG_LEVEL_TYPE_MASTER = 6;
    public static final int _EM_USER_BIG_LEVEL_TYPE_NONE = 0;
    public static final int _EM_USER_BIG_LEVEL_TYPE_PLATNUM = 4;
    public static final int _EM_USER_BIG_LEVEL_TYPE_SILVER = 2;
}
