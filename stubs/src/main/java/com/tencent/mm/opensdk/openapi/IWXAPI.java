// Stand-in for the WeChat OpenSDK's IWXAPI: talks to the WeChat app. WeChat is not installed here: nothing
// is registered or sent, and no intent carries an answer from it.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
