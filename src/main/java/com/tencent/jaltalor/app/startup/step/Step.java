/*
 * Base class for startup tasks. step() runs the subclass's doStep between StartupTrace start and
 * end markers, then queues doNetStep on one background handler thread shared by every Step. That
 * thread waits until the network is available before running each task. run() calls step(), so a
 * Step can be handed to any Runnable executor.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.StartupTrace;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

public abstract class Step implements Runnable {

    public static String TAG = "Step";

    protected Context mContext;

    public Step() {
        mContext = BaseApplication.getBaseApplication().getApplication();
    }

    /**
     * The boolean is what step() returns. If doStep throws, step() returns false instead.
     */
    protected abstract boolean doStep();

    @Override
    public void run() {
        step();
    }

    private String mStepName;

    public void setStepName(String stepName) {
        mStepName = stepName;
    }

    public String getStepName() {
        return !TextUtils.isEmpty(mStepName) ? mStepName : this.getClass().getSimpleName();
    }

    /**
     * traceEnd always runs because exceptions are caught. doNetStep is queued only when doStep
     * returns normally, whichever boolean it returns.
     */
    public final boolean step() {
        final String stepName = getStepName();
        StartupTrace.traceStart(stepName);
        boolean result = false;
        try {
            result = doStep();

            executeOnNetThread(new Runnable() {
                @Override
                public void run() {
                    doNetStep();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        StartupTrace.traceEnd(stepName);
        return result;
    }

    public void executeOnNetThread(final Runnable task) {
        getNetThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Polls every 100 ms until the network is reported available. Because all tasks
                // share one thread, a task waiting here also holds back every task queued after
                // it. An interrupt is logged and the wait continues.
                while (!NetInfoUtil.isNetSupport(mContext)) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "executeOnNetThread wait exception:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
                // Catching here keeps the shared looper thread alive if one task throws.
                try {
                    task.run();
                } catch (Exception e) {
                    Log.e(TAG, "executeOnNetThread run exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    private static volatile Handler mNetThreadHandler = null;

    public static Handler getNetThreadHandler() {
        // Double-checked lazy creation: volatile plus the class lock make sure only one
        // HandlerThread is started and other threads see a fully built Handler.
        if (mNetThreadHandler == null) {
            synchronized (Step.class) {
                if (mNetThreadHandler == null) {
                    HandlerThread thread = ThreadManager.newFreeHandlerThread("step_net_queue_thread", Process.THREAD_PRIORITY_DEFAULT);
                    thread.start();
                    mNetThreadHandler = new Handler(thread.getLooper());
                }
            }
        }
        return mNetThreadHandler;
    }

    /**
     * Empty by default. Subclasses override it for work that needs the network, and it runs on the
     * shared net thread after doStep.
     */
    protected void doNetStep() {

    }
}
