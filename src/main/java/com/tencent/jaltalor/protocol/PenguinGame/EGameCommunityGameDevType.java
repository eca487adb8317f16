/*
 * Int codes for game developer type, with INDIVIDUAL 0 and COMPANY 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EGameCommunityGameDevType implements Serializable {
    public static final int _E_GAME_COMMUNITY_GAME_DEV_COMPANY = 1;
    public static final int _E_GAME_COMMUNITY_GAME_DEV_INDIVIDUAL = 0;
}
