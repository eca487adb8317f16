package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.app.LiveNotificationInfo;
import com.tencent.jaltalor.data.repository.LiveNotificationRepositoryImpl;

import io.a.ab;
import io.a.ah;

/**
 * Fetches live notification info. There are no arguments, so every instance issues the same
 * request through applySchedulers().
 */
public class GetLiveNotificationInfo extends Usecase<LiveNotificationInfo> {

    private final ah<LiveNotificationInfo, LiveNotificationInfo> custorSchedulersTransformer = single -> single.c(
            RxSchedulers.heavyTask()).a(RxSchedulers.heavyTask());

    @Override
    public ab<LiveNotificationInfo> execute() {
        return LiveNotificationRepositoryImpl.getInstance().getLiveNotificationInfo().a(applySchedulers());
    }
}
