package com.download.handler;

/**
 * 消息处理完成后的回调，在 handler 的线程上执行
 */
public interface HandlerCallback {
    void handle(HandlerMessage msg);
}
