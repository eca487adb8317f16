/*
 * Runnable task with its own priority queue of inputs, run by a TaskDispatcher. Each execute,
 * executeDelayed or scheduleRepeating call queues an input with a deadline and schedules this. run
 * takes the earliest input, applies the function and calls onSuccess or handleError. It then
 * re-queues repeating inputs and, unless it failed, feeds the result to a chained task if the
 * filter allows. State moves from idle 10001 to executing 10004, then to complete 10003 or error
 * 10002, and back to idle.
 */
package com.tencent.xadlibrary;

import androidx.annotation.NonNull;

import com.tencent.xadlibrary.callback.Callback2;

import java.util.Queue;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * 用于执行异步任务
 *
 * 异步任务支持链式操作
 * 异步任务支持错误分发
 * 异步任务支持定时执行
 *
 * 任务支持取消功能
 *
 * @param <P> executing parameter type
 * @param <R> executing result type
 */
class AsyncTask<P, R> implements Runnable {
    /**
     * Queue entry. runAt is an absolute deadline in epoch ms and period the original offset. type
     * is 0 for one-shot or 1 for repeating. Ordering is by runAt, so the queue yields the earliest
     * deadline first.
     */
    public static class TaskItem<P> implements Comparable {
        P data;
        long runAt;
        int type;
        long period;
    
        public TaskItem(P data, long runAt, long period, int type) {
            this.data = data;
            this.runAt = runAt;
            this.type = type;
            this.period = period;
        }
    
        public int compareDeadline(@NonNull TaskItem<P> another) {
            // Difference in ms, cast to int: deadlines 1000 and 1500 give -500, so the first sorts
            // ahead.
            return (int) (runAt - another.runAt);
        }
    
        @Override
        public int compareTo(@NonNull Object o) {
            return compareDeadline((TaskItem<P>) o);
        }
    }
    
    protected Callback2<P, R> function;
    /**
     * Receives this task's result. It is set by then and chain and holds one task, so a later then
     * replaces the earlier one.
     */
    protected AsyncTask<R, ?> next;
    Future<?> future;
    public Exception error;
    protected Callback2<R, Boolean> filter;
    protected Callback2<Void, Void> onFinish;
    /**
     * volatile so that writes made on the running thread are visible to getState callers on other
     * threads.
     */
    protected volatile int state;
    private Object tag;
    protected Callback2<R, Void> onSuccess;
    protected Callback2<Exception, Void> onError;
    private TaskDispatcher executor;
    
    static int MODE_CONCURRENT = 100;
    static int MODE_SERIAL = 101;
    
    /**
     * Held only until the chained task has been started, then cleared.
     */
    protected R result;
    private int mode;
    Queue<TaskItem<P>> queue;
    Runnable pendingRunnable;
    /**
     * Delay before starting next, set by then; it does not delay this task.
     */
    protected long delay;
    
    AsyncTask() {
        this(TaskDispatcher.getInstance());
    }
    
    AsyncTask(Callback2<P, R> function) {
        this(TaskDispatcher.getInstance());
        this.function = function;
    }
    
    AsyncTask(TaskDispatcher executor) {
        this.executor = executor;
        mode = MODE_SERIAL;
        state = 10001; // idle
        result = null;
        
        queue = new PriorityBlockingQueue<>();
    }
    
    public int getState() {
        return state;
    }
    
    /**
     * Queues a null input and schedules it, so this starts the task after the delay rather than
     * only storing a value.
     */
    AsyncTask<P, R> setDelay(long delay) {
        return executeDelayed(delay, null);
    }
    
    /**
     * 链式调用另一个异步任务
     */
    <D> AsyncTask<R, D> then(long delay, Callback2<R, D> continuation) {
        // Returns the new task so that calls can be chained; the delay applies when this task
        // hands its result on.
        AsyncTask<R, D> next = new AsyncTask<>(continuation);
        this.delay = delay;
        this.next = next;
        
        return next;
    }
    
    /**
     * 开始任务
     */
    AsyncTask<P, R> executeDelayed(long delay, P data) {
        // Without a dispatcher nothing is queued and the task never runs.
        if (executor != null) {
            enqueue(data, delay);
            
            executor.scheduleDelayed(this, delay);
        }
        
        return this;
    }
    
    /**
     * 设置任务函数
     */
    AsyncTask<P, R> setFunction(Callback2<P, R> functor) {
        this.function = functor;
        return this;
    }
    
    AsyncTask<P, R> setExecutor(TaskDispatcher dispatcher) {
        this.executor = dispatcher;
        return this;
    }
    
    /**
     * 调用任务
     */
    public R call(P p) throws JSONException {
        R r = null;
        if (function != null) {
            r = function.apply(p);
        }
        
        return r;
    }
    
    /**
     * 子类可复写此方法,来支持对错误进行预处理
     */
    protected void handleError(Exception error) {
        this.state = 10002; // error
        try {
            this.error = error;
            if (onError != null) {
                onError.apply(error);
            }
        } catch (Exception ignored) {}
    }
    
    void enqueue(P data, long runAt) {
        enqueueTyped(data, runAt, 0);
    }
    
    // type 0 runs once, type 1 is re-queued after each run
    void enqueueTyped(P data, long runAt, int type) {
        // The offset becomes an absolute deadline and is also kept as period: offset 2000 at time
        // T gives runAt T+2000 and period 2000.
        queue.offer(new TaskItem<>(data, System.currentTimeMillis() + runAt, runAt, type));
    }
    
    int getMode() {
        return mode;
    }
    
    /**
     * 设置执行模式,{@link #MODE_CONCURRENT}{@link #MODE_SERIAL}
     */
    AsyncTask<P, R> setMode(int mode) {
        this.mode = mode;
        return this;
    }
    
    /**
     * 设置定时执行任务
     */
    AsyncTask<P, R> scheduleRepeating(long period, P data) {
        // Only one input is queued; run re-queues it after each run because its type is 1, while
        // the dispatcher reruns this at the fixed rate.
        if (executor != null) {
            enqueueTyped(data, period, 1);
            executor.scheduleAtFixedRate(this, period, period, TimeUnit.MILLISECONDS);
        } else {
            XadLog.logWarning("Task", "");
        }
        return this;
    }
    
    AsyncTask<P, R> setOnError(Callback2<Exception, Void> onError) {
        this.onError = onError;
        return this;
    }
    
    AsyncTask<P, R> setOnSuccess(Callback2<R, Void> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }
    
    AsyncTask<P, R> setFilter(Callback2<R, Boolean> filter) {
        this.filter = filter;
        return this;
    }
    
    void enqueueNow(P data) {
        enqueueTyped(data, 0, 0);
    }
    
    public AsyncTask<P, R> executeNow(P data) {
        enqueueNow(data);
        
        // Schedules only when the queue was empty before this input; otherwise it relies on run,
        // which reschedules itself while a due input remains. Scheduling goes to
        // TaskDispatcher.getInstance(), not the executor field.
        if (queue.size() == 1) {
            TaskDispatcher.getInstance().schedule(this);
        }
        return this;
    }
    
    /**
     * Called after every run, whether it succeeded or failed; exceptions from removal or onFinish
     * are swallowed.
     */
    protected void finish2() {
        try {
            if (executor != null) {
                executor.removeTask(this);
            }
            if (onFinish != null) {
                onFinish.apply(null);
            }
        } catch (Exception ignored) {}
    }
    
    <D> AsyncTask<R, D> chain(Callback2<R, D> continuation) {
        return then(0, continuation);
    }
    
    Object getTag() {
        return tag;
    }
    
    AsyncTask<P, R> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    boolean cancel() {
        next = null;
        error = null;
        queue.clear();
        
        if (executor != null) {
            executor.removeTask(this);
        }
  
        // True only if a future was set and cancel(false) succeeded; cancel(false) does not
        // interrupt a call already in progress.
        return future != null && future.cancel(false);
    }
    
    AsyncTask<P, R> execute() {
        return executeNow(null);
    }

    @Override
    public void run() {
        state = 10004; // executing
        // Start time of this run, used as the base for the next repeat deadline and for the due
        // check at the end.
        long curTs = System.currentTimeMillis();
        
        TaskItem<P> item = null;
        try {
            // On an empty queue poll returns null and reading item.data throws; the catch passes
            // that to handleError.
            item = queue.poll();
            result = call(item.data);
            state = 10003; // complete
            if (onSuccess != null) {
                onSuccess.apply(result);
            }
        } catch (Exception e) {
            String ads_error = "error:" + e.getMessage();
            handleError(e);
        }
        
        if (item != null && item.type == 1) {
            // A repeating input gets a deadline one period after this run started: period 5000 and
            // start T give T+5000.
            item.runAt = item.period + curTs;
            queue.add(item);
        }
        
        finish2();
        
        try {
            // Chains only when this run did not fail, and the filter may stop the result from
            // being passed on.
            if (next != null && state != 10002) {
                if (filter == null || filter.apply(result)) {
                    next.executeDelayed(delay, result);
                }
            }
            
            result = null;
        } catch (Exception e) {
            String ads_error = "error:" + e.getMessage();
            result = null;
            handleError(e);
        } finally { //reset task state to idle
            // Always back to idle, so 10003 or 10002 is visible only until this point.
            state = 10001;
        }

        // If another input is already due, an immediate rerun is scheduled, so queued inputs drain
        // one per run.
        item = queue.peek();
        if (item != null && (item.runAt - curTs <= 0 && executor != null)) {
            executor.scheduleDelayed(this, 0);
        }
    }
}
