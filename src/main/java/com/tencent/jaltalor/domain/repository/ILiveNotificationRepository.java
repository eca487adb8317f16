/*
 * Declares one parameterless fetch that emits LiveNotificationInfo as an Observable.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.app.LiveNotificationInfo;

import io.reactivex.Observable;

public interface ILiveNotificationRepository {
    public Observable<LiveNotificationInfo> getLiveNotificationInfo();
}
