/*
 * Declares one check that takes a user number, an IMSI and an app id and emits a
 * CheckMianLiuResult.
 */
package com.tencent.jaltalor.component.common.domain.repository;

import com.tencent.jaltalor.component.common.data.Entity.CheckMianLiuResult;

import io.reactivex.Observable;

public interface IMianLiuRepository {

    Observable<CheckMianLiuResult> checkMianLiu(long uin, String imsi, String appId);
}
