/*
 * Takes no arguments: execute() fetches the live notification info from the
 * LiveNotificationRepositoryImpl instance and composes the base class's applySchedulers()
 * transformer onto it.
 */
package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.app.LiveNotificationInfo;
import com.tencent.jaltalor.data.repository.LiveNotificationRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class GetLiveNotificationInfo extends Usecase<LiveNotificationInfo> {

    private final ObservableTransformer<LiveNotificationInfo, LiveNotificationInfo> custorSchedulersTransformer = single -> single.subscribeOn(
            RxSchedulers.heavyTask()).observeOn(RxSchedulers.heavyTask());

    @Override
    public Observable<LiveNotificationInfo> execute() {
        // The stream is built from the repository at call time, so each execute() asks the
        // repository again.
        return LiveNotificationRepositoryImpl.getInstance().getLiveNotificationInfo().compose(applySchedulers());
    }
}
