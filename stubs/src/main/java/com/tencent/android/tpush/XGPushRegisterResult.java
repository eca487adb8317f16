// Stand-in for the XG push SDK's XGPushRegisterResult: the device's push token.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "{token=" + token + "}";
    }
}
