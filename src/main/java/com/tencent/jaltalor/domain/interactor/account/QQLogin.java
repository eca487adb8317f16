/*
 * Logs in with a QQAccount. execute asks the repository to log in, and for each account it emits,
 * stores it through AccountUtil and requests a profile refresh before the value reaches the
 * subscriber. These side effects are attached before applySchedulers, so they run as part of the
 * upstream chain rather than in the subscriber's own handling.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAccountRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.qqapi.QQAccount;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class QQLogin extends Usecase<QQAccount> {
  public static final String TAG = "Account.QQLogin";
  private IAccountRepository mAccountRepository;
  private QQAccount mQQAccount;

  public QQLogin(IAccountRepository accountRepository, QQAccount qqAccount) {
    Preconditions.checkNotNull(accountRepository);
    Preconditions.checkNotNull(qqAccount);

    this.mAccountRepository = accountRepository;
    this.mQQAccount = qqAccount;
  }

  @Override
  public Observable<QQAccount> execute() {
    Observable<QQAccount> result = mAccountRepository.loginByQQ(mQQAccount).doOnNext((Consumer<QQAccount>) account -> {
      // Storing comes first, so the refresh that follows is requested only after the new account
      // has been set.
      AccountUtil.setAccount(account, true);
      AccountUtil.refreshUserProfile(5L);
    });
    return result.compose(applySchedulers());
  }
}
