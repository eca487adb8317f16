/*
 * Declares a highlight fetch by anchorId and a synchronous parseMoment that turns raw bytes into a
 * HighLightMoment.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.highlight.HighLightMoment;

import io.reactivex.Observable;

public interface IHighLightRepository {
    Observable<HighLightMoment> getHighLightMoment(long anchorId);

    HighLightMoment parseMoment(byte[] data);
}
