// Stand-in for the GDT ad SDK's SplashADPreloadListener: how a splash ad preload ended.
package com.qq.e.tg.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADPreloadListener {
    void onLoadSuccess();

    void onError(AdError error);
}
