package com.tencent.jaltalor.component.common;

import com.tencent.jaltalor.component.common.push.channel.PushChannel;

/**
 * The push channel that the vendor receivers hand their token to, and whether push runs in debug
 * mode. The channel is null until init hands it over (PushManager.registerPush).
 */
public class CommonRuntime {
    private static final CommonRuntime INSTANCE = new CommonRuntime();

    public volatile boolean debug;
    private volatile PushChannel pushChannel;

    public static CommonRuntime getInstance() {
        return INSTANCE;
    }

    public void init(boolean debug, PushChannel pushChannel) {
        this.debug = debug;
        this.pushChannel = pushChannel;
    }

    public PushChannel getPushChannel() {
        return pushChannel;
    }
}
