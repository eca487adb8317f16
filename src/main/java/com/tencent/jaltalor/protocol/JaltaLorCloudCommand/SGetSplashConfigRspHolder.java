/*
 * Boxes one SGetSplashConfigRsp in a public field that either constructor or a caller sets.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SGetSplashConfigRspHolder {

    public SGetSplashConfigRsp value;

    public SGetSplashConfigRspHolder() {
    }

    public SGetSplashConfigRspHolder(SGetSplashConfigRsp value) {
        this.value = value;
    }
}
