/*
 * Forces the game list to be fetched from the cfg source through the shared repository, returning
 * the response via the base class's applySchedulers transform. Each execute calls the repository
 * again.
 */
package com.tencent.jaltalor.domain.interactor.gamemanager;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.jaltalor.data.repository.GameManagerRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGameManagerRepository;

import io.reactivex.Observable;

/**
 * 强制走 cfg 配置取数据
 */
public class SwitchGameCfgCollection extends Usecase<GetGameCfgResponse> {

    /**
     * Bound to the repository singleton when the object is created; there is no way to pass in a
     * different repository.
     */
    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    public SwitchGameCfgCollection() {

    }

    @Override
    public Observable<GetGameCfgResponse> execute() {
        return mGameManagerRepository.switchGameCollectionByCfg().compose(applySchedulers());
    }
}
