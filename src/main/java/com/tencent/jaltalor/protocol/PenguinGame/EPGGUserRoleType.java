/*
 * Int codes for user role: COMMON 0, ANCHOR 1 and ADMIN 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGUserRoleType implements Serializable {
    public static final int _EM_PGG_USER_TYPE_ADMIN = 2;
    public static final int _EM_PGG_USER_TYPE_ANCHOR = 1;
    public static final int _EM_PGG_USER_TYPE_COMMON = 0;
}
