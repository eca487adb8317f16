// Stand-in for the Weibo SDK's WbShareHandler: no Weibo client is installed, so every share ends as cancelled. The
// result reaches the Activity the way the SDK's share screen returns it: onActivityResult with request code 1 and
// "_weibo_resp_errcode" = 1 (cancel), posted after shareMessage returns.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.lang.reflect.Method;

public class WbShareHandler {
    private static final int REQUEST_CODE = 1;
    private static final int ERR_CANCEL = 1;
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Log.i("WbShareHandler", "no Weibo client installed: share cancelled");
        if (activity == null) {
            return;
        }
        Intent result = new Intent().putExtra("_weibo_resp_errcode", ERR_CANCEL);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, result);
            } catch (ReflectiveOperationException e) {
                Log.w("WbShareHandler", "share result not delivered", e);
            }
        });
    }
}
