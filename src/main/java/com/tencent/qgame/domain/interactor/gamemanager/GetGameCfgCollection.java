package com.tencent.qgame.domain.interactor.gamemanager;

import com.tencent.qgame.component.wns.Usecase;
import com.tencent.qgame.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.qgame.data.repository.GameManagerRepositoryImpl;
import com.tencent.qgame.domain.repository.IGameManagerRepository;

import io.a.ab;

/**
 * 获取从 cfg 配置取到的游戏数据列表
 */
public class GetGameCfgCollection extends Usecase<GetGameCfgResponse> {

    /**
     * Uses the shared GameManagerRepositoryImpl instance, so results reflect whatever state that
     * singleton holds.
     */
    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    public GetGameCfgCollection() {

    }

    @Override
    public ab<GetGameCfgResponse> execute() {
        return mGameManagerRepository.getGameCollectionByCfg().a(applySchedulers());
    }
}
