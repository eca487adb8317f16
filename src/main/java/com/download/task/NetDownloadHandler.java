/*
 * Runs one download as a chain of handler messages: START prepares the local file and remote
 * length, each SLICE message asks the group's FlowController for the next range, downloads it into
 * task.pipe, sleeps out the rest of the window and posts the next slice, and FINISH calls
 * task.stop. currentSlice carries the last downloaded range between messages, and the cancelled
 * flag is written from whichever thread calls cancel. start must be called to begin; sendClose
 * queues the downloader's release.
 */
package com.download.task;

import com.download.pipe.RangeHeader;
import com.downloader.log.Logger2;
import com.downloader.net.NetTask;
import com.downloader.net.NetTaskFactory;
import com.e.a.a.error.DownloadErrors;
import com.download.handler.HandlerCallback;
import com.download.handler.HandlerMessage;
import com.download.handler.MessageHandler;
import com.download.handler.TaskLooper;

//网络下载处理
public class NetDownloadHandler extends MessageHandler {
    /**
     * Messages are sent with HandlerAction values and matched against these, relying on equal
     * numbers: PREPARE and START are 0, DOWNLOAD_SLICE and SLICE are 1, RELEASE is 2, and FINISH
     * (3) exists only in HandlerAction.
     */
    private interface HandlerCode {
        int START = 0;
        int SLICE = 1;
        int RELEASE = 2;
    }

    public interface HandlerAction {
        int PREPARE = 0;
        int DOWNLOAD_SLICE = 1;
        int RELEASE = 2;
        int FINISH = 3;
    }
    private static final String TAG = "NetDownloadHandler";
    private DownloadSingleTask task;
    public NetTask downloader;
    private RangeHeader currentSlice;
    /**
     * Volatile because cancel can run on another thread while slices are handled on the looper's
     * thread.
     */
    private volatile boolean cancelled; //任务是否被取消

    public NetDownloadHandler(TaskLooper handlerThread, DownloadSingleTask task) {
        super(handlerThread);
        this.task = task;
        this.downloader = NetTaskFactory.create();
        this.cancelled=false;
    }

    /**开始下载任务*/
    public void start() {
        sendEmptyMessage(HandlerCode.START);
    }

    //取消下载
    public void cancel() {
        markCancelled();
    }

    @Override
    public void dispatchMessage(HandlerMessage msgObj) {
        super.dispatchMessage(msgObj);
    }

    public void sendClose(HandlerCallback msgObj) {
        setCallback(msgObj);
        sendEmptyMessage(HandlerCode.RELEASE);
    }

    @Override
    public void handleMessage(HandlerMessage msgObj){
        switch (msgObj.what){
            case HandlerCode.START:
                prepareFile();
                break;
            case HandlerCode.SLICE:
                // Null on the first slice of a fresh download.
                RangeHeader slice = (RangeHeader) msgObj.obj;
                downloadSlice(slice);
                break;
            case HandlerCode.RELEASE:
                release();
                break;
            case HandlerAction.FINISH:
                // The code is boxed as an Integer by the finish helpers below.
                finishTask((int) msgObj.obj);
                break;
            default:break;
        }
    }

    //创建文件和目录
    private void prepareFile() {
        task.info = task.fileHandler.getDataInfo(task.request);
        if (task.info == null) {
            task.onError(DownloadErrors.ERROR_DIR_CREATE, DownloadErrors.MSG_DIR_CREATE);
            return;
        }
        // Resuming starts progress at the bytes already on disk.
        task.info.netProgressSize = task.info.localFileSize;  //起始位置
        downloader.init();
        task.info.netTotalSize = downloader.getFileLength(task.request);
        // A negative length is fatal unless no-limit mode is on, where nextSlice then serves one
        // open-ended range.
        if (task.info.netTotalSize < 0 && !task.group.speedControl.isNoLimit()) {    //无法获取文件长度
            task.onError(DownloadErrors.ERROR_LENGTH_UNAVAILABLE, DownloadErrors.MSG_LENGTH_UNAVAILABLE);
            return;
        }
        // Remote and local sizes match, so it finishes with code 0 without initialising the file
        // or configuring speed.
        if (task.info.netTotalSize > 0 && task.info.netTotalSize == task.info.localFileSize) {
            Logger2.info(TAG, "file was already download finished.");
            finishAlreadyDone();
            return;
        }
        task.fileHandler.sendInit(task.info);

        task.group.speedControl.configure(task.request.speedLimit, task.group.speed, task.group.listener);
        // Resume point as a fake previous slice, e.g. 500 local bytes gives 0..499 so the next
        // range starts at 500.
        currentSlice = task.info.localFileSize > 0 ? new RangeHeader(0, task.info.localFileSize - 1) : null;
        sendMessage(HandlerAction.DOWNLOAD_SLICE, currentSlice);
    }

    //下载切片
    private void downloadSlice(RangeHeader rangeHeader) {
        if (cancelled) {
            Logger2.info(TAG, "slice download cancel");
            finishCancelled();
            return;
        }
        // Marked before computing and downloading the slice, so waitIdle counts the download time
        // inside the window.
        task.group.speedControl.markTick();
        RangeHeader actualSlice = task.group.speedControl.nextSlice(task.info.netTotalSize, rangeHeader);
        // Null means the previous slice already reached the end of the file; ends with code 1.
        if (actualSlice == null) {
            finishWithError();
            return;
        }
        // An empty range from a zero limit fetches nothing and counts as 0 bytes, which matches
        // its length of 0 and leads to another window wait.
        long downloadBytes = (actualSlice.hasEnd && actualSlice.rangeStart > actualSlice.rangeEnd) ? 0 : downloader.download(task.request, actualSlice, task.pipe);
        Logger2.debug(TAG, "downloadBytes=" + downloadBytes);
        // Checked again because cancel can arrive while the download call runs.
        if (cancelled) {
            Logger2.info(TAG, "slice download cancel when downing");
            finishCancelled();
            return;
        }
        if (downloadBytes < 0) {
            //出错
            task.onError(task.request.readTimeout,task.request.tag);
            return;
        }

        // Becomes the previous slice for the next nextSlice call.
        currentSlice = actualSlice;
        if (actualSlice.hasEnd) {
            if (downloadBytes == task.info.netTotalSize) {
                finishWithError();
            } else if (downloadBytes != (actualSlice.rangeEnd - actualSlice.rangeStart + 1)) {
                //下载长度与切片长度不符
                task.onError(DownloadErrors.ERROR_LENGTH_MISMATCH, DownloadErrors.MSG_LENGTH_MISMATCH
                        + " downloadBytes=" + downloadBytes + ",slice=" + actualSlice.rangeEnd + "," + actualSlice.rangeStart);
            } else {
                // The full slice arrived, so the next one is queued after the window's remaining
                // time.
                scheduleNextSlice(task.group.speedControl.waitIdle());
            }
        } else {
            //无范围下载，直接收完即为结束。
            finishWithError();
        }
    }


    private void scheduleNextSlice(long waitMs) {
        if (waitMs > 0) {
            try {
                // Sleeps on the looper's thread, so no other message for this handler runs
                // meanwhile; an interrupt is only logged and the next slice is still posted.
                Thread.sleep(waitMs);
            } catch (InterruptedException e) {
                Logger2.error(TAG, "error:" + e);
            }
        }
        sendMessage(HandlerAction.DOWNLOAD_SLICE, currentSlice);
    }

    private void finishTask(int code){
        // Only code 2, used after cancellation, passes true; codes 0 and 1 pass false.
        task.stop(code == 2);
    }
    private void finishAlreadyDone() {
        sendMessage(HandlerAction.FINISH, 0);
    }

    private void finishWithError() {
        sendMessage(HandlerAction.FINISH, 1);
    }

    private void finishCancelled() {
        sendMessage(HandlerAction.FINISH, 2);
    }

    private void markCancelled() {
        // Stops the downloader first so a running download call can return, then sets the flag
        // checked before and after each slice.
        downloader.cancel();
        cancelled = true;
    }

    private void release(){
        downloader.release();
    }
}
