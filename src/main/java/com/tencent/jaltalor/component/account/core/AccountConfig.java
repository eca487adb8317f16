/*
 * Bundles the account module's pluggable parts, built once from a Builder obtained through
 * newBuilder. build copies the builder's fields. A missing AccountSecurity becomes a
 * DefaultAccountSecurity on the application context, and a missing AccountLogger becomes a no-op
 * DefaultAccountLogger. Store, auth and change listener stay null when unset. The class has no
 * setters, so a config cannot be altered after build.
 */
package com.tencent.jaltalor.component.account.core;

import android.content.Context;

public class AccountConfig {
    private AccountSecurity accountSecurity;
    private AccountStore accountStore;
    private AccountLogger accountLogger;
    private AccountAuth accountAuth;
    private AccountChangeListener accountChangeListener;

    private AccountConfig(Builder builder) {
        Context context = builder.mContext;
        // Because of these fallbacks getAccountSecurity and getAccountLogger never return null,
        // while the other three getters may.
        accountSecurity = builder.mAccountSecurity != null ? builder.mAccountSecurity : new DefaultAccountSecurity(context);
        accountStore = builder.mAccountStore;
        accountAuth = builder.mAccountAuth;
        accountLogger = builder.mAccountLogger != null ? builder.mAccountLogger : new DefaultAccountLogger();
        accountChangeListener = builder.mAccountChangelistener;
    }

    public AccountSecurity getAccountSecurity() {
        return accountSecurity;
    }

    public AccountStore getAccountStore() {
        return accountStore;
    }

    public AccountLogger getAccountLogger() {
        return accountLogger;
    }

    public AccountAuth getAccountAuth() {
        return accountAuth;
    }

    public AccountChangeListener getAccountChangeListener() {
        return accountChangeListener;
    }


    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context mContext;
        private AccountSecurity mAccountSecurity;
        private AccountStore mAccountStore;
        private AccountLogger mAccountLogger;
        private AccountAuth mAccountAuth;
        private AccountChangeListener mAccountChangelistener;

        private Builder(Context context) {
            // Only the application context is kept, so the config does not hold a shorter-lived
            // caller context; a null context throws NullPointerException here.
            this.mContext = context.getApplicationContext();
        }

        /**
         * Each setter overwrites any earlier value and returns this for chaining; passing null for
         * security or logger brings back the default at build time.
         */
        public Builder setAccountSecurity(AccountSecurity accountSecurity) {
            this.mAccountSecurity = accountSecurity;
            return this;
        }

        public Builder setAccountStore(AccountStore accountStore) {
            this.mAccountStore = accountStore;
            return this;
        }

        public Builder setAccountAuth(AccountAuth accountAuth) {
            this.mAccountAuth = accountAuth;
            return this;
        }

        public Builder setAccountLogger(AccountLogger accountLogger) {
            this.mAccountLogger = accountLogger;
            return this;
        }

        public Builder setAccountChangeListener(AccountChangeListener accountChangelistener) {
            this.mAccountChangelistener = accountChangelistener;
            return this;
        }

        /**
         * Each call makes a new AccountConfig from the builder's current values, so one builder
         * can yield several configs.
         */
        public AccountConfig build() {
            return new AccountConfig(this);
        }
    }
}
