/*
 * Fetches the details of one competition by numeric id from an injected repository, which is
 * null-checked at construction, and returns the stream with the base scheduler transform applied.
 */
package com.tencent.jaltalor.domain.interactor.compete;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.domain.repository.ICompeteRepository;

import io.reactivex.Observable;

/**
 * 拉取赛事详情
 */

public class GetCompeteDetail extends Usecase<CompeteDetail> {

    /**
     * Holds the injected ICompeteRepository; only execute reads it.
     */
    private ICompeteRepository mLeagueRepository;
    private int mCompeteId;

    public GetCompeteDetail(ICompeteRepository repository, int id) {
        Preconditions.checkNotNull(repository);

        mLeagueRepository = repository;
        mCompeteId = id;
    }

    /**
     * 拉取赛事详情数据
     */
    @Override
    public Observable<CompeteDetail> execute() {
        // The id is sent as given, with no range check here.
        return mLeagueRepository.getCompeteDetail(mCompeteId).compose(applySchedulers());
    }
}
