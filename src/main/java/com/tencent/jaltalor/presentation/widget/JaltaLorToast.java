package com.tencent.jaltalor.presentation.widget;

import android.content.Context;

/**
 * The app's toast made from a string resource or a text (a QQToast; call show()).
 */
public final class JaltaLorToast {
    private JaltaLorToast() {
    }

    public static QQToast fromRes(Context context, int resId, int duration) {
        return QQToast.makeText(context, context.getString(resId), duration);
    }

    public static QQToast fromText(Context context, CharSequence text, int duration) {
        return QQToast.makeText(context, text, duration);
    }
}
