package com.tencent.qgame.domain.repository;

import com.tencent.qgame.data.model.app.LiveNotificationInfo;

import io.a.ab;

public interface ILiveNotificationRepository {
    /**
     * Takes no arguments, so there is one notification info result per call.
     */
    public ab<LiveNotificationInfo> getLiveNotificationInfo();
}
