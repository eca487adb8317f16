/*
 * Base activity that tracks stopped and paused state, passes each lifecycle callback on to the
 * registered ActivityLifeCycleListener objects, and can set up a swipe-back FlingHelper. onCreate
 * builds the fling helper when isFlingEnabled is true and registers a one-shot idle handler that
 * calls onIdle; onStart attaches the fling gesture. onDestroy clears the RxJava disposables,
 * notifies and then drops the listeners, and removes the idle handler. Finishing goes through
 * finishActivity, and several framework calls are wrapped so that their exceptions are logged
 * instead of thrown.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.base.permission.util.PermissionUtil;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.widget.fling.ActivityFlingHelper;
import com.tencent.jaltalor.presentation.widget.fling.FlingHelper;
import com.tencent.jaltalor.upload.compoment.AppResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseActivity extends FragmentActivity {
    public static final int FLAG_NONE = 0;
    public static final String TAG = "BaseActivity";
    public static final int INVALID_ID = -1;
    public static final int REQUEST_CODE = 100;
    /**
     * Subscriptions added here are disposed by clear() in onDestroy; clear leaves the container
     * usable, so later adds still work.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Activity是否已经被stop
     */
    protected boolean stopped = false;
    /**
     * Activity是否已经被pause
     */
    protected boolean paused = false;
    /**
     * 滑动手势返回功能
     */
    protected FlingHelper flingHelper;
    /**
     * Set in onCreate and nulled in onDestroy, so it is null before creation and after
     * destruction.
     */
    protected Context activityContext;
    /**
     * This ArrayList is walked with an Iterator in every callback, so a listener must not add or
     * remove listeners inside its callback, or the iterator throws
     * ConcurrentModificationException.
     */
    private List<ActivityLifeCycleListener> lifeCycleListeners = new ArrayList<>();
    private MessageQueue.IdleHandler idleHandler;

    /**
     * Public copy of the Bundle passed to onCreate, stored before super.onCreate runs; it is null
     * on a fresh start.
     */
    public Bundle savedInstanceState;

    public BaseActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        // isFlingEnabled is read once here, so a subclass must already return true at this point;
        // onStart only attaches a helper created here.
        if (this.isFlingEnabled()) {
            this.flingHelper = new ActivityFlingHelper(this);
        }

        // Only listeners added before this point receive doOnCreate; a subclass that registers one
        // after calling super.onCreate misses it.
        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnCreate();
        }

        this.initIdleHandler();
    }

    private void initIdleHandler() {
        try {
            idleHandler = new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    Logger.i(TAG, "start initMidasPay=" + Thread.currentThread().getName());
                    onIdle();
                    // Returning false removes the handler after its first run, so onIdle runs
                    // once, the first time this thread's queue goes idle after onCreate.
                    return false;
                }
            };
            // 注册空闲监听
            Looper.myQueue().addIdleHandler(idleHandler);
        } catch (Throwable e) {
            // If registration fails, onIdle is never called and only the message is logged.
            Logger.e(TAG, "main idle handler exception=" + e.getMessage());
        }
    }

    /**
     * Hook for subclasses; it runs on the thread that ran onCreate, when that thread's queue goes
     * idle.
     */
    protected void onIdle() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.i(TAG, "baseActivity onNewIntent className=" + this.getClass().getSimpleName());
        super.onNewIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent, so layout_ attributes on its root are ignored;
        // the result goes through the overridable setContentView(View).
        this.setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // params are also set on the view itself before the framework adds it.
        view.setLayoutParams(params);
        super.setContentView(view, params);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // A failure while saving state is logged and swallowed, so outState may hold only what
            // was written before the exception.
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Logger.e(TAG, "onSaveInstanceState error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView(View view) {
        // A null view is ignored and the current content stays.
        if (view == null) {
            return;
        }

        super.setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
        Logger.i(TAG, "baseActivity onResume className=" + this.getClass().getSimpleName());

        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnResume();
        }
    }

    @Override
    protected void onPause() {
        Logger.i(TAG, "##@" + "baseActivity onPause className=" + this.getClass().getSimpleName());
        super.onPause();
        // paused is cleared in onStart and in onResume.
        this.paused = true;
        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnPause();
        }
    }

    @Override
    protected void onStop() {
        Logger.i(TAG, "##@" + "baseActivity onStop className=" + this.getClass().getSimpleName());
        super.onStop();
        this.stopped = true;
        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnStop();
        }

    }

    @Override
    protected void onDestroy() {
        Logger.i(TAG, "##@" + "baseActivity onDestroy className=" + this.getClass().getSimpleName() + ",this=" + this);
        // clear() disposes every subscription still held, so their callbacks stop before the
        // activity is torn down.
        this.compositeDisposable.clear();
        this.activityContext = null;
        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnDestroy();
        }

        // Listeners are dropped after their doOnDestroy, so none carry over from this instance.
        this.lifeCycleListeners.clear();

        if (idleHandler != null) {
            // Removes the handler in case the queue never went idle; removing one that has already
            // run has no effect.
            Looper.myQueue().removeIdleHandler(idleHandler);
        }
        super.onDestroy();

    }

    public int getTitleBarHeight() {
        return this.getResources().getDimensionPixelSize(AppResources.Dimens.title_bar_height);
    }

    @Override
    protected void onStart() {
        Logger.i(TAG, "##@" + "baseActivity onStart className=" + this.getClass().getSimpleName());
        super.onStart();
        this.stopped = false;
        this.paused = false;
        // flingHelper is non-null only if isFlingEnabled was true in onCreate, and both checks
        // must pass before the helper attaches.
        if (this.isFlingEnabled() && this.flingHelper != null) {
            this.flingHelper.attach();
            this.bindFlingGesture();
        }

        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            listener.doOnStart();
        }

    }

    public boolean isFlingEnabled() {
        // Subclasses return true to get swipe-back; see onCreate for when this is read.
        return false;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void bindFlingGesture() {
        // Only an ActivityFlingHelper is set as the fling view's gesture listener; other
        // FlingHelper types are left unbound.
        if (this.flingHelper instanceof ActivityFlingHelper) {
            this.flingHelper.flingView.setOnFlingGesture((ActivityFlingHelper) this.flingHelper);
        }

    }

    public void releaseFlingGesture() {
        // A null helper, as when fling was disabled in onCreate, is skipped.
        if (this.flingHelper != null) {
            this.flingHelper.detach();
        }

    }

    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // An exception such as ActivityNotFoundException is logged and swallowed, so the
            // caller gets neither a result nor an error.
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.e(TAG, "startActivityForResult error:" + e.getMessage());
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator iterator = this.lifeCycleListeners.iterator();

        while (iterator.hasNext()) {
            ActivityLifeCycleListener listener = (ActivityLifeCycleListener) iterator.next();
            // Every listener sees every result whatever the requestCode, so filtering by request
            // code is up to each listener.
            listener.doOnActivityResult(requestCode, resultCode, data);
        }

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts: the first back press finishes the activity and consumes the
        // event, while held-key repeats with a count above 0 fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void finish() {
        // finish goes through finishActivity, so a subclass overriding finishActivity changes both
        // finish() and the back-key path.
        this.finishActivity();
    }

    public void finishActivity() {
        super.finish();
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }

    public SharedPreferences getPrefs(String model, int mode) {
        // Behaves the same as getSharedPreferences, with model as the file name.
        return super.getSharedPreferences(model, mode);
    }

    public void addLifeCycleListener(ActivityLifeCycleListener listener) {
        Logger.i(TAG, "addActivityLifeCycleListener " + listener);
        // Null and a listener already in the list (compared by equals) are ignored, so each
        // listener is called once per event.
        if (listener != null && !this.lifeCycleListeners.contains(listener)) {
            this.lifeCycleListeners.add(listener);
        }

    }

    public void removeLifeCycleListener(ActivityLifeCycleListener listener) {
        Logger.i(TAG, "removeActivityLifeCycleListener " + listener);
        if (listener != null) {
            this.lifeCycleListeners.remove(listener);
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to PermissionUtil after the framework's own handling.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onTrimMemory(int level) {
        // Logs at error level for every trim level.
        Logger.e(TAG, "onTrimMemory level=" + level);
        super.onTrimMemory(level);
    }
}
