/*
 * Reports the outcome of one cloud command back through the repository. The constructor captures
 * every value of the report, and execute sends them and emits the repository's Boolean reply
 * through applySchedulers.
 */
package com.tencent.jaltalor.domain;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.ICloudCommandRepository;

import io.reactivex.Observable;

import java.util.Map;

public class ReportCommandResult extends Usecase<Boolean> {
	private ICloudCommandRepository mRepo;
	private long mCmdID;
	private int mStatus;
	/**
	 * Held by reference as passed, so edits the caller makes to this map before execute runs are
	 * included in the report.
	 */
	private Map<String, String> mExtras;
	private int mErrno;
	
	public ReportCommandResult(ICloudCommandRepository repo, long cmdId, int status, Map<String, String> extras, int errno) {
		mRepo = repo;
		mCmdID = cmdId;
		mStatus = status;
		mExtras = extras;
		mErrno = errno;
	}

	@Override
	public Observable<Boolean> execute() {
		return mRepo.reportCommandResult(mCmdID, mStatus, mExtras, mErrno).compose(applySchedulers());
	}
}
