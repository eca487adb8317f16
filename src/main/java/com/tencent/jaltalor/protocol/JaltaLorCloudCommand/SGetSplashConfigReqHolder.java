package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

/**
 * Mutable box for passing an SGetSplashConfigReq out of a call. value may be null.
 */
public final class SGetSplashConfigReqHolder {

    public SGetSplashConfigReq value;

    public SGetSplashConfigReqHolder() {
    }

    public SGetSplashConfigReqHolder(SGetSplashConfigReq value) {
        this.value = value;
    }
}
