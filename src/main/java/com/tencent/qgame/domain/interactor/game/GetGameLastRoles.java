package com.tencent.qgame.domain.interactor.game;

import com.tencent.qgame.component.wns.Usecase;
import com.tencent.qgame.data.model.game.GameRole;
import com.tencent.qgame.data.repository.GameRepositoryImpl;

import io.a.ab;

import java.util.ArrayList;

/**
 * Reads the last roles for one app id from the GameRepositoryImpl singleton. appId is not checked.
 */
public class GetGameLastRoles extends Usecase<ArrayList<GameRole>> {

    private String mAppId;

    public GetGameLastRoles(String appId) {
        mAppId = appId;
    }

    @Override
    public ab<ArrayList<GameRole>> execute() {
        return GameRepositoryImpl.getInstance().getLastGameRoles(mAppId).a(applySchedulers());
    }
}
