package com.tencent.jaltalor.component.common.push.channel;

import com.tencent.jaltalor.component.common.push.base.PushRuntime;

/**
 * The push state that the vendor receivers (MiPush type 1, Huawei type 2) hand their token to, and
 * the reporter of each registration result (result code, push type, device info).
 */
public class PushChannel extends PushRuntime {
    public interface TokenReporter {
        void report(long resultCode, int pushType, String deviceInfo);
    }

    public final TokenReporter tokenReporter;

    public PushChannel(Callback callback, TokenReporter tokenReporter) {
        super(true, callback);
        this.tokenReporter = tokenReporter;
    }
}
