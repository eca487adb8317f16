package com.tencent.safemode;

import android.content.Context;

/** The safe-mode client's hold on the app: the context and the channel id it was set up with. */
public class SafeModeManagerClient {
    private static Context sContext;
    private static String sChannelId;

    public static void init(Context context, String channelId) {
        sContext = context.getApplicationContext();
        sChannelId = channelId;
    }

    public static Context getContext() {
        return sContext;
    }

    /** The channel of the running build; safe-mode prefs kept under another channel are stale. */
    public static String getChannelId(Context context) {
        return sChannelId;
    }
}
