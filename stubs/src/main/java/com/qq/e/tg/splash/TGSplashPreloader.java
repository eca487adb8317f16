// Stand-in for the GDT ad SDK's TGSplashPreloader: preloads splash ads. The stand-in serves none, so a
// preload ends in onError (no ad).
package com.qq.e.tg.splash;

import android.content.Context;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class TGSplashPreloader {
    public TGSplashPreloader(Context context, String appId, String posId, LoadAdParams params) {
    }

    public void execute(SplashADPreloadListener listener) {
        listener.onError(new AdError(AdError.NO_AD, "no ad"));
    }
}
