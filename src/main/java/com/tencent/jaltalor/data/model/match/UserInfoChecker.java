package com.tencent.jaltalor.data.model.match;

/**
 * Whether a match asks the user for personal details before signing up.
 */
public final class UserInfoChecker {

    private UserInfoChecker() {
    }

    /** needInfo is UserInfo's mask: 1 mobile, 2 name, 4 id. */
    public static boolean needUpload(int needInfo) {
        return UserInfo.needUpload(needInfo);
    }
}
