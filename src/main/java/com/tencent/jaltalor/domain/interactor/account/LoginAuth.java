/*
 * Runs login authentication for an existing Account. After null checks on both arguments, execute
 * passes the stored account to the repository's loginAuth and returns the resulting Account stream
 * through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAccountRepository;

import io.reactivex.Observable;

public class LoginAuth extends Usecase<Account> {
  private IAccountRepository mAccountRepository;
  /**
   * The same account object is sent on every execute call.
   */
  private Account mAccount;

  public LoginAuth(IAccountRepository accountRepository, Account account) {
    Preconditions.checkNotNull(accountRepository);
    Preconditions.checkNotNull(account);
    this.mAccountRepository = accountRepository;
    this.mAccount = account;
  }

  @Override
  public Observable<Account> execute() {
    return this.mAccountRepository.loginAuth(this.mAccount).compose(applySchedulers());
  }
}
