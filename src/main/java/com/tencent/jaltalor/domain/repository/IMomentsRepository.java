/*
 * Declares one fetch that takes a String qbvc and emits a QGameMomentRsp Observable.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;

import io.reactivex.Observable;

public interface IMomentsRepository {

    Observable<QGameMomentRsp> getJaltaLorMoments(String qbvc);
}
