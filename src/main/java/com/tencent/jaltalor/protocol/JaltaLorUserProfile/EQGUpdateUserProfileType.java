/*
 * Profile update type codes, each a distinct power of two from 1 to 64, so any set of types sums
 * without overlap; for example NAME plus SEX gives 1 + 4 = 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EQGUpdateUserProfileType implements Serializable {
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_BRIEF = 8;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_FACE = 2;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_MOBILE = 32;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_NAME = 1;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_POSTER = 16;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_SEX = 4;
    public static final int _EM_PGG_PROFILE_UPDATE_TYPE_TIPS = 64;
}
