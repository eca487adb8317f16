/*
 * Asks the live repository singleton for second-level other data by app id and source value.
 * execute maps the WNS result into a SecondLevelOtherData stream and applies the base schedulers.
 * getUnionObservable returns the unmapped request, created anew on each call.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;

import io.reactivex.Observable;

public class GetLiveSecondOtherData extends Usecase<SecondLevelOtherData> {

    private static final String TAG = "GetLiveFrameList";

    private ILiveRepository mLiveRepository = LiveRepositoryImpl.getInstance();
    private String mAppId;

    /**
     * Passed to the repository as given, with no checks here.
     */
    private int source;

    public GetLiveSecondOtherData(String appId, int source) {
        mAppId = appId;
        this.source = source;

    }

    @Override
    public Observable<SecondLevelOtherData> execute() {
        return mLiveRepository.getSecondOtherData(mAppId, source).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return mLiveRepository.getSecondOtherData(mAppId, source);
    }
}
