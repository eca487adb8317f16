// Stand-in for the WeChat OpenSDK's BaseReq: a request to WeChat (WeChat is not installed here).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    /** 1 sign-in, 2 share, 4 a message WeChat sent to the app. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
