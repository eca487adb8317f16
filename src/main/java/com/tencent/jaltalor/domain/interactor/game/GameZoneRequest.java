/*
 * Bridges GetGameZone's RxJava 2 observable into RxJava 1: every subscriber starts its own zone
 * request and receives its value, error and completion.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * A game's zones for a login channel (as GetGameZone gets them), for callers that subscribe with
 * RxJava 1.
 */
public class GameZoneRequest {
    private final GetGameZone getGameZone;

    public GameZoneRequest(IGameRepository repository, String appId, String gameZoneName) {
        getGameZone = new GetGameZone(repository, appId, gameZoneName);
    }

    public Observable<GameZone> execute() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = getGameZone.execute()
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            // Without this link, unsubscribing on the RxJava 1 side would leave the zone request
            // running.
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
