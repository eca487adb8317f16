package com.tencent.jaltalor.component.account.core;

/**
 * The manager treats a null store as no persistence at all.
 */
public interface AccountStore {
    /**
     * 存储帐号
     * @param account 帐号
     * @return 是否存储成功
     */
    boolean saveAccount(Account account);

    /**
     * 获取帐号
     * @return 帐号
     */
    Account getAccount();

    /**
     * 删除帐号
     */
    boolean delAccount();
}
