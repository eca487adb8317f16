package com.download.task;

/**
 * 任务移除回调接口
 * 
 */
public interface TaskRemovalCallback {
    /**
     * 当任务被移除时调用
     * 
     * @param task 被移除的任务
     */
    void onTaskRemoved(DownloadTask task);
}
