package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * A game's detail (from memory, the database or the network, as GetGameDetail finds it), for
 * callers that subscribe with RxJava 1.
 */
public class GameDetailRequest {
    private final GetGameDetail getGameDetail;

    public GameDetailRequest(IGameRepository repository, String appId) {
        getGameDetail = new GetGameDetail(repository, appId);
    }

    public Observable<GameDetail> execute() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = getGameDetail.execute()
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
