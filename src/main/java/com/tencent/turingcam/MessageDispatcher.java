/*
 * Runs callbacks on background threads, one per worker made by createWorker and addressed by the
 * random name it returns. The send and remove methods look that name up and do nothing when no
 * worker matches, so messages to an unknown name are dropped. Messages for one worker are handled
 * in queue order on its own thread, and errors from the callback go to its onError.
 */
package com.tencent.turingcam;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MessageDispatcher implements AsyncDispatcher {

    /**
     * A concurrent map lets workers be added and looked up from different threads.
     */
    private final Map<String, WorkerHandler> workers = new ConcurrentHashMap<>();
    private HandlerThread workerThread = new HandlerThread("MFA-ASYNC-WORKER");

    public MessageDispatcher() {
        workerThread.setPriority(Thread.MAX_PRIORITY);
        workerThread.start();

        final Handler handler = new Handler(workerThread.getLooper());
    }

    @Override
    public void sendDelayed(String name, int what, long delayMillis) {
        Handler mainHandler = workers.get(name);
        if(mainHandler != null) {
            mainHandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    @Override
    public void sendMessage(String name, Message message) {
        Handler mainHandler = workers.get(name);
        if(mainHandler != null) {
            // A delay of 0 queues the message behind those already due.
            mainHandler.sendMessageDelayed(message, 0);
        }
    }

    @Override
    public void removeMessages(String name, int what) {
        Handler mainHandler = workers.get(name);
        if(mainHandler != null) {
            mainHandler.removeMessages(what);
        }
    }

    @Override
    public String createWorker(MessageCallback callback) {
        if(callback == null) {
            return null;
        }
        // The random UUID both keys the worker and is appended to its thread name.
        String name = UUID.randomUUID().toString();
        HandlerThread handlerThread = new HandlerThread("MFA-ASYNC-WORKER-" + name);
        handlerThread.start();
        WorkerHandler workerHandler = new WorkerHandler(handlerThread, callback);
        workers.put(name, workerHandler);
        return name;
    }

    private class WorkerHandler extends Handler {
        private final MessageCallback callback;
        WorkerHandler(HandlerThread handlerThread, MessageCallback callback) {
            super(handlerThread.getLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Catching Throwable keeps a failing callback from escaping handleMessage, which would
            // end the worker's looper thread; onError receives it instead.
            try {
                callback.onMessage(msg);
            } catch (Throwable e) {
                callback.onError(e);
            }
        }
    }
}
