/*
 * Resolves details for a list of app ids from the first source that emits. It tries memory, then
 * database, then network, and yields a single map.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class GetGameDetailMap extends Usecase<HashMap<String, GameDetail>> {

    private IGameRepository mGameRepository;
    private ArrayList<String> mAppIds;

    /**
     * The list is null-checked but may be empty; it is kept by reference and the same list goes to
     * all three sources.
     */
    public GetGameDetailMap(IGameRepository repository, final ArrayList<String> appIds) {
        super();
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(appIds);
        mGameRepository = repository;
        mAppIds = appIds;
    }

    /**
     * Any emission counts as the first element, so a source that emits an empty map stops the
     * fallback. A source must complete without emitting for the next one to be subscribed to.
     */
    @Override
    public Observable<HashMap<String, GameDetail>> execute() {
        // The scheduler transform is applied before firstElement().toObservable() here, the reverse of GetGameDetail.
        return Observable.concat(mGameRepository.getGameDetailFromMemory(mAppIds),
                mGameRepository.getGameDetailFromDb(mAppIds),
                mGameRepository.getGameDetailFromNet(mAppIds)).compose(applySchedulers())
                .firstElement().toObservable();
    }
}
