/*
 * Loads the profile of one user id. The constructor requires a non-null repository and a positive
 * uid, and execute asks the repository for that profile and returns it through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.domain.repository.IAccountRepository;

import io.reactivex.Observable;

public class GetUserProfile extends Usecase<UserProfile> {
  private IAccountRepository mAccountRepository;
  private long mUid;

  public GetUserProfile(IAccountRepository accountRepository, long uid) {
    Preconditions.checkNotNull(accountRepository);
    // Zero and negative ids fail this check, e.g. uid 0 is rejected with the message "argument uid
    // is error".
    Preconditions.checkArgument(uid > 0, "argument uid is error");
    this.mAccountRepository = accountRepository;
    this.mUid = uid;
  }

  @Override
  public Observable<UserProfile> execute() {
    return this.mAccountRepository.getUserProfile(this.mUid).compose(applySchedulers());
  }
}
