package com.tencent.jaltalor.component.common.push.base;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * What the push channels share: whether push is enabled, the token of each push type, and the
 * callback told of each new token and of each failed set-up.
 */
public class PushRuntime {
    public interface Callback {
        void onToken(String token, int pushType);

        void onFailed(int errorCode, int pushType, String info);
    }

    public final boolean enabled;
    public final Callback callback;
    private final SparseArray<String> tokens = new SparseArray<>();

    public PushRuntime(boolean enabled, Callback callback) {
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Stores the token of a push type; "" clears it. Only a non-empty token goes to the callback.
     */
    public void setToken(String token, int pushType) {
        synchronized (tokens) {
            tokens.put(pushType, token);
        }
        if (callback != null && !TextUtils.isEmpty(token)) {
            callback.onToken(token, pushType);
        }
    }
}
