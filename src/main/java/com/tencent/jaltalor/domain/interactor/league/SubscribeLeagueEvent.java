package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp;

import io.a.a.b.a_2;
import io.a.ab;

import java.util.ArrayList;

/**
 * Use case for one league subscription, plus a batch subscription check that needs neither qgcId
 * nor the subscribe flag.
 */
public class SubscribeLeagueEvent extends Usecase<LeagueSubscribeResult> {
    private ILeagueRepository mLeagueRepository;
    private int mQgcId;
    private boolean mSubscribe;

    /**
     * With this constructor mQgcId stays 0 and mSubscribe stays false, so only checkSubscribe gets
     * meaningful input.
     */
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
    public ab<LeagueSubscribeResult> execute() {
        return mLeagueRepository.subscribeLeague(mQgcId, mSubscribe)
            .a(applySchedulers());
    }

    /**
     * Picks its schedulers explicitly with RxSchedulers.heavyTask() instead of applySchedulers().
     */
    public ab<SCompeteQGCSubscribeDualRsp> checkSubscribe(ArrayList<Integer> ids) {
        return mLeagueRepository.checkSubscribeLeague(ids).c(RxSchedulers.heavyTask()).a(a_2.a());
    }
}
