/*
 * Platform codes 1, 2, 4 and 8, each a separate bit, so a set of platforms fits in one int, for
 * example ANDROID|IOS = 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EGameCommunityGamePlatType implements Serializable {
    public static final int _E_GAME_COMMUNITY_PLAT_TYPE_ANDROID = 1;
    public static final int _E_GAME_COMMUNITY_PLAT_TYPE_H5 = 8;
    public static final int _E_GAME_COMMUNITY_PLAT_TYPE_IOS = 2;
    public static final int _E_GAME_COMMUNITY_PLAT_TYPE_PC = 4;
}
