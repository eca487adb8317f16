package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;

import io.a.ab;

public interface IMomentsRepository {

    /**
     * Takes the single qbvc string.
     */
    ab<QGameMomentRsp> getJaltaLorMoments(String qbvc);
}
