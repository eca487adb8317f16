/*
 * A FragmentActivity base that sends lifecycle callbacks to registered listeners and tracks pause
 * and stop flags. It optionally wires a fling handler for swipe-to-finish and runs one hook the
 * first time the main looper goes idle. onDestroy clears the collected subscriptions and listeners
 * and removes the idle handler. Several framework calls are wrapped so their exceptions are logged
 * instead of thrown.
 */
package com.tencent.jaltalor.presentation.widget.activity;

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

import com.tencent.component.release.permission.PermissionHandler;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.activity.fling.FlingGestureHandler;
import com.tencent.jaltalor.presentation.activity.fling.FlingHandler;
import com.tencent.jaltalor.widget.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {
    public static final String TAG = "BaseActivity";

    public static final int REQUEST_CODE_LOGIN_DEFAULT = 100;
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = -1;

    /**
     * The field name hides the type name, so CompositeDisposable.clear() inside this class calls
     * this instance. Subscriptions added here are cleared in onDestroy.
     */
    public CompositeDisposable CompositeDisposable = new CompositeDisposable();
    public Bundle mSavedInstanceState;
    protected Context mContext;

    protected boolean mOnStop = false;
    protected boolean mOnPause = false;

    /**
     * Kept so onDestroy can remove it if the looper never went idle.
     */
    private MessageQueue.IdleHandler mIdleHandler;

    protected FlingHandler mFlingHandler;

    // Subclasses override this to enable swipe-to-finish.
    public boolean enableSwipeToFinish() {
        return false;
    }

    /**
     * Initialised with the instance, so listeners added before onCreate still receive doOnCreate.
     */
    private List<ActivityLifeCycleListener> mActivityLifeCycleListenerList = new ArrayList<ActivityLifeCycleListener>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        mContext = this;
        // The swipe handler exists only when a subclass returns true. onStart checks both the flag
        // and the handler again.
        if (enableSwipeToFinish()) {
            mFlingHandler = new FlingGestureHandler(this);
        }
        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnCreate();
        }

        initMainIdeHandler();
    }

    // Calls onMainHandlerIde once the main looper becomes idle.
    private void initMainIdeHandler() {
        try {
            mIdleHandler = new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    GLog.i(TAG, "start initMidasPay=" + Thread.currentThread().getName());
                    onMainHandlerIde();
                    // Returning false removes the handler after its first run, so onMainHandlerIde
                    // fires once per activity.
                    return false;
                }
            };
            Looper.myQueue().addIdleHandler(mIdleHandler);
        } catch (Throwable e) {                          //注意这里抓的是Throwable
            GLog.e(TAG, "main idle handler exception=" + e.getMessage());
        }
    }

    /**
     * Empty hook for deferred work. It runs on the main thread once the queue first goes idle.
     */
    protected void onMainHandlerIde() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        GLog.i(TAG, "baseActivity onNewIntent className=" + getClass().getSimpleName());
        super.onNewIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root drops the layout_ attributes of the layout's root element.
        // The view then goes through the single-view overload.
        View content = LayoutInflater.from(this).inflate(layoutResID, null);
        setContentView(content);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Routes through the single-view overload, so every path ends at its null check.
        view.setLayoutParams(params);
        setContentView(view);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any exception while saving state is logged and swallowed, so the activity keeps running
        // with whatever state was saved.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            GLog.e(TAG, "onSaveInstanceState error:" + e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public void setContentView(View view) {
        // A null view leaves the current content unchanged.
        if (view == null) {
            return;
        }
        super.setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GLog.i(TAG, "baseActivity onResume className=" + getClass().getSimpleName());
        mOnPause = false;

        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnResume();
        }
    }

    @Override
    protected void onPause() {
        GLog.i(TAG, "##@baseActivity onPause className=" + getClass().getSimpleName());
        super.onPause();
        // mOnPause is cleared in onStart and onResume, and mOnStop only in onStart.
        mOnPause = true;
        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnPause();
        }
    }

    @Override
    protected void onStop() {
        GLog.i(TAG, "##@baseActivity onStop className=" + getClass().getSimpleName());
        super.onStop();
        // Set after super.onStop and cleared again only in onStart.
        mOnStop = true;
        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnStop();
        }
    }

    @Override
    protected void onDestroy() {
        GLog.i(TAG, "##@baseActivity onDestroy className=" + getClass().getSimpleName() + ",this=" + this);
        // Clears all subscriptions added to the field and drops the context before the listeners
        // run their destroy callbacks.
        CompositeDisposable.clear();
        mContext = null;

        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnDestroy();
        }
        // Emptied after notifying, so no listener gets further calls from this activity.
        mActivityLifeCycleListenerList.clear();
        // Removes the idle handler in case it has not run yet. Removing one that already ran does
        // nothing.
        if (mIdleHandler != null) {
            Looper.myQueue().removeIdleHandler(mIdleHandler);
        }
        super.onDestroy();
    }

    public int getTitleBarHeight() {
        int height = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        return height;
    }

    @Override
    protected void onStart() {
        GLog.i(TAG, "##@baseActivity onStart className=" + getClass().getSimpleName());
        super.onStart();
        mOnStop = false;
        mOnPause = false;

        // The gesture is wired again on every start, after the fling handler's onStart.
        if (enableSwipeToFinish()&&mFlingHandler != null) {
            mFlingHandler.onStart();
            handleGestureListener();
        }

        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnStart();
        }
    }

    public boolean isStop() {
        return mOnStop;
    }

    public boolean isPause() {
        return mOnPause;
    }

    public void handleGestureListener() {
        // Only a FlingGestureHandler is attached to the handler's top layout; any other
        // FlingHandler is left unwired.
        if (mFlingHandler instanceof FlingGestureHandler) {
            mFlingHandler.topLayout.setOnFlingGesture((FlingGestureHandler) mFlingHandler);
        }
    }

    /**
     * Not called by this class's own onStop; subclasses call it to stop the fling handling.
     */
    public void disableFlingHandler() {
        if (mFlingHandler != null) {
            mFlingHandler.onStop();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Failures such as ActivityNotFoundException are logged and dropped, so no activity starts
        // and no result comes back.
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            GLog.e(TAG, "startActivityForResult error:" + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (ActivityLifeCycleListener listener : mActivityLifeCycleListenerList) {
            listener.doOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event finishes the page and is consumed. Repeats from a held key
        // go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            realFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // finish and the back key both go through realFinish, so a subclass overriding realFinish
        // changes both paths.
        realFinish();
    }

    public void realFinish() {
        super.finish();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }

    /**
     * Always the framework's preferences, even when a subclass overrides getSharedPreferences.
     */
    public SharedPreferences getSystemSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }

    public void addActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        GLog.i(TAG, "addActivityLifeCycleListener " + listener);
        // Null and duplicate listeners are ignored, and registration order is kept for the
        // callbacks.
        if (listener != null && !mActivityLifeCycleListenerList.contains(listener)) {
            mActivityLifeCycleListenerList.add(listener);
        }
    }

    public void removeActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        GLog.i(TAG, "removeActivityLifeCycleListener " + listener);
        if (listener != null) {
            mActivityLifeCycleListenerList.remove(listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the framework first, then to the shared permission handler.
        PermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTrimMemory(int level1) {
        GLog.e(TAG, "onTrimMemory level=" + level1);

        super.onTrimMemory(level1);
    }


}
