/*
 * Fetches one page of a competition ranking from an injected repository. The competition,
 * sub-competition, schedule, schedule area and paging values are all fixed at construction.
 * execute forwards the six ints in constructor order and adds the base scheduler transform, so
 * each page needs a new instance.
 */
package com.tencent.jaltalor.domain.interactor.compete;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.compete.CompeteRankDetail;
import com.tencent.jaltalor.domain.repository.ICompeteRepository;

import io.reactivex.Observable;

/**
 * 拉取赛事排行榜
 */

public class GetCompeteRankDetail extends Usecase<CompeteRankDetail> {

    private ICompeteRepository mCompeteRepository;
    private int mCompeteId;
    private int mCompeteSubId;
    private int mScheduleId;
    private int mScheduleAreaId;
    /**
     * The page index and page size are passed straight through, with no check of their range here.
     */
    private int mPageIndex;
    private int mNum;

    public GetCompeteRankDetail(ICompeteRepository repository, int competeId, int competeSubId, int scheduleId,
                                int scheduleAreaId, int pageIndex, int num) {
        Preconditions.checkNotNull(repository);

        mCompeteRepository = repository;
        mCompeteId = competeId;
        mCompeteSubId = competeSubId;
        mScheduleId = scheduleId;
        mScheduleAreaId = scheduleAreaId;
        mPageIndex = pageIndex;
        mNum = num;
    }

    /**
     * 拉取赛事排行榜
     */
    @Override
    public Observable<CompeteRankDetail> execute() {
        // The argument order must match the repository signature exactly, because all six values
        // are ints and a swap would still compile.
        return mCompeteRepository.getCompeteRankDetail(mCompeteId, mCompeteSubId, mScheduleId, mScheduleAreaId, mPageIndex, mNum).compose(applySchedulers());
    }
}
