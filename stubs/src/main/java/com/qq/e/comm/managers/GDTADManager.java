// Stand-in for the GDT ad SDK's GDTADManager: setting up the ad SDK. The stand-in serves no ads (every
// request ends in "no ad"), so there is nothing to set up and init succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        return true;
    }
}
