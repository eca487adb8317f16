// Stand-in for the Midas pay SDK's APMidasPayAPI. There is no pay service here: every payment answers
// unpaid (resultCode and payState RESULT_UNPAID, nothing saved).
package com.tencent.midas.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.midas.api.request.APMidasGameRequest;

public final class APMidasPayAPI {
    public static final int RESULT_UNPAID = -1;

    private APMidasPayAPI() {
    }

    public static void setEnv(String env) {
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void init(Context context, APMidasGameRequest request) {
    }

    public static String getMidasSDKVersion(Context context) {
        return "stand-in";
    }

    public static void launchPay(Activity activity, APMidasGameRequest request, IAPMidasPayCallBack callback) {
        APMidasResponse response = new APMidasResponse();
        response.resultCode = RESULT_UNPAID;
        response.payState = RESULT_UNPAID;
        response.resultMsg = "payment is not available";
        if (callback != null) {
            callback.MidasPayCallBack(response);
        }
    }
}
