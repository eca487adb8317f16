package com.tencent.hybrid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Walks a context and the contexts it wraps (ContextWrapper.getBaseContext) to find one.
 */
public class ContextUtil {

    public interface FindCallBack {
        boolean found(Context context);
    }

    /**
     * The first context of the chain that callBack accepts, or null.
     */
    public static Context fundTarget(Context context, FindCallBack callBack) {
        while (context != null) {
            if (callBack.found(context)) return context;
            if (!(context instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        return null;
    }

    /**
     * The Activity that context is or wraps, or null.
     */
    public static Activity getActivity(Context context) {
        return (Activity) fundTarget(context, new FindCallBack() {
            @Override
            public boolean found(Context c) {
                return c instanceof Activity;
            }
        });
    }
}
