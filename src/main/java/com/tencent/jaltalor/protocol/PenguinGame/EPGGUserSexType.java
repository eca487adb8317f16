/*
 * Int codes for user sex: NONE 0, MALE 1 and FEMALE 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGUserSexType implements Serializable {
    public static final int _EM_PGG_USER_TYPE_FEMALE = 2;
    public static final int _EM_PGG_USER_TYPE_MALE = 1;
    public static final int _EM_PGG_USER_TYPE_NONE = 0;
}
