/*
 * Sends a subscribe or unsubscribe request for one league id through the repository, and checks
 * the subscription state of several ids, each as an Observable. The three-argument constructor
 * fixes the id and flag that execute sends. With the one-argument constructor they stay 0 and
 * false, and execute sends those values.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;

public class SubscribeLeagueEvent extends Usecase<LeagueSubscribeResult> {
    private ILeagueRepository mLeagueRepository;
    private int mQgcId;
    private boolean mSubscribe;

    public SubscribeLeagueEvent(ILeagueRepository repository) {
        Preconditions.checkNotNull(repository);
        mLeagueRepository = repository;
    }

    public SubscribeLeagueEvent(ILeagueRepository repository, int qgcId, boolean subscribe) {
        Preconditions.checkNotNull(repository);
        mLeagueRepository = repository;
        mQgcId = qgcId;
        mSubscribe = subscribe;
    }

    @Override
    public Observable<LeagueSubscribeResult> execute() {
        return mLeagueRepository.subscribeLeague(mQgcId, mSubscribe)
            .compose(applySchedulers());
    }

    /**
     * Unlike execute, this does not use applySchedulers. It sets its own schedulers: repository
     * work runs on the heavy-task scheduler and results arrive on the Android main thread.
     */
    public Observable<SCompeteQGCSubscribeDualRsp> checkSubscribe(ArrayList<Integer> ids) {
        return mLeagueRepository.checkSubscribeLeague(ids).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread());
    }
}
