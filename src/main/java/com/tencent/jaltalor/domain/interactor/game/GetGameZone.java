/*
 * Fetches the game zone for one app id and one of two accepted zone names. The inputs are checked
 * when the object is built, so a bad zone name fails at construction, not at execute.
 */
package com.tencent.jaltalor.domain.interactor.game;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.domain.repository.IGameRepository;

import io.reactivex.Observable;

public class GetGameZone extends Usecase<GameZone> {

    private IGameRepository mGameRepository;
    private final String mAppId;
    private final String mGameZoneName;

    public GetGameZone(IGameRepository repository, String appId, String gameZoneName) {
        super();
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(appId);
        // Only the exact strings "qq" and "weixin" pass, so "QQ" is rejected. TextUtils.equals is
        // null-safe, so a null name simply fails this check.
        Preconditions.checkArgument(TextUtils.equals(gameZoneName,
                "qq") || TextUtils.equals(gameZoneName, "weixin"), "game zone error");
        mGameRepository = repository;
        mAppId = appId;
        mGameZoneName = gameZoneName;
    }

    @Override
    public Observable<GameZone> execute() {
        return mGameRepository.getGameZone(mAppId, mGameZoneName).compose(applySchedulers());
    }
}
