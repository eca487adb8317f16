/*
 * Fetches the list of cloud commands from the repository and returns it as an Observable passed
 * through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain;

import com.tencent.jaltalor.cloudcommand.CommandItem;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.ICloudCommandRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetCloudCommand extends Usecase<List<CommandItem>> {
	/**
	 * Source of the command list, set once in the constructor and read on every execute call.
	 */
	private ICloudCommandRepository mRepository;

	public GetCloudCommand(ICloudCommandRepository r) {
		mRepository = r;
	}

	@Override
	public Observable<List<CommandItem>> execute() {
		return mRepository.getCloudCommand().compose(applySchedulers());
	}
}
