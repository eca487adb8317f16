/*
 * Keeps the avatar URL and nickname in private observable fields that the page reads through
 * getters. update() fills them from the stored profile.
 */
package com.tencent.jaltalor.presentation.viewmodels.setting;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.helper.util.AccountUtil;

/**
 * Header of the settings page: the signed-in user's avatar and nickname.
 */
public class SettingHeaderViewModel {
    private final ObservableField<String> headerImageUrl = new ObservableField<>();
    private final ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> getHeaderImageUrl() {
        return headerImageUrl;
    }

    public ObservableField<String> getName() {
        return name;
    }

    /** Shows the profile of the given (current) account. */
    public void update(Account account) {
        // A null account leaves both fields as they were, with no clearing.
        if (account == null) {
            return;
        }
        // The profile comes from AccountUtil, not from the account argument; the argument only
        // decides whether to update.
        UserProfile profile = AccountUtil.getUserProfile();
        headerImageUrl.set(profile.getDefaultFaceUrl());
        name.set(profile.nickName);
    }
}
