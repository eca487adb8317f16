// Stand-in for the GDT ad SDK's TGSplashAdListener: what became of a splash ad.
package com.qq.e.tg.splash;

import com.qq.e.comm.util.AdError;

public interface TGSplashAdListener {
    void onADExposure();

    void onADDismissed();

    void onADPresent();

    void onADClicked();

    void onADTick(long timeMs);

    void onADFetch();

    void onNoAD(AdError error);

    void onADSkip();
}
