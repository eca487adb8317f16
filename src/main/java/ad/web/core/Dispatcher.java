/*
 * Central event bus and task scheduler, reached through a lazily created singleton from
 * getInstance. Subscribers register per AdEvent class, and dispatchEvent calls each subscriber
 * registered for the event's exact runtime class. postTask and scheduleRepeating record each task
 * in tasks, point the task back at this dispatcher and wrap it in a WeakRunnable. They then hand
 * it to the main-thread Handler or the ScheduledExecutor according to threadMode. cancelTask and
 * cancelByTarget take tasks out of both the list and the queue that holds them.
 */
package ad.web.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class Dispatcher {
    public Handler mainHandler;
    public ScheduledExecutor scheduler;
    /**
     * Keyed by exact event class, so an event of a subclass does not reach subscribers of its
     * parent class. Each queue holds a given subscriber at most once.
     */
    public final Map<Class<? extends AdEvent>, ConcurrentLinkedQueue<EventSubscriber>> listeners;
    public final List<DispatchTask> tasks;

    public Dispatcher() {
        // The Handler is bound to the main Looper, so mode 100 tasks run on the UI thread
        // whichever thread posts them.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scheduler = new ScheduledExecutor();
        this.listeners = new ConcurrentHashMap<>();
        this.tasks = new CopyOnWriteArrayList<>();
    }

    public void register(Class<? extends AdEvent> eventCode, EventSubscriber sub) {
        // Registration, removal and dispatch share one lock on the map. Handlers run while it is
        // held, and because the lock is reentrant a handler may register or unregister on the same
        // thread.
        synchronized (listeners) {
            if (listeners.containsKey(eventCode)) {
                ConcurrentLinkedQueue<EventSubscriber> subscribers = listeners.get(eventCode);
                if (!subscribers.contains(sub)) {
                    subscribers.add(sub);
                } else {
                    // A second registration of the same subscriber is logged and ignored.
                    AdLog.warn("Dispatcher", " same obj register twice");
                }
            } else {
                ConcurrentLinkedQueue<EventSubscriber> subscribers = new ConcurrentLinkedQueue<>();
                subscribers.add(sub);
                listeners.put(eventCode, subscribers);
            }
        }
    }

    /**
     * The task's callback becomes this wrapper, so removal can target the exact Runnable that was
     * queued. The wrapper refers to the task weakly, but the tasks list also holds the task.
     */
    public final WeakRunnable wrapTask(DispatchTask task) {
        WeakRunnable runnable = new WeakRunnable(task);
        task.callback = runnable;
        return runnable;
    }

    public void unregister(Class<? extends AdEvent> eventCode, EventSubscriber sub) {
        synchronized (listeners) {
            if (listeners.containsKey(eventCode)) {
                ConcurrentLinkedQueue<EventSubscriber> subscribers = listeners.get(eventCode);
                // Unregistering a class or subscriber that was never registered does nothing.
                subscribers.remove(sub);
            }
        }
    }

    public void dispatchEvent(AdEvent event) {
        synchronized (listeners) {
            // Lookup uses getClass, so the event's exact runtime class must be the registered key.
            if (listeners.containsKey(event.getClass())) {
                ConcurrentLinkedQueue<EventSubscriber> subscribers = listeners.get(event.getClass());
                for (EventSubscriber handler : subscribers) {
                    handler.onEvent(event);
                }
            }
        }
    }

    // thread mode 100 runs on the main handler, anything else on the scheduler
    public void postTask(DispatchTask task, long msDelay) {
        synchronized (tasks) {
            tasks.add(task);
            task.dispatcher = this;
            if (task.threadMode == 100) {
                mainHandler.postDelayed(wrapTask(task), msDelay);
            } else {
                // Only scheduler-run tasks get their future set here. Main-thread tasks are queued
                // on the Handler without one.
                task.future = scheduler.scheduleDelayed(wrapTask(task), msDelay);
            }
        }
    }

    public void scheduleRepeating(DispatchTask task, long deplay, long msInterval, TimeUnit timeUnit) {
        synchronized (tasks) {
            String message = "task:" + task.toString() + " start in "
                    + deplay + " " + timeUnit;
            tasks.add(task);
            task.dispatcher = this;
            if (task.threadMode == 100) {
                // For main-thread repeating tasks, the scheduler keeps the timing and each tick
                // posts a freshly wrapped task to the main handler. That post also replaces
                // task.callback with the newest wrapper.
                task.future = scheduler.scheduleAtFixedRate(new DispatchTask() {
                    @Override public void execute() {
                        mainHandler.post(wrapTask(task));
                    }
                }, deplay, msInterval, timeUnit);
            } else {
                task.future = scheduler.scheduleAtFixedRate(wrapTask(task), deplay, msInterval, timeUnit);
            }
        }
    }

    public void cancelTask(DispatchTask task) {
        synchronized (tasks) {
            tasks.remove(task);
            if (task.threadMode == 100) {
                // The Handler and the scheduler were given the wrapper, so removal uses
                // task.callback and falls back to the task itself if it was never wrapped.
                mainHandler.removeCallbacks(task.callback != null ? task.callback : task);
            } else {
                scheduler.remove(task.callback != null ? task.callback : task);
            }
        }
    }

    public void cancelByTarget(Object target) {
        synchronized (tasks) {
            tasks.iterator();
            List<DispatchTask> cancelTaskList = new CopyOnWriteArrayList<>();
            for (DispatchTask task : tasks) {
                // Tags are compared with equals against target. The AdWebViewClient error task,
                // for example, is matched by the string "WebViewAD".
                if (task.tag != null && task.tag.equals(target)) {
                    // 101: background thread mode
                    if (task.threadMode == 101) {
                        task.cancel();
                        scheduler.remove(task.callback == null ? task : task.callback);
                    } else {
                        // Every mode other than 101 is removed from the main handler here, whereas
                        // postTask sends only mode 100 to it.
                        task.cancel();
                        mainHandler.removeCallbacks(task.callback == null ? task : task.callback);
                    }
                    cancelTaskList.add(task);
                    String message = "task:" + task.toString() + " cancel";
                }
            }
            // Matching tasks are collected during the loop and dropped from the list afterwards in
            // one removeAll call.
            tasks.removeAll(cancelTaskList);
            String message = " cancel done tasks:" + tasks.size();
        }
    }

    /**
     * Refers to its target weakly. Once the target has been collected, run clears the reference
     * and returns, and every later run returns at once.
     */
    public static class WeakRunnable implements Runnable {

        public WeakReference<Runnable> target;

        public WeakRunnable(Runnable runnable) {
            target = new WeakReference<Runnable>(runnable);
        }

        @Override
        public void run() {
            if (target == null) {
                return;
            }
            Runnable runnable = target.get();
            if (runnable == null) {
                target = null;
                return;
            }
            runnable.run();
        }
    }

    /**
     * Holder idiom: the instance is created when the holder class is first initialised, on first
     * access, and class initialisation makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final Dispatcher instance = new Dispatcher();
    }

    public static Dispatcher getInstance() {
        return InstanceHolder.instance;
    }

}
