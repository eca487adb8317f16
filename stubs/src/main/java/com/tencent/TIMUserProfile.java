// Stand-in for the old TIM IM SDK's TIMUserProfile: a user's profile.
package com.tencent;

import java.util.Map;

import java.util.Collections;

public class TIMUserProfile {
    private String identifier;
    private String nickName;
    private String faceUrl;

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The profile's custom fields (none here). */
    public Map<String, byte[]> getCustomInfo() {
        return Collections.emptyMap();
    }
}
