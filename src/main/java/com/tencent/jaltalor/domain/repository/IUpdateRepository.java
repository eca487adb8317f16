/*
 * Declares one call that emits the UpdateVersion information.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.update.UpdateVersion;

import io.reactivex.Observable;

public interface IUpdateRepository {
    Observable<UpdateVersion> getUpdateVersion();
}
