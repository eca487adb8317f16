package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.data.model.game.GameRole;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The roles last used in a game (as GetGameLastRoles reads them), for callers that subscribe with
 * RxJava 1.
 */
public class LastGameRoleRequest {
    private final GetGameLastRoles getGameLastRoles;

    public LastGameRoleRequest(String appId) {
        getGameLastRoles = new GetGameLastRoles(appId);
    }

    public Observable<ArrayList<GameRole>> execute() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = getGameLastRoles.execute()
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
