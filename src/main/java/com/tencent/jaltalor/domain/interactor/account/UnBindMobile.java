/*
 * Unbinds a mobile number described by an UnbindMobileInfo. The constructor stores the info and
 * the repository as given, and execute forwards the info to the repository's unbindMobile,
 * returning its response through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.account.UnbindMobileInfo;
import com.tencent.jaltalor.data.model.account.UnbindMobileRsp;
import com.tencent.jaltalor.domain.repository.IUnBindMobileRepository;

import io.reactivex.Observable;

public class UnBindMobile extends Usecase<UnbindMobileRsp> {

    private UnbindMobileInfo mUnbindMobileInfo;
    private IUnBindMobileRepository mUnBindMobileRepository;

    /**
     * Unlike the other account use cases here, no null checks are made, so a null repository fails
     * only when execute is called.
     */
    public UnBindMobile(UnbindMobileInfo unbindMobileInfo, IUnBindMobileRepository repo) {
        mUnbindMobileInfo = unbindMobileInfo;
        mUnBindMobileRepository = repo;
    }

    @Override
    public Observable<UnbindMobileRsp> execute() {
    	return mUnBindMobileRepository.unbindMobile(mUnbindMobileInfo).compose(applySchedulers());
    }
}
