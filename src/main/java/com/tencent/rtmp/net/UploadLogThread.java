package com.tencent.rtmp.net;

/** Uploads a log file off the caller's thread and hands the server's reply (empty on failure) to the data callback. */
final class UploadLogThread extends Thread {
    private final TXHttpUrlConnection connection;
    private final String fileName;
    private final String urlServer;
    private final String userId;

    UploadLogThread(TXHttpUrlConnection connection, String fileName, String urlServer, String userId) {
        this.connection = connection;
        this.fileName = fileName;
        this.urlServer = urlServer;
        this.userId = userId;
    }

    @Override
    public void run() {
        String reply = connection.internalUploadFile(fileName, urlServer, userId);
        connection.dataCallback(reply, reply.length());
    }
}
