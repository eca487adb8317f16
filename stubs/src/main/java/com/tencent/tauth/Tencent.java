// Stand-in for QQ Connect's Tencent: sign-in and share through the QQ app. QQ is not installed here:
// each call tells its listener onError(ERROR_NOT_INSTALLED), and no activity result carries an answer.
// Sign-in succeeds only when the run gives an account (system properties "qq.openid" and "qq.access_token"):
// the listener then gets the answer QQ gives, valid for EXPIRES_IN seconds.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int ERROR_NOT_INSTALLED = -1;
    public static final long EXPIRES_IN = 90L * 24 * 3600;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static int notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
        }
        return ERROR_NOT_INSTALLED;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String openId = System.getProperty("qq.openid");
        if (openId == null || openId.isEmpty()) {
            return notInstalled(listener);
        }
        try {
            listener.onComplete(new JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", System.getProperty("qq.access_token", "")).put("expires_in", EXPIRES_IN));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }
}
