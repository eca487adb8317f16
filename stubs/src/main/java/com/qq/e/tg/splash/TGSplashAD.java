// Stand-in for the GDT ad SDK's TGSplashAD: a splash ad. The stand-in serves no ads: fetching tells the
// listener onNoAD (on the main thread) and shows nothing.
package com.qq.e.tg.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class TGSplashAD {
    private final TGSplashAdListener listener;

    public TGSplashAD(Context context, String appId, String posId, TGSplashAdListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_AD, "no ad")));
    }
}
