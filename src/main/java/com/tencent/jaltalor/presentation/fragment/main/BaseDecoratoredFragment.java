/*
 * Abstract fragment base that, before attaching, binds the decorator classes a subclass lists in
 * getBuilderConfig, and passes them a FragmentDecoratorContext. Between attach and detach it
 * registers as a lifecycle listener of a hosting BaseActivity. When that activity stops, it saves
 * cached video info to a file and writes exposure data to the database.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.FragmentDecoratoredAct;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.decorators.fragment.video.FragmentDecoratorContext;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.CacheVideoInfos;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDecoratoredFragment extends FragmentDecoratoredAct implements ActivityLifeCycleListener {


    private static final String TAG = "BaseDecoratoredFragment";

    @Override
    public void onAttach(Context context) {
        // Decorators are bound before super.onAttach, so they exist before any attach-time work in
        // the parent class runs.
        bind(getBuilder());
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addActivityLifeCycleListener(this);
        }
        // 将组件上下文传递给各个组件
        onGetFragmentDecoratorContext(new FragmentDecoratorContext(activity, this));
    }


    private FragmentDecoratoredAct.Builder getBuilder() {
        Class[] klasss = getBuilderConfig();
        FragmentDecoratoredAct.Builder builder;
        // An empty config, as Checker judges it, throws IllegalStateException, which makes
        // onAttach fail.
        if (Checker.isEmpty(klasss)) {
            throw new IllegalStateException("getBuilder error, configs is null");
        } else {
            builder = new FragmentDecoratoredAct.Builder();
            for (Class clazz : klasss) {
                // Decorators are added in the order of the config array.
                builder.addDecorator(clazz);
            }
        }
        return builder;
    }


    protected abstract @NotNull Class[] getBuilderConfig();

    @Override
    public void onDetach() {
        // Unregisters the listener from the same BaseActivity that onAttach registered it on.
        super.onDetach();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).removeActivityLifeCycleListener(this);
        }
    }


    @Override
    public void doOnStart() {

    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void doOnStop() {
        SystemClock.elapsedRealtime();
        // Runs on the activity's stop callback, so cached video info and exposure records are
        // persisted whenever the host goes to the background.
        CacheVideoInfos.Companion.getInstance().saveVideoInfosCacheToFile();
        EliminatingDuplicatedVideos.Companion.getInstance().writeExposuredVideoDataToDb();
    }

    @Override
    public void doOnCreate() {

    }

    @Override
    public void doOnPause() {

    }

    @Override
    public void doOnResume() {

    }

    @Override
    public void doOnDestroy() {
       // The activity's destroy is forwarded to the inherited onActivityDestroy.
       onActivityDestroy();
    }

}
