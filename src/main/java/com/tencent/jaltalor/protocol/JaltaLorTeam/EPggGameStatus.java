/*
 * Four int game status codes from 0 to 3: in round, waiting for a round, ended, and unknown.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import java.io.Serializable;

public final class EPggGameStatus implements Serializable {

    public static final int _EM_PGG_GAME_IN_ROUND = 0;

    public static final int _EM_PGG_GAME_WAIT_ROUND = 1;

    public static final int _EM_PGG_GAME_END = 2;

    public static final int _EM_PGG_GAME_UNKONW = 3;

}
