/*
 * Registers for a competition by passing a parameter object to an injected repository, and returns
 * the result stream on the base schedulers. Both constructor arguments go through
 * Preconditions.checkNotNull before they are stored.
 */
package com.tencent.jaltalor.domain.interactor.compete;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.domain.repository.ICompeteRepository;

import io.reactivex.Observable;

/**
 * 赛事参与报名
 */

public class CompeteRegister extends Usecase<CompeteRegisterResult> {

    private ICompeteRepository mCompeteRepository;
    private CompeteRegisterParams mRegisterParam;

    public CompeteRegister(ICompeteRepository repository, CompeteRegisterParams registerParam) {
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(registerParam);

        mCompeteRepository = repository;
        mRegisterParam = registerParam;
    }

    /**
     * 赛事参与报名
     */
    @Override
    public Observable<CompeteRegisterResult> execute() {
        // The stored params reference is passed as held, with no copy made here, so changes to
        // that object after construction reach later calls.
        return mCompeteRepository.registerCompete(mRegisterParam).compose(applySchedulers());
    }
}
