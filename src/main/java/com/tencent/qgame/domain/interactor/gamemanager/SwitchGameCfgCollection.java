package com.tencent.qgame.domain.interactor.gamemanager;

import com.tencent.qgame.component.wns.Usecase;
import com.tencent.qgame.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.qgame.data.repository.GameManagerRepositoryImpl;
import com.tencent.qgame.domain.repository.IGameManagerRepository;

import io.a.ab;

/**
 * 强制走 cfg 配置取数据
 */
public class SwitchGameCfgCollection extends Usecase<GetGameCfgResponse> {

    /**
     * Uses the shared GameManagerRepositoryImpl instance, and the switch goes through that
     * singleton.
     */
    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    public SwitchGameCfgCollection() {

    }

    @Override
    public ab<GetGameCfgResponse> execute() {
        return mGameManagerRepository.switchGameCollectionByCfg().a(applySchedulers());
    }
}
