package com.tencent.jaltalor.keepalive;

import android.content.Context;

/** One way of keeping the app's process alive. */
public interface KeepAliveStrategy {
    void startKeepAlive(Context context, KeepAliveConfig config);
}
