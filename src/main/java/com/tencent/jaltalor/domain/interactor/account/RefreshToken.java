/*
 * Refreshes the token of a WXAccount. Both constructor arguments must be non-null, and execute
 * passes the stored account to the repository and returns the refreshed account stream through
 * applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAccountRepository;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

public class RefreshToken extends Usecase<WXAccount> {
    private IAccountRepository mAccountRepository;
    /**
     * Sent unchanged to refreshToken each time execute is called.
     */
    private WXAccount mWXAccount;

    public RefreshToken(IAccountRepository accountRepository,WXAccount wxAccount) {
        Preconditions.checkNotNull(accountRepository);
        Preconditions.checkNotNull(wxAccount);
        this.mAccountRepository = accountRepository;
        this.mWXAccount = wxAccount;
    }
    @Override
    public Observable<WXAccount> execute() {
        return mAccountRepository.refreshToken(mWXAccount).compose(applySchedulers());
    }
}
