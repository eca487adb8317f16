/*
 * Int codes for a game's review status; DROP is -1, so a check on these codes must not assume
 * values are non-negative.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EGameCommunityGameStatus implements Serializable {
    public static final int _E_GAME_COMMUNITY_GAME_STATUS_CHECKING = 0;
    public static final int _E_GAME_COMMUNITY_GAME_STATUS_DROP = -1;
    public static final int _E_GAME_COMMUNITY_GAME_STATUS_REJECT = 2;
    public static final int _E_GAME_COMMUNITY_GAME_STATUS_RELEASE = 1;
}
