/*
 * Tracks the activity lifecycle of one Application. It forwards each platform lifecycle event to
 * listeners registered here, and it works out foreground and background changes from a count of
 * started-but-not-stopped activities. The single instance comes from getInstance. Call attach or
 * attachCompat before anything else, because register, unregister and isForeground throw
 * IllegalStateException until an application is stored. Listener lists are changed under their own
 * lock. Dispatch takes an array snapshot under that lock and then calls the listeners outside it.
 */
package com.tencent.jaltalor.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppManager {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built instance.
     */
    private static volatile AppManager sInstance;

    private Application mApplication;

    /**
     * Weak, so remembering the last started activity does not keep it in memory. It is only set on
     * start and never cleared on stop or destroy.
     */
    private WeakReference<Activity> mTopActivityRef;

    /**
     * Starts minus stops, so a value above zero means at least one activity is visible.
     */
    private int mActivityVisibleCount = 0;

    /**
     * Set on a stop caused by a configuration change and read by the next start, so that
     * recreating an activity fires neither background nor foreground.
     */
    private boolean mIgnoreActivityVisibleCountChange = false;

    private final ArrayList<ApplicationCallbacks> mApplicationCallbacks = new ArrayList<>();

    /**
     * Reused buffer for the listener snapshot, reallocated only when the list size changes.
     */
    private ApplicationCallbacks[] mApplicationCallbacksArray;

    private final ArrayList<ActivityLifecycleCallbacks> mActivityLifecycleCallbacks = new ArrayList<>();

    private ActivityLifecycleCallbacks[] mActivityLifecycleCallbacksArray;

    private AppManager() {

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void attach(Application application) {
        throwIfIllegalApplication(application);
        mApplication = application;
        attachUsingApplication();
    }

    /**
     * Below SDK 14 the application is still stored, so the attached checks pass, but no lifecycle
     * events ever arrive and isForeground stays false.
     */
    public void attachCompat(Application application) throws UnsupportedOperationException {
        throwIfIllegalApplication(application);
        mApplication = application;
        if (Build.VERSION.SDK_INT >= 14) {
            attachUsingApplication();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void attachUsingApplication() {
        // Every method forwards to the matching dispatch method, which updates manager state where
        // needed before notifying listeners.
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                dispatchActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                dispatchActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatchActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                dispatchActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                dispatchActivitySaveInstanceState(activity, outState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dispatchActivityDestroyed(activity);
            }
        });
    }

    /**
     * Returns null before any activity has started, or once the referenced activity has been
     * collected.
     */
    public Activity getTopActivity() {
        return mTopActivityRef != null ? mTopActivityRef.get() : null;
    }

    private void setTopActivity(Activity activity) {
        mTopActivityRef = new WeakReference<>(activity);
    }

    public boolean isForeground() throws IllegalStateException {
        throwIfNotAttached();
        return mActivityVisibleCount > 0;
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice; unregister removes one
     * occurrence per call.
     */
    public void registerApplicationCallbacks(ApplicationCallbacks callbacks) throws IllegalStateException {
        throwIfNotAttached();
        synchronized (mApplicationCallbacks) {
            mApplicationCallbacks.add(callbacks);
        }

    }

    public void unregisterApplicationCallbacks(ApplicationCallbacks callbacks) throws IllegalStateException {
        throwIfNotAttached();
        synchronized (mApplicationCallbacks) {
            mApplicationCallbacks.remove(callbacks);
        }
    }

    /**
     * Returns null rather than an empty array when nothing is registered. A list of exactly the
     * array's length is copied into that same array. For example, with three listeners and a
     * cached array of length two, a new array of length three is made and then kept. Iterating the
     * copy lets listeners register or unregister during dispatch.
     */
    private ApplicationCallbacks[] collectApplicationCallbacks() {
        synchronized (mApplicationCallbacks) {
            ApplicationCallbacks[] callbacks = null;
            if (mApplicationCallbacks.size() > 0) {
                if (mApplicationCallbacksArray == null
                        || mApplicationCallbacksArray.length != mApplicationCallbacks.size()) {
                    mApplicationCallbacksArray = new ApplicationCallbacks[mApplicationCallbacks.size()];
                }
                callbacks = mApplicationCallbacks.toArray(mApplicationCallbacksArray);
            }
            return callbacks;
        }
    }

    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks)
            throws IllegalStateException {
        throwIfNotAttached();
        synchronized (mActivityLifecycleCallbacks) {
            mActivityLifecycleCallbacks.add(callbacks);
        }
    }

    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks)
            throws IllegalStateException {
        throwIfNotAttached();
        synchronized (mActivityLifecycleCallbacks) {
            mActivityLifecycleCallbacks.remove(callbacks);
        }
    }

    private ActivityLifecycleCallbacks[] collectActivityLifecycleCallbacks() {
        synchronized (mActivityLifecycleCallbacks) {
            ActivityLifecycleCallbacks[] callbacks = null;
            if (mActivityLifecycleCallbacks.size() > 0) {
                if (mActivityLifecycleCallbacksArray == null
                        || mActivityLifecycleCallbacksArray.length != mActivityLifecycleCallbacks.size()) {
                    mActivityLifecycleCallbacksArray = new ActivityLifecycleCallbacks[mActivityLifecycleCallbacks
                            .size()];
                }
                callbacks = mActivityLifecycleCallbacks.toArray(mActivityLifecycleCallbacksArray);
            }
            return callbacks;
        }
    }

    private void dispatchApplicationEnterForeground() {
        ApplicationCallbacks[] callbacks = collectApplicationCallbacks();
        if (callbacks != null) {
            for (ApplicationCallbacks callback : callbacks) {
                callback.onApplicationEnterForeground(mApplication);
            }
        }
    }

    private void dispatchApplicationEnterBackground() {
        ApplicationCallbacks[] callbacks = collectApplicationCallbacks();
        if (callbacks != null) {
            for (ApplicationCallbacks callback : callbacks) {
                callback.onApplicationEnterBackground(mApplication);
            }
        }
    }

    private void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityCreated(activity, savedInstanceState);
            }
        }
    }

    /**
     * Top activity and count are updated before listeners run, so they see this activity and
     * isForeground true. The flag is cleared after use, so only the first start after a
     * configuration-change stop is ignored.
     */
    private void dispatchActivityStarted(Activity activity) {
        setTopActivity(activity);
        updateActivityVisibleCount(true, mIgnoreActivityVisibleCountChange);
        mIgnoreActivityVisibleCountChange = false;

        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityStarted(activity);
            }
        }
    }

    private void dispatchActivityResumed(Activity activity) {
        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityResumed(activity);
            }
        }
    }

    private void dispatchActivityPaused(Activity activity) {
        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityPaused(activity);
            }
        }
    }

    private void dispatchActivityStopped(Activity activity) {
        // Computed before the decrement so that a rotation taking the count to zero does not
        // report background. For one activity rotating: the stop takes the count from 1 to 0 with
        // the flag true, so no event fires. The new instance's start takes it from 0 to 1, again
        // with no event, and the flag is then cleared.
        mIgnoreActivityVisibleCountChange = isActivityConfigChanging(activity);
        updateActivityVisibleCount(false, mIgnoreActivityVisibleCountChange);

        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityStopped(activity);
            }
        }
    }

    private void dispatchActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    private void dispatchActivityDestroyed(Activity activity) {
        ActivityLifecycleCallbacks[] callbacks = collectActivityLifecycleCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                callbacks[i].onActivityDestroyed(activity);
            }
        }
    }

    /**
     * Fires foreground only on a 0 to 1 change and background only on a 1 to 0 change. For
     * example: A starts (0 to 1, foreground), B starts (1 to 2, no event), A stops (2 to 1), B
     * stops (1 to 0, background).
     */
    private void updateActivityVisibleCount(boolean increasing, boolean ignoringVisibleCountChange) {
        if (increasing) {
            final int oldCount = mActivityVisibleCount;
            ++mActivityVisibleCount;
            if (oldCount == 0 && !ignoringVisibleCountChange) {
                dispatchApplicationEnterForeground();
            }
        } else {
            --mActivityVisibleCount;
            if (mActivityVisibleCount == 0 && !ignoringVisibleCountChange) {
                dispatchApplicationEnterBackground();
            }
        }
    }

    /**
     * Only null is rejected.
     */
    private void throwIfIllegalApplication(Application application) throws IllegalArgumentException,
            IllegalStateException {
        if (application == null) {
            throw new IllegalArgumentException("Cannot attach to null application.");
        }
    }

    private void throwIfNotAttached() throws IllegalStateException {
        if (mApplication == null) {
            throw new IllegalStateException("Application not attach to this manager.");
        }
    }

    /**
     * Uses isChangingConfigurations from API 11. Earlier versions fall back to a nonzero
     * getChangingConfigurations. The version branch is what guards the newer call.
     */
    @SuppressLint("NewApi")
    private static boolean isActivityConfigChanging(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? activity.isChangingConfigurations()
                : activity.getChangingConfigurations() != 0;
    }

    /**
     * Double-checked locking. The local copy avoids a second volatile read on the fast path, and
     * the locked recheck stops two threads from each creating an instance.
     */
    public static AppManager getInstance() {
        AppManager instance = sInstance;
        if (instance != null) {
            return instance;
        } else {
            synchronized (AppManager.class) {
                instance = sInstance;
                if (instance != null) {
                    return instance;
                } else {
                    sInstance = instance = new AppManager();
                    return instance;
                }
            }
        }
    }

    /**
     * Invoked only on changes of the visible-activity count between zero and nonzero, with the
     * stored application.
     */
    public interface ApplicationCallbacks {
        void onApplicationEnterForeground(Application app);

        void onApplicationEnterBackground(Application app);
    }

    /**
     * Mirrors the platform interface. Start and stop events are delivered after the manager has
     * updated its top activity and count.
     */
    public interface ActivityLifecycleCallbacks {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivitySaveInstanceState(Activity activity, Bundle outState);

        void onActivityDestroyed(Activity activity);
    }
}
