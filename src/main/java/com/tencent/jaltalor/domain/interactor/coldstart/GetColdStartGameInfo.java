/*
 * Fetches the default game selection list from a new cold-start repository instance and emits it
 * on the base use case's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.coldstart;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.data.repository.ColdStartRepositoryImpl;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Desc: 拉取默认游戏选择列表接口
*/
public class GetColdStartGameInfo extends Usecase<List<GameSelectInfo>> {

    @Override
    public Observable<List<GameSelectInfo>> execute() {
        return new ColdStartRepositoryImpl().getColdStartGameInfos()
                .compose(applySchedulers());
    }
}
