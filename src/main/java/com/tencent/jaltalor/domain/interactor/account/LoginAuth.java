package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAccountRepository;

import io.a.ab;

public class LoginAuth extends Usecase<Account> {
  private IAccountRepository mAccountRepository;
  private Account mAccount;

  /**
   * Both the repository and the account must be non-null; either null fails at construction.
   */
  public LoginAuth(IAccountRepository accountRepository, Account account) {
    Preconditions.checkNotNull(accountRepository);
    Preconditions.checkNotNull(account);
    this.mAccountRepository = accountRepository;
    this.mAccount = account;
  }

  @Override
  public ab<Account> execute() {
    return this.mAccountRepository.loginAuth(this.mAccount).a(applySchedulers());
  }
}
