package com.tencent.rtmp.net;

/** Fetches a connection's URL off the caller's thread and hands the reply (empty on failure) to its data callback. */
final class RequestThread extends Thread {
    private final TXHttpUrlConnection connection;

    RequestThread(TXHttpUrlConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        String reply = connection.getOutputFromUrl(connection.mUrl);
        connection.dataCallback(reply, reply.length());
    }
}
