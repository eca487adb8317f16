// Stand-in for the Midas pay SDK's IAPMidasPayCallBack: told how a payment ended, or that it needs a sign-in.
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
