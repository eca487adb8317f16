package com.tencent.jaltalor.data.model.anchorcard;

import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;

/**
 * An anchor as its info dialog shows it; followStatus 1 when followed.
 */
public class AnchorInfo {
    public String name;
    public String faceUrl;
    public String brief;
    public long fansCount;
    public long secondaryCount;
    public int followStatus;
    public UserPrivilege privilege;
}
