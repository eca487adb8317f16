package com.tencent.vas.component.webview.ui;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

/**
 * The web view pool of pages opened with "enable_webview_pool": it keeps one warmed-up
 * CustomWebView (on a MutableContextWrapper) and hands it to the next page, re-based on that
 * page's activity; a new spare is warmed once the main thread is idle.
 */
public class ReUseWebView {
    private static CustomWebView sSpare;

    public static synchronized CustomWebView acquire(Context context) {
        CustomWebView view = sSpare;
        sSpare = null;
        if (view != null) {
            ((MutableContextWrapper) view.getContext()).setBaseContext(context);
            view.resetForReuse();
        } else {
            view = new CustomWebView(new MutableContextWrapper(context));
        }
        final Context appContext = context.getApplicationContext();
        Looper.myQueue().addIdleHandler(() -> {
            synchronized (ReUseWebView.class) {
                if (sSpare == null) {
                    sSpare = new CustomWebView(new MutableContextWrapper(appContext));
                }
            }
            return false;
        });
        return view;
    }
}
