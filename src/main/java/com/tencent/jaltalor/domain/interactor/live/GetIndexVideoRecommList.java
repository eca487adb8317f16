/*
 * Returns the live repository singleton's index recommendation request with the base schedulers
 * applied. The class holds no parameters, so every instance issues the same request.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILiveRepository;

import io.reactivex.Observable;

/**
 * desc:获取首页综合视频直播列表推荐数据类
 */
public class GetIndexVideoRecommList extends Usecase<GameLiveData> {
    private ILiveRepository mLiveRepository = LiveRepositoryImpl.getInstance();

    public GetIndexVideoRecommList() {

    }

    @Override
    public Observable<GameLiveData> execute() {
        return mLiveRepository.getIndexVideoRecommList().compose(applySchedulers());
    }

}
