/*
 * Base FragmentActivity that tracks its own paused and stopped state and relays each lifecycle
 * step to registered LifecycleListener objects. It also owns an RxJava CompositeSubscription that
 * is cleared on destroy. On create it can build a fling title-bar handler and queues a one-shot
 * idle callback that reaches the overridable onIdle. Saving state and starting activities are
 * wrapped in try/catch, finish and the back key both end in realFinish, and permission results are
 * forwarded to PermissionManager.
 */
package com.tencent.jaltalor.upload.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.permission.aspect.core.PermissionManager;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.widget.fling.FlingGestureHandler;
import com.tencent.jaltalor.presentation.widget.fling.FlingHandler;
import com.tencent.jaltalor.upload.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class BaseActivity
        extends FragmentActivity
{
    public static final String TAG = "BaseActivity";
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_NONE = 0;

    public static final int RESULT_FAILED = -1;


    public Bundle savedState;
    protected FlingHandler titleBar;
    /**
     * Subscriptions added here are unsubscribed by clear() in onDestroy.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * stopped is set in onStop and cleared in onStart.
     */
    protected boolean stopped = false;
    protected boolean paused = false;

    /**
     * Listeners are notified in the order they were added. A listener must not add or remove
     * listeners from inside a callback, because the for-each loops over this ArrayList would throw
     * ConcurrentModificationException.
     */
    private List<LifecycleListener> lifecycleListeners = new ArrayList<>();


    private MessageQueue.IdleHandler idleHandler;


    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        this.savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        this.context = this;
        // hasTitleBar returns false here, so titleBar stays null unless a subclass overrides it to
        // return true.
        if (hasTitleBar())
        {
            titleBar = new FlingGestureHandler(this);
        }
        // Only listeners registered before this point receive onCreated.
        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onCreated();
        }

        initIdleHandler();


    }

    private void initIdleHandler()
    {
        try
        {
            idleHandler = new MessageQueue.IdleHandler()
            {
                @Override
                public boolean queueIdle()
                {
                    Logger.i(TAG, "start initMidasPay=" + Thread.currentThread().getName());
                    onIdle();
                    // Returning false removes the handler after its first call, so onIdle runs
                    // once, the first time this thread's queue goes idle after onCreate.
                    return false;
                }
            };
            Looper.myQueue().addIdleHandler(idleHandler);
        } catch (Throwable e)
        {
            // A registration error is logged and ignored, and onIdle is then never called.
            Logger.e(TAG, "main idle handler exception=" + e.getMessage());
        }
    }

    /**
     * Empty hook for deferred work, run once on the thread that ran onCreate.
     */
    protected void onIdle()
    {

    }


    @Override
    protected void onNewIntent(Intent intent)
    {
        Logger.i(TAG, "baseActivity onNewIntent className=" + getClass()
                .getSimpleName());

        super.onNewIntent(intent);

    }

    public void setContentView(int layoutResID)
    {
        // With a null parent, the XML root's layout_ attributes are not turned into LayoutParams;
        // the view then goes through setContentView(View), which ignores null.
        View v = LayoutInflater.from(this)
                .inflate(layoutResID, null);
        setContentView(v);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        view.setLayoutParams(params);

        super.setContentView(view, params);
    }

    /**
     * 防止崩溃
     *
     * @param outState
     */
    protected void onSaveInstanceState(Bundle outState)
    {
        try
        {
            // Any Exception from the framework while saving is logged and swallowed, so outState
            // may be incomplete.
            super.onSaveInstanceState(outState);
            return;
        } catch (Exception e)
        {
            Logger.e(TAG, "onSaveInstanceState error:" + e.getMessage());
            e.printStackTrace();
        }
    }


    public void setContentView(View view)
    {
        if (view != null)
        {
            super.setContentView(view);
        }
    }


    @Override
    protected void onResume()
    {

        super.onResume();
        paused = false;
        Logger.i(TAG, "baseActivity onResume className=" + getClass().getSimpleName());
        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onResumed();
        }

    }

    @Override
    protected void onPause()
    {
        Logger.i(TAG, "##@baseActivity onPause className=" + getClass()
                .getSimpleName());
        super.onPause();
        // paused is cleared in onStart and in onResume.
        paused = true;
        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onPaused();
        }
    }

    @Override
    protected void onStop()
    {
        Logger.i(TAG, "##@baseActivity onStop className=" + getClass()
                .getSimpleName());
        super.onStop();
        stopped = true;
        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onStopped();
        }

    }

    @Override
    protected void onDestroy()
    {
        Logger.i(TAG, "##@baseActivity onDestroy className=" + getClass()
                .getSimpleName() + ",this=" + this);
        // Work is unsubscribed before listeners hear onDestroyed, and the list is then emptied so
        // no later dispatch reaches them.
        subscriptions.clear();
        this.context = null;
        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onDestroyed();
        }
        lifecycleListeners.clear();


        if (idleHandler != null)
        {
            // Removes the idle callback if it has not fired yet, so onIdle cannot run after
            // destruction.
            Looper.myQueue().removeIdleHandler(idleHandler);
        }
        super.onDestroy();
    }

    public int getTitleBarHeight()
    {
        return getResources().getDimensionPixelSize(ResourceIds.Dimen.title_bar_height);
    }

    @Override
    protected void onStart()
    {
        Logger.i(TAG, "##@baseActivity onStart className=" + getClass()
                .getSimpleName());
        super.onStart();
        stopped = false;
        paused = false;

        if (hasTitleBar() && titleBar != null)
        {
            // The title bar handler is restarted and its fling gesture rewired each time the
            // activity starts.
            titleBar.onStart();

            applyFlingGesture();
        }

        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onStarted();
        }

    }

    public boolean isStopped()
    {
        return stopped;
    }

    public boolean isPaused()
    {
        return paused;
    }


    public boolean hasTitleBar()
    {
        return false;
    }

    public void applyFlingGesture()
    {
        // Only a FlingGestureHandler is set as the fling listener of its own gestureLayout; other
        // FlingHandler types are left alone.
        if (titleBar instanceof FlingGestureHandler)
        {
            titleBar.gestureLayout.setOnFlingGesture((FlingGestureHandler) titleBar);
        }
    }

    public void resetTitleBar()
    {
        if (titleBar != null)
        {
            titleBar.reset();
        }
    }


    public void startActivityForResult(Intent intent, int requestCode)
    {
        try
        {
            super.startActivityForResult(intent, requestCode);
            return;
        } catch (Exception e)
        {
            // If the start fails, the error is only logged and no result will come back for
            // requestCode.
            Logger.e(TAG, "startActivityForResult error:" + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        for (LifecycleListener listener : lifecycleListeners)
        {
            listener.onActivityResult2(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Only the first press (repeat count 0) is consumed
        // here; repeat events fall through to super.
        if ((keyCode == 4) && (event.getRepeatCount() == 0))
        {
            realFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish()
    {
        // finish() and the back key both go through realFinish, so overriding realFinish changes
        // both paths.
        realFinish();
    }

    public void realFinish()
    {
        // Calls super.finish() directly so it does not loop back through the finish override
        // above.
        super.finish();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode)
    {
        return super.getSharedPreferences(name, mode);
    }

    public SharedPreferences getPrefs(String name, int mode)
    {
        // Same as getSharedPreferences but bypasses any subclass override of it.
        return super.getSharedPreferences(name, mode);
    }

    public void addLifecycleListener(LifecycleListener listener)
    {
        Logger.i(TAG, "addActivityLifeCycleListener " + listener);
        // Null and already registered listeners (by equals) are ignored, so each listener gets at
        // most one call per event.
        if (listener != null && !lifecycleListeners.contains(listener))
        {
            lifecycleListeners.add(listener);
        }
    }

    public void removeLifecycleListener(LifecycleListener listener)
    {
        Logger.i(TAG, "removeActivityLifeCycleListener " + listener);
        if (listener != null)
        {
            lifecycleListeners.remove(listener);
        }
    }

    public interface LifecycleListener
    {
        void onCreated();

        void onActivityResult2(int requestCode, int resultCode, Intent data);

        void onStarted();

        void onResumed();

        void onPaused();

        void onStopped();

        void onDestroyed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework handles the result first, then PermissionManager receives the same arrays.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTrimMemory(int level)
    {
        Logger.e(TAG, "onTrimMemory level=" + level);
        super.onTrimMemory(level);
    }
}
