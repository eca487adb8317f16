/*
 * Fetches the last game roles for one app id from the shared game repository singleton and returns
 * the list through the base class's applySchedulers transform. The app id is not checked for null.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetGameLastRoles extends Usecase<ArrayList<GameRole>> {

    private String mAppId;

    public GetGameLastRoles(String appId) {
        mAppId = appId;
    }

    @Override
    public Observable<ArrayList<GameRole>> execute() {
        return GameRepositoryImpl.getInstance().getLastGameRoles(mAppId).compose(applySchedulers());
    }
}
