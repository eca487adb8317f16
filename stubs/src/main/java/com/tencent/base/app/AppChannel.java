// Stand-in for the maker's "base" SDK AppChannel: the install channel. Nothing in this build sets one.
package com.tencent.base.app;

public final class AppChannel {
    private AppChannel() {
    }

    public static String getChannelId() {
        return "";
    }
}
