/*
 * Defers listener callbacks through handler messages: each post method packs its arguments into a
 * ListenerMessage and sends it under a ServiceAction code, and handleMessage later unpacks it and
 * calls the matching DownloadListener2 method. Tasks without a listener are skipped, except that a
 * cancel still runs the task's removal callback. Fields a post method doesn't set stay at 0 or
 * null, so start, complete and cancel messages carry code 0 and no text.
 */
package com.download.task;

import com.download.handler.HandlerMessage;
import com.download.handler.MessageHandler;
import com.download.handler.TaskLooper;

//监听回调分发
public class ServiceHandler extends MessageHandler {
    private static final String TAG = "ServiceHandler";
    ServiceHandler(TaskLooper handlerThread) {
        super(handlerThread);
    }

    /**开始*/
    void postStart(DownloadTask task) {
        ListenerMessage message = ListenerMessage.builder().setTask(task).build();
        sendMessage(ServiceAction.START, message);
    }

    /**下载成功*/
    void postComplete(DownloadTask task) {
        ListenerMessage message = ListenerMessage.builder().setTask(task).build();
        sendMessage(ServiceAction.COMPLETE, message);
    }

    //下载失败
    void postFailed(DownloadTask task, int errorCode, final String msg) {
        ListenerMessage message = ListenerMessage.builder().setTask(task)
                .setCode(errorCode).setMessage(msg).build();
        sendMessage(ServiceAction.FAILED, message);
    }

    //下载取消
    void postCancel(DownloadTask task) {
        ListenerMessage message = ListenerMessage.builder().setTask(task).build();
        sendMessage(ServiceAction.CANCEL, message);
    }

    //下载进度
    void postProgress(DownloadTask ti, long downloadBytesOneSecond, long totalBytesDownloaded) {
        // downloadBytesOneSecond goes into bytesDone and totalBytesDownloaded into bytesTotal;
        // handleMessage passes them back in the same order.
        ListenerMessage message = ListenerMessage.builder().setTask(ti)
                .setBytesDone(downloadBytesOneSecond).setBytesTotal(totalBytesDownloaded).build();
        sendMessage(ServiceAction.PROGRESS, message);
    }

    @Override
    public void handleMessage(HandlerMessage msg) {
        // Cast before the switch, so every message sent to this handler must carry a
        // ListenerMessage.
        ListenerMessage message = (ListenerMessage) msg.obj;
        switch (msg.what) {
            case ServiceAction.START:
                if (this.hasListener(message.task)) {
                    message.task.listener.onStart(message.task);
                }
                break;
            case ServiceAction.COMPLETE:
                if (this.hasListener(message.task)) {
                    message.task.listener.onComplete(message.task);
                }
                break;
            case ServiceAction.FAILED:
                if (this.hasListener(message.task)) {
                    message.task.listener.onFailed(message.task, message.code, message.message);
                }
                break;
            case ServiceAction.CANCEL:
                // 下载取消：通知监听器并执行移除回调
                if (this.hasListener(message.task)) {
                    message.task.listener.onCancel(message.task);
                }
                // 执行移除回调
                if (message.task != null && message.task.removalCallback != null) {
                    message.task.removalCallback.onTaskRemoved(message.task);
                }
                break;
            case ServiceAction.PROGRESS:
                if (this.hasListener(message.task)) {
                    message.task.listener.onProgress(message.task, message.bytesDone, message.bytesTotal);
                }
                break;
            default:
                break;
        }
    }

    private boolean hasListener(DownloadTask ti) {
        // A null task or a task without a listener makes every action except cancel a no-op.
        return ti != null && ti.listener != null;
    }

    /**
     * Carrier for one callback's arguments, built fresh per post so queued messages don't share
     * state.
     */
    private static class ListenerMessage {
        DownloadTask task;
        int code;
        String message;
        long bytesDone;
        long bytesTotal;

        public static ListenerMessageBuilder builder() {
            return new ListenerMessageBuilder();
        }

        private static class ListenerMessageBuilder {
            DownloadTask task;
            int code;
            String message;
            long bytesDone;
            long bytesTotal;

            public ListenerMessageBuilder setTask(DownloadTask task) {
                this.task = task;
                return this;
            }

            ListenerMessageBuilder setCode(int code) {
                this.code = code;
                return this;
            }

            ListenerMessageBuilder setMessage(final String message) {
                this.message = message;
                return this;
            }

            ListenerMessageBuilder setBytesDone(long bytesDone) {
                this.bytesDone = bytesDone;
                return this;
            }

            ListenerMessageBuilder setBytesTotal(long bytesTotal) {
                this.bytesTotal = bytesTotal;
                return this;
            }

            /**
             * Copies every builder field, including ones left at 0 or null.
             */
            public ListenerMessage build() {
                ListenerMessage msg = new ListenerMessage();
                msg.task = task;
                msg.code = code;
                msg.message = message;
                msg.bytesDone = bytesDone;
                msg.bytesTotal = bytesTotal;
                return msg;
            }
        }
    }

    private interface ServiceAction {
        int START = 0;
        int COMPLETE = 1;
        int FAILED = 2;
        int CANCEL = 3;
        int PROGRESS = 4;
    }
}
