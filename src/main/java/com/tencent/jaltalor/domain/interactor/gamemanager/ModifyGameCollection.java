/*
 * Sends one add or remove request for a game to the shared game manager repository. It returns the
 * Boolean result through the base class's applySchedulers transform, using the app id and
 * operation held at the moment execute is called.
 */
package com.tencent.jaltalor.domain.interactor.gamemanager;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GameManagerRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGameManagerRepository;

import io.reactivex.Observable;

/**
 * 修改游戏收藏信息
 */
public class ModifyGameCollection extends Usecase<Boolean> {

    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    private String mAppid;
    /**
     *            0:加入收藏
     *            1:取消加入
     */
    private int mOperation;

    /**
     * GameManagerConfig passes 0 when adding and 1 when removing; no other value is checked here.
     */
    public ModifyGameCollection(String appid, int operation) {
        mAppid = appid;
        mOperation = operation;
    }

    /**
     * Replaces both values and returns this so execute can be chained. An Observable from an
     * earlier execute keeps the arguments it was built with.
     */
    public ModifyGameCollection setGameItem(String appid, int operation) {

        mAppid = appid;
        mOperation = operation;
        return this;
    }

    @Override
    public Observable<Boolean> execute() {
        return mGameManagerRepository.modifyGameCollection(mAppid, mOperation).compose(applySchedulers());
    }
}
