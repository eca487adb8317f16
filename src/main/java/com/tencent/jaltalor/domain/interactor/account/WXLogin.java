/*
 * Logs in with a code. The constructor requires a non-null repository and a non-empty code, and
 * execute sends the code to the repository's loginByWX. For each WXAccount emitted, it logs the
 * success, stores the account through AccountUtil and requests a profile refresh, all before the
 * value reaches the subscriber. The stream then goes through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.account;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAccountRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class WXLogin extends Usecase<WXAccount> {
  public static final String TAG = "Account.WXLogin";

  private IAccountRepository mAccountRepository;
  private String mCode;
    
  public WXLogin(IAccountRepository accountRepository, String code) {
	Preconditions.checkNotNull(accountRepository);
	// TextUtils.isEmpty treats null and "" alike, so both are rejected here.
	Preconditions.checkArgument(!TextUtils.isEmpty(code), "argument code is empty");

	this.mAccountRepository = accountRepository;
	this.mCode = code;
  }

  @Override
  public Observable<WXAccount> execute() {
	Observable<WXAccount> result = mAccountRepository.loginByWX(mCode).doOnNext((Consumer<WXAccount>) account -> {
		GLog.i(TAG, "get weixin account success");
		AccountUtil.setAccount(account, true);
		AccountUtil.refreshUserProfile(5L);
	});
    return result.compose(applySchedulers());
  }
}
