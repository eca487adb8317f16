/*
 * Passes one string, held in the field named empty, to the injected live repository's home
 * second-floor request and applies the base schedulers. The class adds no logic of its own.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorData;

import io.reactivex.Observable;

/**
 * Rx响应式 UseCase 直播首页二楼数据
 */
public class GetSecondFloor extends Usecase<SecondFloorData> {

    private ILiveRepository mLiveRepository;
    /**
     * Passed through unchanged; this class never looks at its content.
     */
    private String empty;

    public GetSecondFloor(ILiveRepository liveRepository, String empty ) {
        mLiveRepository = liveRepository;
        this.empty = empty;
    }

    @Override
    public Observable<SecondFloorData> execute() {
        return mLiveRepository.getHomeSecondFloor(empty).compose(applySchedulers());
    }
}
