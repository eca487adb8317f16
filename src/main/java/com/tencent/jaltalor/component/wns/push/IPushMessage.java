package com.tencent.jaltalor.component.wns.push;

/**
 * A decoded WNS push: a PushMsg (a message for the user) or a PushCommand.
 */
public interface IPushMessage {
}
