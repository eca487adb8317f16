/*
 * Fetches one page of live streams for a hero and tag from the hero repository, with all query
 * values fixed at construction.
 */
package com.tencent.jaltalor.domain.interactor.hero;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroLiveList;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.reactivex.Observable;

public class GetHeroLiveList extends Usecase<HeroLiveList> {

    private long mHeroId;
    private long mTagId;
    /**
     * Page number and size are stored as given and passed straight to getHeroLiveList, so fetching
     * another page needs a new instance.
     */
    private int mPageNum;
    private int mPageSize;

    public GetHeroLiveList(long heroId, long tagId, int pageNum, int pageSize) {
        mHeroId = heroId;
        mTagId = tagId;
        mPageNum = pageNum;
        mPageSize = pageSize;
    }

    @Override
    public Observable<HeroLiveList> execute() {
        return HeroRepositoryImpl.getInstance().getHeroLiveList(mHeroId, mTagId, mPageNum, mPageSize).compose(applySchedulers());
    }
}
