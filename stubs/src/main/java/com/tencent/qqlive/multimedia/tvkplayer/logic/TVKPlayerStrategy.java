// Stand-in for the TVK player SDK's TVKPlayerStrategy: without the player's device strategy, the definition asked
// for is the one played and no download type is preferred (0).
package com.tencent.qqlive.multimedia.tvkplayer.logic;

import android.content.Context;

import com.tencent.qqlive.multimedia.tvkplayer.api.TVKPlayerVideoInfo;

public class TVKPlayerStrategy {
    public static int getFirstTryFormatForVOD(Context context, TVKPlayerVideoInfo videoInfo, String definition) {
        return 0;
    }

    public static String getPlayerDef(Context context, TVKPlayerVideoInfo videoInfo, String definition) {
        return definition;
    }
}
