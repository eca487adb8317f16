package com.tencent.jaltalor.data.repository;

/**
 * The state of the latest gift send: its handle (one more for every send) and its progress (0
 * while its request is out, 100 once answered).
 */
public class GiftSendRepository {
    private static final GiftSendRepository instance = new GiftSendRepository();

    private long sendHandle = 0;
    private long sendProgress = 100;

    public static GiftSendRepository getInstance() {
        return instance;
    }

    public synchronized long startSend() {
        sendProgress = 0;
        return ++sendHandle;
    }

    public synchronized void finishSend(long handle) {
        if (handle == sendHandle) {
            sendProgress = 100;
        }
    }

    public synchronized long getSendHandle() {
        return sendHandle;
    }

    public synchronized long getSendProgress() {
        return sendProgress;
    }
}
