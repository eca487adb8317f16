/*
 * Use case that fetches the patch configuration from the injected repository, subscribing on the
 * heavy-task scheduler.
 */
package com.tencent.jaltalor.component.hotfix.domain.interactor;

import com.tencent.jaltalor.component.hotfix.domain.repository.IGetPatchConfigRepository;
import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

public class GetPatchConfig extends Usecase<PatchConfigData> {

	private IGetPatchConfigRepository mGetPatchConfigRepository;

	public GetPatchConfig(IGetPatchConfigRepository getPatchConfigRepository) {
		mGetPatchConfigRepository = getPatchConfigRepository;
	}

	@Override
	public Observable<PatchConfigData> execute() {
		// Only subscribeOn is applied, so items reach subscribers on that scheduler's thread
		// unless the caller adds observeOn.
		return mGetPatchConfigRepository.getConfig().subscribeOn(RxSchedulers.heavyTask());
	}

}
