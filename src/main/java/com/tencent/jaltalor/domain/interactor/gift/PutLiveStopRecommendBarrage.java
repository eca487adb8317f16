/*
 * Use case that reports a click on a recommended barrage after a stream stops. It sends the
 * current anchor id and the id of the anchor jumped to to the live-stop repository; the Object
 * result carries no typed payload.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GetLiveStopInfoRepositoryImpl;

import io.reactivex.Observable;

/**
 * 上报推荐弹幕点击信息
 */
public class PutLiveStopRecommendBarrage extends Usecase<Object> {

    private long mCurAnchor;
    private long mJumpAnchor;

    public PutLiveStopRecommendBarrage(long curAnchor, long jumpAnchor) {
        mCurAnchor = curAnchor;
        mJumpAnchor = jumpAnchor;
    }

    @Override
    public Observable<Object> execute() {
        return GetLiveStopInfoRepositoryImpl.getInstance().putStopRecommendBarrage(mCurAnchor, mJumpAnchor).compose(applySchedulers());
    }
}
