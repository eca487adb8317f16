package com.tencent.qgame.domain.repository;

import com.tencent.qgame.data.model.replay.QGameMomentRsp;

import io.a.ab;

public interface IMomentsRepository {

    /**
     * Takes the single qbvc string.
     */
    ab<QGameMomentRsp> getJaltaLorMoments(String qbvc);
}
