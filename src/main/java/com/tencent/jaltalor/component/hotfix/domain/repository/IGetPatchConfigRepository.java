/*
 * Data source for the hotfix use cases: fetching the patch configuration and reporting a patch
 * event, each returned as an Observable.
 */
package com.tencent.jaltalor.component.hotfix.domain.repository;

import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;

import io.reactivex.Observable;

public interface IGetPatchConfigRepository {

	Observable<PatchConfigData> getConfig();

	Observable<Integer> reportPatchInfo(int patchId, int eventKey, int eventResult, String process);

}
