/*
 * Requests a mobile-binding code for one phone number. The constructor checks that the repository
 * and the number are non-null, and execute hands the number to the repository and returns its
 * response stream through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.account.BindMobileCodeRsp;
import com.tencent.jaltalor.domain.repository.IBindMobileCodeRepository;

import io.reactivex.Observable;

public class BindMobileCode extends Usecase<BindMobileCodeRsp> {
    private IBindMobileCodeRepository mBindMobileCodeRepository;
    private String mNumber;

    public BindMobileCode(IBindMobileCodeRepository repo, String number) {
        Preconditions.checkNotNull(repo);
        Preconditions.checkNotNull(number);
        mBindMobileCodeRepository = repo;
        mNumber = number;
    }

    @Override
    public Observable<BindMobileCodeRsp> execute() {
        // Each call asks the repository again with the number stored at construction.
        return mBindMobileCodeRepository.bindMobile(mNumber).compose(applySchedulers());
    }
}
