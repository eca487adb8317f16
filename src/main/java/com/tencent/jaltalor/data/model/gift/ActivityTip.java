package com.tencent.jaltalor.data.model.gift;

/**
 * The activity entry over the gift panel: its icon and the page it opens.
 */
public class ActivityTip {
    public String iconUrl;
    public String jumpUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
