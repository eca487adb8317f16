/*
 * Pairs a one-shot callback with the message code it waits for; dispatchMessage checks what.
 */
package com.download.handler;

/**
 * 在 handler 处理完消息码 what 之后执行一次的回调
 */
public abstract class HandlerAction implements HandlerCallback {
    final int what;
    final MessageHandler handler;

    public HandlerAction(int what, MessageHandler handler) {
        this.what = what;
        this.handler = handler;
    }
}
