/*
 * Queries the repository for game roles by game name, zone id, server id, platform id and the WX
 * app id. All of these are fixed at construction, and the role list comes back through the base
 * class's applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetGameRole extends Usecase<ArrayList<GameRole>> {

    private IGameRepository mGameRepository;
    private final String mGameName;
    private final int mGameZoneId;
    private final String mServerId;
    private final int mPlatformId;
    private String mGameWXAppId;

    /**
     * Only the repository and game name are null-checked. The server id and WX app id may be null
     * and are forwarded as is, and the int ids are not range-checked.
     */
    public GetGameRole(IGameRepository repository, String gameName, int gameZoneId, String serverId,
                       int platformId, String gameWXAppId) {
        super();
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(gameName);
        mGameRepository = repository;
        mGameName = gameName;
        mGameZoneId = gameZoneId;
        mServerId = serverId;
        mPlatformId = platformId;
        mGameWXAppId = gameWXAppId;
    }

    @Override
    public Observable<ArrayList<GameRole>> execute() {
        return mGameRepository.getGameRole(mGameName, mGameZoneId, mServerId, mPlatformId, mGameWXAppId).
                compose(applySchedulers());
    }
}
