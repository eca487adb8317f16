/*
 * Runs one named group of downloads, starting queued tasks one after another. Each group owns
 * three TaskLoopers (network, file, service), a ServiceHandler that posts task events, a
 * FlowController and a BlockPool shared by its tasks. enqueue wraps a request in a
 * DownloadSingleTask, starts any looper not alive and calls scheduleNext, which starts the queue
 * head only while the scheduled flag is clear. Tasks leave through onTaskFinished or onTaskFailed;
 * both clear the flag via dequeue, then schedule the next head, re-enqueue the request for a
 * retry, or quit the loopers once the queue is empty.
 */
package com.download.task;

import com.download.constant.DownloadConstants;
import com.download.handler.TaskLooper;
import com.download.speed.SpeedLimiter;
import com.downloader.log.Logger2;
import com.download.pipe.BlockPool;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public class DownloadGroup {
    private static final String TAG = "DownloadGroupTask";

    //设置这个标志之后才能调用：net handler post开始下载任务，
    private volatile boolean scheduled;
    /*线程安全的PriorityBlockingQueue*/
    private final PriorityBlockingQueue<DownloadSingleTask> queue;
    private        String                                   groupName;

    TaskLooper                  netHandler;
    TaskLooper                  fileHandler;
    TaskLooper                  serviceHandler;
    ServiceHandler              dispatcher;
    FlowController              speedControl;
    BlockPool                   blockPool;

    int                         speed;
    SpeedLimiter                listener;



    public DownloadGroup(String groupName) {
        //1.初始化队列
        scheduled = false;
        // TaskLengthComparator decides which task is at the head; 10 is only the initial capacity,
        // as the queue grows as needed.
        queue = new PriorityBlockingQueue<>(10, new TaskLengthComparator());
        this.groupName = groupName;

        //2.初始化网络线程，IO线程
        netHandler = new TaskLooper("net_" + groupName);
        fileHandler = new TaskLooper("file_" + groupName);
        serviceHandler = new TaskLooper("service_" + groupName);

        //3.初始化分发器，流量控制器
        dispatcher = new ServiceHandler(serviceHandler);
        speedControl = new FlowController();

        //4.初始化数据池
        blockPool = new BlockPool();
        // 初始化：无效 - 不预先设置速度
        speed = DownloadConstants.SizeConstants.NO_LIMIT;
    }

    public DownloadGroup() {
        this(DownloadConstants.DefaultNames.DEFAULT_GROUP);
    }

    /**
     * 获取当前Group组名
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 设置当前Group组的下载速度
     */
    public void setSpeed(int speed) {
        Logger2.info(TAG, "GroupName= " + groupName + " setSpeed defaultGroupSpeed=" + speed);
        // Only positive values or NO_LIMIT (-1) are stored; 0 or -5 leave the previous speed in
        // place.
        if (speed > 0 || speed == DownloadConstants.SizeConstants.NO_LIMIT) {
            // 说明速度合理，进行设置
            this.speed = speed;
        }
    }

    /**
     * 重置当前group组
     */
    public void reset() {
        speedControl.enableNoLimitMode();
    }

    /**
     * 设置当前group组下载速度的回调
     */
    public void setListener(SpeedLimiter listener) {
        this.listener = listener;
    }

    /**
     * 判断给出的任务是否存在与当前组中
     */
    public boolean contains(DownloadTask request) {
        if (request == null || request.url == null) {
            return false;
        }
        // Locks on the DownloadGroup class, so scans in every group instance run one at a time.
        synchronized (DownloadGroup.class) {
            for (DownloadSingleTask task : queue) {
                if (request.equals(task.request)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 将任务添加到当前group组中
     */
    public boolean enqueue(DownloadTask request) {
        // Duplicates are refused by request equality, so re-adding a queued request returns false
        // without creating a task.
        if (request == null || request.url == null || contains(request)) {
            return false;
        }

        // Loopers are started before the task is queued so scheduleNext can start it at once;
        // onTaskFinished quits them when the queue empties.
        startHandlers();
        queue.add(new DownloadSingleTask(request, this));
        scheduleNext();
        return true;
    }

    /**
     * 终止下载任务
     */
    public DownloadTask complete(DownloadTask request, TaskRemovalCallback removalCb) {
        if (request == null) {
            return null;
        }
        // Only the first queued task equal to the request is handled: an idle one is removed and
        // its cancel event posted, while a running one stays queued here and is asked to cancel
        // through its network handler. null is returned when no queued task matches.
        synchronized (queue) {
            Iterator<DownloadSingleTask> iterator = queue.iterator();
            while (iterator.hasNext()) {
                DownloadSingleTask task = iterator.next();
                if (!request.equals(task.request)) {
                    continue;
                }
                task.request.removalCallback = removalCb;
                if (!task.isRunning()) {
                    dispatcher.postCancel(task.request);
                    iterator.remove();
                } else {
                    //3、处理运行中的任务
                    task.cancel();
                }
                return task.request;
            }
        }
        return null;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // 网络线程控制
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private void startHandlers() {
        if (!netHandler.isAlive()) netHandler.start();
        if (!fileHandler.isAlive()) fileHandler.start();
        if (!serviceHandler.isAlive()) serviceHandler.start();
    }

    private void stopHandlers() {
        netHandler.quit();
        fileHandler.quit();
        serviceHandler.quit();
    }

    /**
     * scheduled保护
     * 说明：若没有处于调度状态则启动队首未运行的任务
     */
    private synchronized void scheduleNext() {
        // The flag is set here and cleared only by dequeue, so an enqueue while a task is
        // scheduled just adds to the queue.
        if (!scheduled) {
            scheduled = true;
            DownloadSingleTask task = queue.peek();
            if (task != null && !task.isRunning()) {
                task.start();
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 任务状态保护，若这两个状态都没出现则不会分发下一个状态
    ///////////////////////////////////////////////////////////////////////////////////////////////
    void onTaskFinished(DownloadSingleTask task) {
        dequeue(task);

        // An empty queue quits all three loopers; enqueue calls startHandlers again before the
        // next task is queued.
        if (queue.size() == 0) {
            stopHandlers();
        } else {
            scheduleNext();
        }
    }

    void onTaskFailed(DownloadSingleTask task) {
        Logger2.info(TAG, "notifySingleTaskFail url=" + task.request.url + ", retry=" + task.request.retryCount);
        // retryCount is read before DownloadSingleTask.onError decrements it, so a count of 1
        // gives one more attempt and the next failure, seeing 0, finishes the task. dequeue must
        // come first, or contains would still find the task and enqueue would refuse the retry.
        if (task.request.retryCount > 0) {
            dequeue(task);
            enqueue(task.request);
        } else {
            onTaskFinished(task);
        }
    }

    private void dequeue(DownloadSingleTask task) {
        // Clearing the flag lets the next scheduleNext start the new head.
        queue.remove(task);
        scheduled = false;
    }

}
