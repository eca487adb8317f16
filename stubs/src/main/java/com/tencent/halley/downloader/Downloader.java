// Stand-in for the Halley download SDK's Downloader: makes download tasks and runs each on its own thread.
package com.tencent.halley.downloader;

public class Downloader {
    public DownloaderTask createNewTask(String url, String dir, String name, DownloaderTaskListener listener) {
        return new DownloaderTask(url, dir, name, listener);
    }

    public void addNewTask(DownloaderTask task) {
        new Thread(task, "halley-download").start();
    }

    /** Stops the task; the stand-in keeps no task files, so deleteConfigFile has nothing to delete. */
    public void deleteTask(DownloaderTask task, boolean deleteConfigFile) {
        task.cancel();
    }
}
