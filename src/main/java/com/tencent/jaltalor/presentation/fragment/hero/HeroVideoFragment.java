/*
 * Hosts a video feed view for one hero and video tag, building it with VideoTabDetailViewModel and
 * adding an UploadFloatButtonViewModel on top when the root view is a FrameLayout. setVideoTagId
 * must be called before onCreateView, because the tag id is passed to the view model and report
 * when they are built. Fragment lifecycle calls and visibility-hint changes are forwarded to both
 * view models. Only the activity-result callback is forwarded to the upload button; the other
 * ActivityLifeCycleListener callbacks do nothing.
 */
package com.tencent.jaltalor.presentation.fragment.hero;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabDetailViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 视频Fragment
 */

public class HeroVideoFragment extends Fragment implements ActivityLifeCycleListener {

    public static final String TAG = "HeroVideoFragment";
    /**
     * mHeroId and mTraceId are read only inside the report callback, so changing them later still
     * affects reports; mVideoTagId is also copied into the view model and exposure key at
     * construction.
     */
    private long mHeroId;
    private int mVideoTagId;
    /**
     * Registered with SubscriptionEvictor each time the view is created.
     */
    private CompositeDisposable mCompositeDisposables = new CompositeDisposable();
    private VideoTabDetailViewModel mHeroVideoViewModel;
    private UploadFloatButtonViewModel uploadButtonViewModel = null;
    private FeedsVideoReport feedsVideoReport;
    private String mTraceId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GLog.i(TAG, "heroVideoFragment onCreateView videoTagId=" + mVideoTagId);
        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // the previous view models are torn down first. uploadButtonViewModel is nulled so a stale
        // button is not kept if the new root is not a FrameLayout.
        if (mHeroVideoViewModel != null) {
            mHeroVideoViewModel.onDestroy();
        }
        if (uploadButtonViewModel != null) {
            uploadButtonViewModel.onDestroy();
            uploadButtonViewModel = null;
        }
        mHeroVideoViewModel = new VideoTabDetailViewModel(getActivity(), generateVideoReport(),
                mVideoTagId, 7);
        View view = mHeroVideoViewModel.getView();
        // Without a FrameLayout root there is no upload button, and every later forwarding call
        // skips it through its null check.
        if (view instanceof FrameLayout) {
            uploadButtonViewModel = new UploadFloatButtonViewModel((FrameLayout) view, getContext(), 7);
        }
        FrameLayout mRoot = view.findViewById(R.id.root);
        mRoot.setBackgroundColor(getResources().getColor(R.color.sc_transparent));
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposables);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        GLog.i(TAG, "setUserVisibleHint isVisibleToUser=" + isVisibleToUser);
        // Visibility changes are mapped onto the view model's resume and stop, so a hidden page is
        // stopped while the fragment itself stays resumed.
        if (isVisibleToUser) {
            if (mHeroVideoViewModel != null) {
                mHeroVideoViewModel.onResume();
            }
        } else {
            if (mHeroVideoViewModel != null) {
                mHeroVideoViewModel.onStop();
            }
        }
    }

    /**
     * Builds a report and keeps it in feedsVideoReport for onResume. The exposure key is the tag
     * id. The callback fills position with the hero id, program id with the tag id, and trace id
     * when a report is processed, reading the fields at that time. It returns null because
     * Function1 requires a return value.
     */
    private FeedsVideoReport generateVideoReport() {
        feedsVideoReport = new FeedsVideoReport(7);
        feedsVideoReport.setExposureKey(mVideoTagId);
        feedsVideoReport.setAfterProcessReport(new Function1<ReportConfig.Builder, Unit>() {
            @Nullable
            @Override
            public Unit invoke(ReportConfig.Builder builder) {
                builder.setPosition(String.valueOf(mHeroId));
                builder.setProgramId(String.valueOf(mVideoTagId));
                builder.setTraceId(mTraceId);
                return null;
            }
        });
        return feedsVideoReport;
    }

    /**
     * Stores the ids. A new videoTagId takes effect only at the next onCreateView.
     */
    public void setVideoTagId(long heroId, int videoTagId, String traceId) {
        GLog.i(TAG, "setVideoTagId heroId=" + heroId + ",videoTagId=" + videoTagId);
        this.mHeroId = heroId;
        this.mVideoTagId = videoTagId;
        this.mTraceId = traceId;
    }

    /**
     * Called by the host rather than the framework. Only the back key is passed to the view model,
     * whose result says whether it was consumed; other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mHeroVideoViewModel.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mHeroVideoViewModel != null) {
            mHeroVideoViewModel.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onStop() {
        GLog.i(TAG, "video fragment onStop");
        super.onStop();
        if (mHeroVideoViewModel != null) {
            mHeroVideoViewModel.onStop();
        }
        if(uploadButtonViewModel!=null){
            uploadButtonViewModel.onStop();
        }
    }

    @Override
    public void onResume() {
        GLog.i(TAG, "video fragment onResume");
        super.onResume();
        if (mHeroVideoViewModel != null) {
            mHeroVideoViewModel.onResume();
        }
        if(uploadButtonViewModel!=null){
            uploadButtonViewModel.onResume();
        }
        // Reports this event each time the fragment resumes, after both view models have resumed.
        feedsVideoReport.report("21020301", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHeroVideoViewModel != null) {
            mHeroVideoViewModel.onDestroy();
        }
        if(uploadButtonViewModel!=null){
            uploadButtonViewModel.onDestroy();
        }
    }

    /**
     * Empty lifecycle hooks; only doOnActivityResult does any work.
     */
    @Override
    public void doOnCreate() {

    }

    @Override
    public void doOnStart() {

    }

    @Override
    public void doOnResume() {

    }

    @Override
    public void doOnPause() {

    }

    @Override
    public void doOnStop() {

    }

    @Override
    public void doOnDestroy() {

    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        if(uploadButtonViewModel!=null){
            uploadButtonViewModel.onActivityResult(requestCode,resultCode,data);
        }
    }

}
