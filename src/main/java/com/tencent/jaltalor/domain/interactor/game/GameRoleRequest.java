/*
 * Adapts GetGameRole's RxJava 2 observable into an RxJava 1 observable. Each subscription runs the
 * use case anew and forwards its value, error and completion to the subscriber.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * A player's roles on one server of a game (as GetGameRole gets them), for callers that subscribe
 * with RxJava 1.
 */
public class GameRoleRequest {
    private final GetGameRole getGameRole;

    public GameRoleRequest(IGameRepository repository, String gameName, int gameZoneId, String serverId,
                           int platformId, String gameWXAppId) {
        getGameRole = new GetGameRole(repository, gameName, gameZoneId, serverId, platformId, gameWXAppId);
    }

    public Observable<ArrayList<GameRole>> execute() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = getGameRole.execute()
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            // Ties the RxJava 2 disposable to the RxJava 1 subscriber, so unsubscribing also stops
            // the role request.
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
