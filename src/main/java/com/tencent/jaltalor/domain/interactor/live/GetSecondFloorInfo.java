/*
 * Same shape as GetSecondFloor, but calls the second-floor info method. The string given at
 * construction goes unchanged to the injected live repository, and the base schedulers are applied
 * to the SecondFloorInfoData stream.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorInfoData;

import io.reactivex.Observable;

/**
 * Rx响应式 UseCase 直播首页二楼数据信息
 */

public class GetSecondFloorInfo extends Usecase<SecondFloorInfoData> {
    private ILiveRepository mLiveRepository;
    /**
     * Forwarded as-is to the repository on every execute.
     */
    private String empty;

    public GetSecondFloorInfo(ILiveRepository liveRepository, String empty ) {
        mLiveRepository = liveRepository;
        this.empty = empty;
    }

    @Override
    public Observable<SecondFloorInfoData> execute() {
        return mLiveRepository.getHomeSecondFloorInfo(empty).compose(applySchedulers());
    }
}
