package com.tencent.jaltalor.component.account.core;

/**
 * Called once from AccountManager.initialize with the stored account, which may be null.
 */
public interface AccountAuth {
    /**
     * 帐号鉴权
     * @param account 帐号
     */
    void auth(Account account);
}
