// Stand-in for the GDT ad SDK's GDTADManager: setting up the ad SDK. There is no ad service here (the stand-in
// serves no ads: every request ends in "no ad"), so the SDK can't be set up and init fails, as it does where the
// SDK can't run.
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
        return false;
    }
}
