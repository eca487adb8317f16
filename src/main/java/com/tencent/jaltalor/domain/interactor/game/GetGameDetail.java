/*
 * Loads one game's detail from the first of three sources that has it: memory, then database, then
 * network.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.Observable;

public class GetGameDetail extends Usecase<GameDetail> {

    private IGameRepository mGameRepository;
    private String mAppId;

    /**
     * A null repository or app id is rejected here, at construction, rather than later in execute.
     */
    public GetGameDetail(IGameRepository repository, String appId) {
        super();
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(appId);
        mGameRepository = repository;
        mAppId = appId;
    }

    @Override
    public Observable<GameDetail> execute() {
        // concat subscribes to each source only after the previous one completes, and firstElement
        // keeps the first item and disposes the rest. If memory emits, the database and network
        // sources are never subscribed to. If all three complete empty, the result completes with
        // no value.
        return Observable.concat(mGameRepository.getGameDetailFromMemory(mAppId),
                mGameRepository.getGameDetailFromDb(mAppId),
                mGameRepository.getGameDetailFromNet(mAppId)).firstElement().toObservable()
                .compose(applySchedulers());
    }
}
