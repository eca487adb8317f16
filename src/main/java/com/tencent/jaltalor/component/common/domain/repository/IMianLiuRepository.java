package com.tencent.jaltalor.component.common.domain.repository;

import com.tencent.jaltalor.component.common.data.Entity.CheckMianLiuResult;

import io.a.ab;

public interface IMianLiuRepository {

    /**
     * Checks the given uin, IMSI and app id and yields one CheckMianLiuResult.
     */
    ab<CheckMianLiuResult> checkMianLiu(long uin, String imsi, String appId);
}
