/*
 * Submits a league registration through an IRegisterRepository. The constructor checks the
 * repository with Preconditions.checkNotNull and stores the registration id and account type. Each
 * call of execute forwards both values to registerLeague and composes the returned Observable with
 * the Usecase's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.register;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.domain.repository.IRegisterRepository;

import io.reactivex.Observable;

/**
 * 联赛报名
 */
public class LeagueRegister extends Usecase<CompeteRegisterResult> {

    private IRegisterRepository mRegisterRepository;
    private int mRegisterId;
    private String mAccountType;

    public LeagueRegister(IRegisterRepository repository, int registerId, String accountType) {
        Preconditions.checkNotNull(repository);
        mRegisterRepository = repository;
        mRegisterId = registerId;
        mAccountType = accountType;
    }

    @Override
    public Observable<CompeteRegisterResult> execute() {
        return mRegisterRepository.registerLeague(mRegisterId, mAccountType).compose(applySchedulers());
    }
}
