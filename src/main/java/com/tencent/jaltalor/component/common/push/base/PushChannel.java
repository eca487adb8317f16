package com.tencent.jaltalor.component.common.push.base;

/**
 * A vendor push channel (HuaweiPush: type 2). setUp starts it with the settings of the PushRuntime
 * and tells whether it was started; the token it gets is stored in the runtime under getPushType.
 */
public interface PushChannel {
    boolean setUp();

    int getPushType();
}
