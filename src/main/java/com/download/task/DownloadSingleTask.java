/*
 * Drives one download request through its group's loopers. start marks the task running, takes a
 * block for its pipe, starts the network handler and posts a start event. stop closes the network
 * handler, then in its callback the file handler, then either renames the file and posts
 * completion or posts cancellation, and finish hands control back to the group. onError instead
 * closes both handlers and lets the group choose between a retry and finishing.
 */
package com.download.task;

import com.download.handler.HandlerAction;
import com.download.handler.HandlerMessage;
import com.downloader.log.Logger2;
import com.download.pipe.DataBlockPipe;
import com.download.pipe.DataInfo;

/**
 * 单个下载任务
 */
public class DownloadSingleTask {
    private static final String TAG = "DownloadSingleTask";
    public final DownloadGroup group;

    public DataInfo info;
    public DownloadTask request;

    public NetDownloadHandler netHandler;
    public FileDownloadHandler fileHandler;
    public ServiceHandler dispatcher;

    public DataBlockPipe pipe;

    /**
     * Read and written from different threads, hence volatile; the rename callback in stop checks
     * it, so a task already stopped by onError does not post completion.
     */
    public volatile boolean running;


    public DownloadSingleTask(DownloadTask task, DownloadGroup group) {
        //1 初始
        request = task;
        this.group = group;
        netHandler = new NetDownloadHandler(group.netHandler, this);
        fileHandler = new FileDownloadHandler(group.fileHandler, this);
        dispatcher = group.dispatcher;
        pipe = new DataBlockPipe(this, group.blockPool);
        running = false;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 运行控制
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void start() {
        //1运行开始
        running = true;
        //2申请数据块
        pipe.acquire();
        Logger2.info(TAG, "start url=" + request.url);

        // pipe.acquire runs before the network handler starts so the pipe holds a block before any
        // write reaches it.
        netHandler.start();
        dispatcher.postStart(request);
    }

    public void cancel() {
        netHandler.cancel();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 状态管理
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public boolean isRunning() {
        return running;
    }

    /**
     * 依次关闭网络与文件handler，之后取消任务或重命名文件并完成任务
     */
    public void stop(final boolean cancelled) {
        netHandler.sendClose(new HandlerAction(2, netHandler) {
            @Override
            public void handle(HandlerMessage msg) {
                Logger2.info(TAG, "net handler close done");
                fileHandler.sendClose(new HandlerAction(FileDownloadHandler.FileMessage.CLOSE, fileHandler) {
                    @Override
                    public void handle(HandlerMessage msg) {
                        Logger2.info(TAG, "file handler close done");
                        if (!cancelled) {
                            fileHandler.sendRename(info, new HandlerAction(FileDownloadHandler.FileMessage.RENAME, fileHandler) {
                                @Override
                                public void handle(HandlerMessage msg) {
                                    // Completion and finish are skipped once running is false, for
                                    // example after onError.
                                    if (running) {
                                        Logger2.info(TAG, "file handler rename done");
                                        dispatcher.postComplete(request);
                                        finish();
                                    }
                                }
                            });
                        } else {
                            dispatcher.postCancel(request);
                            finish();
                        }
                    }
                });
            }
        });
    }

    private void finish() {
        running = false;
        group.onTaskFinished(this);
    }

    /**
     * 任务报错
     * 1.重试次数用尽时将失败通知到service
     * 2.关闭文件handler与网络handler
     * 3.通知任务组
     */
    public void onError(final int errorCode, final String errorMsg) {
        // Holds the group's monitor, the same one scheduleNext locks, so the retry enqueue it
        // triggers cannot run alongside another scheduleNext.
        synchronized (group) {
            running = false;
            Logger2.info(TAG, "notifyTaskFail errorCode=" + errorCode + ",errorMsg=" + errorMsg);

            // The failure event reaches the service only when no retries remain.
            if (0 >= request.retryCount){
                dispatcher.postFailed(request, errorCode, errorMsg);
            }

            fileHandler.sendClose(null);
            netHandler.sendClose(null);
            group.onTaskFailed(this);

            // Decremented after onTaskFailed reads it: with retryCount 2 the request is retried
            // twice, and the third failure posts the failure and finishes.
            request.retryCount--;
        }
    }

    public void reportProgress() {
        // info must be set before this runs; it supplies the total and downloaded sizes.
        dispatcher.postProgress(request, info.netTotalSize, info.netProgressSize);
    }
}
