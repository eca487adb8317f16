/*
 * Fragment base that hands each lifecycle callback to the decorators of a delegate supplied by the
 * subclass. In onAttach the delegate is fetched and initialized with this fragment's
 * CompositeDisposable. After that, every callback goes to fragmentDelegate.getDecorators(), so
 * fragmentDelegate must be set before any other callback runs. When hosted by a BaseActivity, the
 * fragment also registers for activity events in onCreate and removes itself in onDestroy.
 * Activity destruction reaches the decorators and clears subscriptions.
 */
package com.tencent.jaltalor.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.fragment.delegate.BaseFragmentDelegate;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDelegateFragment extends Fragment implements ActivityLifeCycleListener {

    private static final String TAG = "BaseDelegateFragment";

    /**
     * Null until onAttach runs, and replaced on each attach.
     */
    public BaseFragmentDelegate fragmentDelegate;

    /**
     * Passed to the delegate context in onAttach; clear() is called on it from onActivityDestroy and
     * in onDestroy.
     */
    public CompositeDisposable CompositeDisposable = new CompositeDisposable();

    /**
     * Called on every attach and must not return null, because its result is used right away.
     */
    @NonNull
    abstract public BaseFragmentDelegate getFragmentDelegate();

    @Override
    public void onAttach(Context context) {
        fragmentDelegate = getFragmentDelegate();
        // The delegate is initialized before super.onAttach, so the decorators and their context
        // exist by the time onAttach is forwarded to them below.
        fragmentDelegate.init(this, CompositeDisposable);
        super.onAttach(context);
        fragmentDelegate.getDecorators().onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity act = getActivity();
        // Only a BaseActivity host delivers activity events, so with any other host the doOn*
        // methods below are never called.
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).addActivityLifeCycleListener(this);
        }
        fragmentDelegate.getDecorators().onCreate(savedInstanceState);
    }

    public abstract void doOnCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = fragmentDelegate.getDecorators().onCreateView(inflater, container, savedInstanceState);
        // The fallback is an empty LinearLayout that fills its parent on both axes.
        if (view == null) {
            // 保证 onViewCreate 之前会有这个 view
            view = new LinearLayout(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return view;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragmentDelegate.getDecorators().onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentDelegate.getDecorators().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentDelegate.getDecorators().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.getDecorators().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        fragmentDelegate.getDecorators().onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentDelegate.getDecorators().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Decorators are told after the framework's own onDestroy, and before the listener is
        // removed and subscriptions are cleared.
        fragmentDelegate.getDecorators().onDestroy();
        FragmentActivity act = getActivity();
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).removeActivityLifeCycleListener(this);
        }
        // clear() rather than dispose() disposes the current subscriptions but leaves the
        // container usable for later additions.
        CompositeDisposable.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentDelegate.getDecorators().onDetach();
    }

    /**
     * Reached from doOnDestroy; the decorators are told first, and only then is clear() called on the
     * disposable container.
     */
    private void onActivityDestroy() {
        GLog.i(TAG, "onActivityDestroy this=" + this);
        fragmentDelegate.getDecorators().onActivityDestroy();
        CompositeDisposable.clear();
    }

    /**
     * Activity create through stop are only logged; the decorators are not told about them.
     */
    @Override
    public void doOnCreate() {
        GLog.i(TAG, "activity onCreate");
    }

    @Override
    public void doOnStart() {
        GLog.i(TAG, "activity onStart");
    }

    @Override
    public void doOnResume() {
        GLog.i(TAG, "activity onResume");
    }

    @Override
    public void doOnPause() {
        GLog.i(TAG, "activity onPause");
    }

    @Override
    public void doOnStop() {
        GLog.i(TAG, "activity onStop");
    }

    @Override
    public void doOnDestroy() {
        GLog.i(TAG, "activity onDestroy");
        onActivityDestroy();
    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        GLog.i(TAG, "activity onActivityResult");
        // The request code, result code and data are passed to the decorators unchanged.
        fragmentDelegate.getDecorators().doOnActivityResult(requestCode, resultCode, data);
    }
}
