package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.app.LiveNotificationInfo;

import io.a.ab;

public interface ILiveNotificationRepository {
    /**
     * Takes no arguments, so there is one notification info result per call.
     */
    public ab<LiveNotificationInfo> getLiveNotificationInfo();
}
