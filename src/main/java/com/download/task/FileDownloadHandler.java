/*
 * Performs a task's file work on the group's file looper: the send methods queue INIT, WRITE,
 * RENAME or CLOSE messages, and handleMessage routes each to the FileTask made by FileTaskFactory.
 * A failed open, write or rename is reported to the task through onError with its own code, which
 * closes both handlers and lets the group retry or finish.
 */
package com.download.task;

import com.downloader.file.FileTask;
import com.downloader.file.FileTaskFactory;
import com.download.handler.HandlerCallback;
import com.download.handler.HandlerMessage;
import com.download.handler.MessageHandler;
import com.download.handler.TaskLooper;
import com.download.pipe.DataBlock;
import com.download.pipe.DataInfo;

public class FileDownloadHandler extends MessageHandler {
    private static final String TAG = "FileDownloadHandler";


    private DownloadSingleTask task;

    public FileTask fileManager;

    public FileDownloadHandler(TaskLooper looper, DownloadSingleTask task) {
        super(looper);
        this.task = task;

        fileManager = FileTaskFactory.create();
    }

    public void sendInit(DataInfo info) {
        sendMessage(FileMessage.INIT, info);
    }

    public void sendWrite(DataBlock block) {
        sendMessage(FileMessage.WRITE, block);
    }

    /**
     * Sets the callback before queuing the message, the same order sendClose uses;
     * DownloadSingleTask.stop passes the step to run next.
     */
    public void sendRename(DataInfo info, HandlerCallback callback) {
        setCallback(callback);
        sendMessage(FileMessage.RENAME, info);
    }

    public void sendClose(HandlerCallback callback) {
        setCallback(callback);
        sendMessage(FileMessage.CLOSE);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // msg
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public interface FileMessage {

        /**
         * Message ids routed by handleMessage; the values must stay distinct because they share
         * one switch.
         */
        int INIT = 0;
        int WRITE = 1;
        int RENAME = 2;
        int CLOSE = 3;
    }

    /**
     * 获取下载任务对应的文件信息
     */
    public DataInfo getDataInfo(DownloadTask request) {
        return fileManager.prepare(request);
    }

    @Override
    public void dispatchMessage(HandlerMessage msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public void handleMessage(HandlerMessage msg) {
        int msgId = msg.what;
        // Ids outside the four FileMessage values match no case and are ignored.
        switch (msgId) {
            case FileMessage.INIT:
                handleInit((DataInfo) msg.obj);
                break;
            case FileMessage.WRITE:
                handleWrite((DataBlock) msg.obj);
                break;
            case FileMessage.RENAME:
                handleRename((DataInfo) msg.obj);
                break;
            case FileMessage.CLOSE:
                closeFile();
                break;
        }
    }

    /**
     * 初始化文件
     */
    private void handleInit(DataInfo info) {
        if (!fileManager.open(info)) {
            // Error codes are -2001 for open, -2002 for write and -2004 for rename; onError
            // decides from retryCount whether the failure is posted.
            task.onError(-2001, "file init fail");
        }
    }

    /**
     * 写入文件
     */
    private void handleWrite(DataBlock block) {
        if (!fileManager.write(block)) {
            task.onError(-2002, "file wire fail");
        }
    }

    /**
     * 重命名文件
     */
    private void handleRename(DataInfo info) {
        if (!fileManager.rename(info)) {
            task.onError(-2004, "file rename fail error");
        }
    }

    /**
     * 关闭当前文件的句柄
     */
    private void closeFile() {
        // Closes the open file through FileTask; stop and onError both queue this.
        fileManager.close();
    }
}
