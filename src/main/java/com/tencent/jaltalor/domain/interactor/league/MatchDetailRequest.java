package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Loads one league match for its video room, for callers that subscribe with RxJava 1. Each
 * subscription asks the repository again, so the same observable serves the room's refreshes.
 */
public class MatchDetailRequest {
    private final ILeagueRepository repository;
    private final int matchId;

    public MatchDetailRequest(ILeagueRepository repository, int matchId) {
        this.repository = repository;
        this.matchId = matchId;
    }

    public Observable<LeagueMatch> execute() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = repository.getMatchDetail(matchId)
                    .subscribeOn(RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
