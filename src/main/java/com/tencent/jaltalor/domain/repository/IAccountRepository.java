package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.a.ab;

/**
 * Each login method returns its own provider's account type; loginAuth takes and returns the
 * generic Account.
 */
public interface IAccountRepository {
    ab<WXAccount> loginByWX(String code);

    ab<QQAccount> loginByQQ(QQAccount qqAccount);

    ab<Account> loginAuth(Account account);

    ab<UserProfile> getUserProfile(long anchorId);

    ab<WXAccount> refreshToken(WXAccount account);
}
