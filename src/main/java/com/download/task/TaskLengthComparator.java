/*
 * Orders DownloadSingleTask objects by their request's bufferSize, smallest first (10 against 20
 * returns -1); with the raw Comparator signature, any other element type fails with
 * ClassCastException.
 */
package com.download.task;

import java.util.Comparator;

//按请求的缓冲区大小排序
public class TaskLengthComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        DownloadSingleTask task1 = (DownloadSingleTask) o1;
        DownloadSingleTask task2 = (DownloadSingleTask) o2;
        return compareTasks(task1, task2);
    }

    public  int compareTasks(DownloadSingleTask task1, DownloadSingleTask task2) {
        if (task1.request.bufferSize > task2.request.bufferSize) {
            return 1;
        } else if (task1.request.bufferSize< task2.request.bufferSize) {
            return -1;
        } else {
            return 0;
        }
    }
}
