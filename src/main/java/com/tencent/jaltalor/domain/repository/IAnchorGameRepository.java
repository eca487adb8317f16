package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.anchorgame.GameDist;

import io.a.ab;

public interface IAnchorGameRepository {


    /**
     * Closing distribution is keyed by game id only, with no anchor id.
     */
    ab<Integer> closeAnchorGameDist(String gameId);

    /**
     * action and downloadType are plain ints; their accepted values are not set here.
     */
    ab<Integer> reportGameDownloadAction(long anchorId, String gameId, String from, int action, int downloadType);

    ab<GameDist> getGameDist(long anchorId, String from);
}
