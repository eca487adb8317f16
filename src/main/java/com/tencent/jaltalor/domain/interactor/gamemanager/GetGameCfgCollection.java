/*
 * Fetches the game list taken from cfg through the shared game manager repository and returns it
 * via the base class's applySchedulers transform. It takes no input, and the repository call is
 * made fresh on each execute.
 */
package com.tencent.jaltalor.domain.interactor.gamemanager;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.jaltalor.data.repository.GameManagerRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGameManagerRepository;

import io.reactivex.Observable;

/**
 * 获取从 cfg 配置取到的游戏数据列表
 */
public class GetGameCfgCollection extends Usecase<GetGameCfgResponse> {

    /**
     * Bound to the repository singleton when the use case object is created; no constructor or
     * setter supplies another repository.
     */
    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    public GetGameCfgCollection() {

    }

    @Override
    public Observable<GetGameCfgResponse> execute() {
        return mGameManagerRepository.getGameCollectionByCfg().compose(applySchedulers());
    }
}
