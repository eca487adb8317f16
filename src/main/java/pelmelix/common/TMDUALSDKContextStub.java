/*
 * Sets up the dual-SIM SDK by storing the two caller-supplied interfaces, starting shark init,
 * registering a solution-load callback, and starting task-host setup off the main thread. The
 * shark callback and the load callback each set one readiness flag. Whichever of them completes
 * second posts a single background solution fetch, whose result is passed to the caller's
 * callback. When shark init finishes, the caller's onInitFinished runs, delayed cloud and rule
 * work is scheduled, and hasCallbackDone is raised to release threads blocked in makeSureInitDone.
 */
package pelmelix.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dualsim.common.ISimInterface;
import dualsim.common.InitCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import velnevel.CloudSync;
import velnevel.ConchTaskHost;
import velnevel.LooperHolder;
import velnevel.RuleManager;
import velnevel.SdkLog;
import velnevel.SolutionLoader;
import velnevel.StatCollector;
import velnevel.WorkExecutor;

public final class TMDUALSDKContextStub {
    /**
     * Set to true after the shark init callback's first pass. Its monitor is also the lock that
     * makeSureInitDone waits on.
     */
    public static final AtomicBoolean hasCallbackDone = new AtomicBoolean(false);
    private static final String TAG = "TMSDUAL-INIT-TMDUALSDKContextStub";
    private static ISharkInterface mISharkInterface = null;
    private static ISimInterface mISimInterface = null;
    /**
     * Set by the load callback. The fetch in checkNeedFetchSolution needs both this flag and
     * sIsSharkReady to be true.
     */
    static volatile boolean sIsAdapterReady = false;
    static volatile boolean sIsSharkReady = false;
    // Guarded by the class monitor; makes sure the fetch is posted only once.
    private static boolean sIsFetchPosted = false;

    /**
     * Both callbacks call this, and the class monitor makes only the later one post. For example,
     * if shark finishes first, nothing happens. When the load finishes later, both flags are true
     * and sIsFetchPosted is false, so the work is posted exactly once.
     */
    static synchronized void checkNeedFetchSolution(final InitCallback callback) {
        if (sIsSharkReady && sIsAdapterReady && !sIsFetchPosted) {
            sIsFetchPosted = true;
            WorkExecutor.getInstance().post(new Runnable() {
                public void run() {
                    boolean notified = false;
                    try {
                        boolean isAdapter = DualSimManagerCore.getSinglgInstance().fetchSoluAndSave();
                        SdkLog.i(TMDUALSDKContextStub.TAG, "checkNeedFetchSolution:" + isAdapter);
                        if (callback != null) {
                            // Reports true if this fetch succeeded or if the core already says the
                            // device is adapted.
                            boolean result = isAdapter || DualSimManagerCore.getSinglgInstance().isDualSimAdapter();
                            // Set before the call so that an exception thrown by the callback
                            // itself does not cause a second notification with false.
                            notified = true;
                            callback.onAdapterFetchFinished(result);
                        }
                        StatCollector.getInstance().report(399343, 0);
                    } catch (Throwable th) {
                        SdkLog.e(TMDUALSDKContextStub.TAG, "checkNeedFetchSolution error");
                        // On failure the callback still hears false, unless it was already
                        // notified.
                        if (!notified && callback != null) {
                            try {
                                callback.onAdapterFetchFinished(false);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }, "lazyWork");
        }
    }

    /**
     * Task-host init runs before its first fetch. Any error is swallowed, so init never fails
     * because of this step.
     */
    static void doAsyn() {
        try {
            ConchTaskHost.getInstance().init();
            ConchTaskHost.getInstance().fetchTasks(false);
        } catch (Throwable th) {
        }
    }

    public static ISharkInterface getExternalISharkInterface() {
        return mISharkInterface;
    }

    public static ISimInterface getExternalISimInterface() {
        return mISimInterface;
    }

    /**
     * Returns true once the callbacks are registered and async setup has started. It does not mean
     * init has completed. It returns false only if something here throws synchronously.
     */
    public static boolean init(Context context, ISimInterface iSimInterface, ISharkInterface iSharkInterface, InitCallback callback) {
        try {
            mISimInterface = iSimInterface;
            mISharkInterface = iSharkInterface;
            final InitCallback initCallback = callback;
            SharkContext.initShark(new InitCallback() {
                public void onAdapterFetchFinished(boolean isAdapter) {
                }

                public void onInitFinished() {
                    try {
                        SdkLog.i(TMDUALSDKContextStub.TAG, "initShark onInitFinished called");
                        synchronized (TMDUALSDKContextStub.hasCallbackDone) {
                            // Makes repeat onInitFinished calls from shark skip the outer notify
                            // and the lazy work.
                            if (TMDUALSDKContextStub.hasCallbackDone.get()) {
                                return;
                            }
                            try {
                                if (initCallback != null) {
                                    SdkLog.d(TMDUALSDKContextStub.TAG, "outer callback notify");
                                    initCallback.onInitFinished();
                                }
                                TMDUALSDKContextStub.lazyWork();
                            } finally {
                                // Set once lazyWork is scheduled or has failed, then notifyAll
                                // wakes threads blocked in makeSureInitDone.
                                TMDUALSDKContextStub.hasCallbackDone.set(true);
                                TMDUALSDKContextStub.hasCallbackDone.notifyAll();
                            }
                        }
                        // Shark is marked ready even if the outer callback threw, because the
                        // finally block and the flag update sit outside the inner try.
                        TMDUALSDKContextStub.sIsSharkReady = true;
                        TMDUALSDKContextStub.checkNeedFetchSolution(initCallback);
                        SdkLog.i(TMDUALSDKContextStub.TAG, "initShark onInitFinished done, guid:" + SharkContext.getGuid());
                    } catch (Throwable th) {
                    }
                }
            });
            // Marks the adapter side ready, tries the fetch, then tells SolutionLoader that
            // loading is finished.
            SolutionLoader.setLoadCallback(new SolutionLoader.LoadCallback() {
                public void onLoadFinish() {
                    SdkLog.i(TMDUALSDKContextStub.TAG, " registLoadCallback");
                    TMDUALSDKContextStub.sIsAdapterReady = true;
                    TMDUALSDKContextStub.checkNeedFetchSolution(initCallback);
                    SolutionLoader.finish();
                }
            });
            startAsyn();
            SdkLog.i(TAG, " initInner done");
            return true;
        } catch (Throwable th) {
            SdkLog.e(TAG, "initInner UKNOWN Error!!");
            return false;
        }
    }

    /**
     * Both tasks run on the LooperHolder looper. The cloud pull runs after 2 s, and the rule
     * refresh is handed to WorkExecutor after 4 s.
     */
    static void lazyWork() {
        Handler handler = new Handler(LooperHolder.get());
        Runnable cloudPull = new Runnable() {
            public void run() {
                SdkLog.i("ConchService", "== lazyWork cloud Pull ==");
                ConchTaskHost.getInstance().fetchTasks(false);
                CloudSync.sync();
            }
        };
        handler.postDelayed(cloudPull, 2000L);
        Runnable ruleRefresh = new Runnable() {
            public void run() {
                WorkExecutor.getInstance().post(new Runnable() {
                    public void run() {
                        RuleManager.getInstance().refresh();
                    }
                }, (String) null);
            }
        };
        handler.postDelayed(ruleRefresh, 4000L);
    }

    // Blocks the caller until the shark init callback has completed.
    public static void makeSureInitDone() {
        synchronized (hasCallbackDone) {
            // The loop guards against spurious wakeups. Interrupts are ignored, so the caller
            // keeps waiting until the flag is set.
            while (!hasCallbackDone.get()) {
                try {
                    hasCallbackDone.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * On the main thread, doAsyn is posted to the LooperHolder looper so the main thread is not
     * held. On any other thread it runs inline.
     */
    private static void startAsyn() {
        try {
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                new Handler(LooperHolder.get()).post(new Runnable() {
                    public void run() {
                        doAsyn();
                    }
                });
            } else {
                doAsyn();
            }
        } catch (Throwable th) {
        }
    }
}
