/*
 * Int codes 1 to 4 for a game's release stage, from DEV 1 through ALPHA 2 and BATE 3 to ONLINE 4.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EGameCommunityGameReleaseStatus implements Serializable {
    public static final int _E_GAME_COMMUNITY_GAME_RELEASE_STATUS_ALPHA = 2;
    public static final int _E_GAME_COMMUNITY_GAME_RELEASE_STATUS_BATE = 3;
    public static final int _E_GAME_COMMUNITY_GAME_RELEASE_STATUS_DEV = 1;
    public static final int _E_GAME_COMMUNITY_GAME_RELEASE_STATUS_ONLINE = 4;
}
