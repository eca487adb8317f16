package com.tencent.jaltalor.data.model.account;

/**
 * The signed-in account, as the pages after sign-in read it.
 */
public class LoginInfo {
    public boolean showProfileTip;

    public boolean shouldShowProfileTip() {
        return showProfileTip;
    }
}
