/*
 * Holds one process-wide login state, a user id plus account, and persists it through the store,
 * listener and logger taken from an AccountConfig. initialize must run first, because every save,
 * restore, delete and log step reads mAccountConfig. setAccount updates memory and by default
 * saves and notifies the listener. logoutAccount clears memory, then deletes the saved copy and
 * notifies. isLogin and getAccount count the state as present only when the uid is positive and
 * the account is non-null.
 */
package com.tencent.jaltalor.component.account;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.account.core.AccountAuth;
import com.tencent.jaltalor.component.account.core.AccountChangeListener;
import com.tencent.jaltalor.component.account.core.AccountConfig;
import com.tencent.jaltalor.component.account.core.AccountLogger;
import com.tencent.jaltalor.component.account.core.AccountStore;

public class AccountManager {

    public static final String TAG = "Account.AccountManager";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static AccountManager mAccountManager;
    //保存当前账号状态的相关属性
    private long mActiveUid;
    private Account mActiveAccount;
    private AccountConfig mAccountConfig;

    public static AccountManager getInstance() {
        if (mAccountManager == null) {
            synchronized (AccountManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (mAccountManager == null) {
                    mAccountManager = new AccountManager();
                }
            }
        }
        return mAccountManager;
    }

    public void initialize(AccountConfig config) {
        mAccountConfig = config;
        AccountAuth accountAuth = mAccountConfig.getAccountAuth();
        Account account = restoreAccount();
        // auth is called even when the store is absent or held nothing, so it can receive null;
        // the active uid and account are not set here.
        accountAuth.auth(account);
    }

    public AccountConfig getAccountConfig() {
        return mAccountConfig;
    }

    public boolean isLogin() {
        if (mActiveAccount != null && mActiveUid > 0) {
            return true;
        } else {
            return false;
        }
    }

    public long getUid() {
        return mActiveUid;
    }

    public String getAccountToken() {
        return mActiveAccount != null ? mActiveAccount.getToken() : "";
    }

    public boolean setAccount(Account newAccount) {
        return setAccount(newAccount, true);
    }

    public boolean setAccount(Account newAccount, boolean needSave) {
        // A null account or a uid of zero or below returns false and leaves the current state
        // untouched.
        if (newAccount == null || newAccount.getUid() <= 0) {
            return false;
        }

        mActiveUid = newAccount.getUid();
        mActiveAccount = newAccount;
        // With needSave false nothing is written, the listener is not notified, and the call
        // always returns true.
        if (needSave) {
            return storeAccount(newAccount);
        } else {
            return true;
        }
    }

    public Account getAccount() {
        if (mActiveUid <= 0 || mActiveAccount == null) {
            return null;
        }

        return mActiveAccount;
    }

    public boolean logoutAccount() {
        // Memory is cleared before the delete, so isLogin is already false even if delAccount
        // fails or no store exists.
        mActiveUid = 0;
        mActiveAccount = null;
        return deleteAccount();
    }

    private boolean storeAccount(Account account) {
        boolean result = false;
        AccountStore accountStore = mAccountConfig.getAccountStore();
        if (accountStore == null || account == null) {
            logger(TAG, "accountStore or account is null");
        } else {
            result = accountStore.saveAccount(account);
            logger(TAG, "storeAccount " + (result ? "success" : "fail"));
        }
        // The listener gets CHANGE_TYPE_DEFAULT whether the save succeeded, failed or was skipped
        // for a missing store.
        AccountChangeListener listener = mAccountConfig.getAccountChangeListener();
        if (listener != null) {
            listener.onAcountChange(AccountChangeListener.CHANGE_TYPE_DEFAULT);
        }
        return result;
    }

    private Account restoreAccount() {
        logger(TAG, "restoreAccount start");

        Account oldAccount = null;
        AccountStore accountStore = mAccountConfig.getAccountStore();
        if (accountStore != null) {
            oldAccount = accountStore.getAccount();
            logger(TAG, "getAccount from accountStore  account " + (oldAccount != null ? "not null" : "is null"));
        }

        return oldAccount;
    }

    private boolean deleteAccount() {
        logger(TAG, "deleteAccount start");

        boolean result = false;
        AccountStore accountStore = mAccountConfig.getAccountStore();
        if (accountStore != null) {
            result = accountStore.delAccount();
        }
        AccountChangeListener listener = mAccountConfig.getAccountChangeListener();
        if (listener != null) {
            listener.onAcountChange(AccountChangeListener.CHANGE_TYPE_DELETE);
        }
        return result;
    }

    public void logger(String tag, String message) {
        AccountLogger logger = mAccountConfig.getAccountLogger();
        if (logger != null) {
            logger.log(tag, message);
        }
    }
}
