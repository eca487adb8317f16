/*
 * Posts each message to the looper's thread, runs handleMessage there, then runs at most one
 * pending callback. The callback is shared state that setCallback replaces and dispatchMessage
 * clears.
 */
package com.download.handler;

/**
 * 把消息投递到 TaskLooper 线程并在该线程上处理
 */
public abstract class MessageHandler {
    private final TaskLooper looper;
    private volatile HandlerCallback callback;

    public MessageHandler(TaskLooper looper) {
        this.looper = looper;
    }

    public void setCallback(HandlerCallback callback) {
        synchronized (this) {
            this.callback = callback;
        }
    }

    public void sendEmptyMessage(int what) {
        sendMessage(what, null);
    }

    public void sendMessage(int what) {
        sendMessage(what, null);
    }

    public void sendMessage(int what, Object obj) {
        final HandlerMessage msg = new HandlerMessage(what, obj);
        // Messages run in the order posted; if the looper has not started yet, they wait in its
        // queue.
        looper.post(() -> dispatchMessage(msg));
    }

    /**
     * 处理消息后，执行等待该消息码的回调（只执行一次）
     */
    public void dispatchMessage(HandlerMessage msg) {
        handleMessage(msg);
        HandlerCallback cb = callback;
        // A plain callback fires after the next message of any code; a HandlerAction fires only
        // after a message with its own code.
        if (cb != null && (!(cb instanceof HandlerAction) || ((HandlerAction) cb).what == msg.what)) {
            synchronized (this) {
                // The second check under the lock skips a callback that was replaced since it was
                // read, and clearing it makes each callback run once; handle runs outside the
                // lock.
                if (callback != cb) {
                    return;
                }
                callback = null;
            }
            cb.handle(msg);
        }
    }

    public abstract void handleMessage(HandlerMessage msg);
}
