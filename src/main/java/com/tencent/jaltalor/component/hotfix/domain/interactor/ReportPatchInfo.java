/*
 * Use case that reports one patch event through the repository. Callers chain the setters to fill
 * patch id, event key, result and process, then call execute; unset ints stay 0 and the process
 * stays null.
 */
package com.tencent.jaltalor.component.hotfix.domain.interactor;

import com.tencent.jaltalor.component.hotfix.domain.repository.IGetPatchConfigRepository;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

public class ReportPatchInfo extends Usecase<Integer> {

	private IGetPatchConfigRepository mGetPatchConfigRepository;
	private int                       mPatchId;
	private int                       mEventKey;
	private int                       mEventResult;
	private String                    mProcess;

	public ReportPatchInfo(IGetPatchConfigRepository getPatchConfigRepoistory) {
		mGetPatchConfigRepository = getPatchConfigRepoistory;
	}

	public ReportPatchInfo setPatchId(int patchId) {
		mPatchId = patchId;
		return this;
	}

	public ReportPatchInfo setEventKey(int eventKey) {
		mEventKey = eventKey;
		return this;
	}

	public ReportPatchInfo setEventResult(int eventResult) {
		mEventResult = eventResult;
		return this;
	}

	public ReportPatchInfo setProcess(String process) {
		mProcess = process;
		return this;
	}


	@Override
	public Observable<Integer> execute() {
		// The fields are read when execute is called, so setter calls made afterwards do not
		// change the returned Observable; threading comes from the base class's applySchedulers.
		return mGetPatchConfigRepository.reportPatchInfo(mPatchId, mEventKey, mEventResult, mProcess)
				.compose(applySchedulers());
	}

}
