/*
 * Fetches game info for one match id by calling the repository's queryGameInfo and composing the
 * result with the base class's applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.fansmatch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchGameInfo;
import com.tencent.jaltalor.domain.repository.IFansMatchRepository;

import io.reactivex.Observable;

public class GetFansMatchGameInfo extends Usecase<FansMatchGameInfo> {

    private IFansMatchRepository mRepository;
    private String mMatchId;

    /**
     * The match id is stored as given, null included, and is handed unchanged to the repository on
     * each execute call.
     */
    public GetFansMatchGameInfo(IFansMatchRepository repository, String matchId) {
        mRepository = repository;
        mMatchId = matchId;
    }

    @Override
    public Observable<FansMatchGameInfo> execute() {
        return mRepository.queryGameInfo(mMatchId).compose(applySchedulers());
    }

}
