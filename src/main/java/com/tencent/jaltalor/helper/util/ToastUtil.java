/*
 * Shows toasts from any thread. makeText only builds a Toast that the caller must show. showToast
 * loads resource strings and shows the text with the application context, moving the show onto the
 * main thread when it is called elsewhere.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;

/**
 * Toasts of the app: makeText builds one for the caller to show; showToast shows one on the main thread
 * with the application's context.
 */
public class ToastUtil {
    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId, int duration) {
        showToast(BaseApplication.getString(resId), duration);
    }

    /**
     * Null or empty text shows nothing. Off the main thread, the toast is created and shown inside
     * the posted Runnable, not on the caller's thread.
     */
    public static void showToast(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> Toast.makeText(BaseApplication.getApplicationContext(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /**
     * Shows the server's message of a business error, else the given message.
     */
    public static void showToast(Throwable error, CharSequence defaultText) {
        // A null error, another exception type or an empty server message falls back to
        // defaultText. If that is empty too, nothing is shown.
        if (error instanceof WnsBusinessException
                && !TextUtils.isEmpty(((WnsBusinessException) error).getErrorMsg())) {
            showToast(((WnsBusinessException) error).getErrorMsg());
        } else {
            showToast(defaultText);
        }
    }
}
