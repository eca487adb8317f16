/*
 * Declares the login and profile calls, each emitting through an Observable: WX login from a code
 * String, QQ and generic login from account objects, profiles by long anchor id, and WX token
 * refresh.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

public interface IAccountRepository {
    Observable<WXAccount> loginByWX(String code);

    Observable<QQAccount> loginByQQ(QQAccount qqAccount);

    Observable<Account> loginAuth(Account account);

    Observable<UserProfile> getUserProfile(long anchorId);

    Observable<WXAccount> refreshToken(WXAccount account);
}
