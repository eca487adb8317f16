/*
 * A mutable value that carries a code and its payload from sendMessage to handleMessage.
 */
package com.download.handler;

/**
 * 消息：what 为消息码，obj 为附带数据
 */
public class HandlerMessage {
    public int what;
    public Object obj;

    public HandlerMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
