/*
 * Process-wide scheduler and event bus for the ad code. Tasks are queued by mode: concurrent ones
 * are posted to a Handler on the main looper, serial ones to a SchedulerPool, and every scheduled
 * task is kept in a list so cancel can find it by tag and removeTask can drop it. Posted runnables
 * are WeakRunnable wrappers recorded on the task as pendingRunnable, which is what later gets
 * removed. Events are delivered synchronously to subscribers registered for their exact class.
 */
package com.tencent.xadlibrary;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 调度异步任务和事件
 */
class TaskDispatcher {

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private SchedulerPool scheduler = new SchedulerPool();
    /**
     * Keyed by exact event class; each queue holds subscribers in registration order with no
     * duplicates.
     */
    private final Map<Class<? extends AdEvents.Event>, ConcurrentLinkedQueue<EventSubscriber>> eventSubscribers = new ConcurrentHashMap<>();
    /**
     * Strong references to scheduled tasks; the posted WeakRunnable holds its task only weakly, so
     * this list keeps tasks reachable until cancel or removeTask drops them.
     */
    private final List<AsyncTask> tasks = new CopyOnWriteArrayList<>();

    private TaskDispatcher() {
    }

    /**
     * Holder idiom: the instance is created on first getInstance call, with class initialization
     * making that thread-safe.
     */
    private static class InstanceHolder {
        private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    }

    // 单例
    static TaskDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The wrapper is stored on the task so cancel and removeTask can remove the exact Runnable
     * that was posted.
     */
    private WeakRunnable wrap(final AsyncTask task) {
        WeakRunnable wrap = new WeakRunnable(task);
        task.pendingRunnable = wrap;
        return wrap;
    }

    void schedule(AsyncTask task) {
        scheduleDelayed(task, 0);
    }

    void scheduleDelayed(AsyncTask task, long when) {
        synchronized (tasks) {
            tasks.add(task);
            // setExecutor links the task to this dispatcher before its mode chooses the main
            // looper or the scheduler pool; when is a delay in milliseconds, and only the serial
            // path keeps a future.
            if (task.setExecutor(this).getMode() == AsyncTask.MODE_CONCURRENT) {
                mainHandler.postDelayed(wrap(task), when); // 调度到主线程
            } else {
                task.future = scheduler.scheduleInMillis(wrap(task), when);
            }

        }
    }

    /**
     * 轮询任务
     * @param task 任务体
     * @param when 首次延迟
     * @param rate 间隔
     * @param unit {@link TimeUnit}
     */
    void scheduleAtFixedRate(final AsyncTask task, final long when, final long rate, final TimeUnit unit) {
        synchronized (tasks) {
            String s = "task:" + task.toString() + " start in " + when + " " + unit;
            tasks.add(task);
            // Concurrent tasks tick on the scheduler pool and each tick posts a fresh WeakRunnable
            // to the main looper, replacing pendingRunnable; in both modes the stored future is
            // the pool's periodic one.
            task.future = task.setExecutor(this).getMode() == AsyncTask.MODE_CONCURRENT ?
                    scheduler.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            // 调度回mainHandler
                            mainHandler.post(wrap(task));
                        }
                    }, when, rate, unit) :
                    scheduler.scheduleAtFixedRate(wrap(task), when, rate, unit);
        }
    }

    void dispatch(AdEvents.Event event) {
        synchronized (eventSubscribers) {
            // Subscribers run on the caller's thread while the subscriber lock is held; the match
            // is on the exact class, so a subclass event does not reach subscribers of its parent,
            // and an unregistered class is ignored.
            if (!eventSubscribers.containsKey(event.getClass())) {
                return;
            }
            for(EventSubscriber subscriber : eventSubscribers.get(event.getClass())) {
                subscriber.onEvent(event);
            }
        }
    }

    void register(Class<? extends AdEvents.Event> evt, EventSubscriber subscriber) {
        synchronized (eventSubscribers) {
            // Registering the same subscriber twice for one class is logged and ignored.
            if (eventSubscribers.containsKey(evt)) {
                final ConcurrentLinkedQueue<EventSubscriber> queue = eventSubscribers.get(evt);
                if (!queue.contains(subscriber)) {
                    queue.add(subscriber);
                } else {
                    XadLog.logWarning("Dispatcher", " same obj register twice");
                }
            } else {
                final ConcurrentLinkedQueue<EventSubscriber> queue = new ConcurrentLinkedQueue<>();
                queue.add(subscriber);
                eventSubscribers.put(evt, queue);
            }
        }
    }

    void cancel(Object tag) {
        synchronized (tasks) {
            tasks.iterator();
            // 新建，防止并发
            final List<AsyncTask> deletes = new CopyOnWriteArrayList<>();
            // Tasks with a null tag never match. Each match is cancelled and its pending runnable
            // removed from the pool (serial) or main handler (concurrent), falling back to the
            // task itself when it was never wrapped; matches leave the list only after the loop.
            for (AsyncTask task : tasks) {
                Object o;
                if ((o = task.getTag()) != null && o.equals(tag)) {
                    if (task.getMode() == AsyncTask.MODE_SERIAL) {
                        task.cancel();
                        scheduler.remove(task.pendingRunnable == null ? task : task.pendingRunnable);
                    } else {
                        task.cancel();
                        mainHandler.removeCallbacks(task.pendingRunnable == null ? task : task.pendingRunnable);
                    }
                    deletes.add(task);
                    String s =  "task:" + task.toString() + " cancel";
                }
            }
            tasks.removeAll(deletes);
            String s =  " cancel done tasks:" + tasks.size();
        }
    }

    /**
     * Drops one task without calling its cancel: it leaves the list and its pending runnable is
     * removed from the queue that matches its mode.
     */
    void removeTask(AsyncTask adTask) {
        synchronized (tasks) {
            tasks.remove(adTask);
            if (adTask.getMode() == AsyncTask.MODE_CONCURRENT) {
                mainHandler.removeCallbacks(adTask.pendingRunnable == null ? adTask : adTask.pendingRunnable);
            } else {
                scheduler.remove(adTask.pendingRunnable == null ? adTask : adTask.pendingRunnable);
            }
        }
    }

    void unregister(Class<? extends AdEvents.Event> evt, EventSubscriber subscriber) {
        synchronized (eventSubscribers) {
            // Unregistering from a class never registered does nothing; an emptied queue stays in
            // the map.
            if (eventSubscribers.containsKey(evt)) {
                eventSubscribers.get(evt).remove(subscriber);
            }
        }
    }

    /**
     * Runs its target only while it is still reachable; once the target has been collected the
     * reference is cleared and every later run returns at once.
     */
    public static class WeakRunnable implements Runnable {

        private WeakReference<Runnable> target;

        public WeakRunnable(Runnable r) {
            target = new WeakReference<>(r);
        }

        @Override
        public void run() {
            if (target == null) {
                return;
            }
            final Runnable r;
            if ((r = target.get()) == null) {
                target = null;
                return;
            }
            r.run();
        }
    }
}
