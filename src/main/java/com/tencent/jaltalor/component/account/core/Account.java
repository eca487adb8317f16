package com.tencent.jaltalor.component.account.core;

/**
 * A signed-in user of one login type (QQ, WeChat ...): the uid that the server gave and the
 * token of the login. Saved and restored as JSON.
 */
public abstract class Account implements JsonSerializable {
    public long uid;
    public int loginType;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public abstract int getLoginType();

    public abstract String getToken();
}
