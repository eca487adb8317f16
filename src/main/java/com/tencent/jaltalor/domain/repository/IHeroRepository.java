/*
 * Declares hero data access by appId and anchorId, including a paged hero live list and a
 * recommend list returned as a raw UnionObservable. addAppId and containAppId take a String appId
 * and run synchronously, returning nothing and a boolean respectively.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.model.hero.HeroLiveList;

import io.reactivex.Observable;

public interface IHeroRepository {
    Observable<HeroList> getHeroList(String appId);

    Observable<HeroDataDetail> getHeroDataDetail(long anchorId, String appId);

    Observable<HeroInfoEntrance> getHeroInfoEntrance(long anchorId, String appId);

    /**
     * Paged by page and size for one anchorId and heroId pair.
     */
    Observable<HeroLiveList> getHeroLiveList(long anchorId, long heroId, int page, int size);

    UnionObservable getRecommendHeroList(String appId);

    void addAppId(String appid);

    boolean containAppId(String appId);
}
