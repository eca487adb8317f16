/*
 * setVideoItems only stores the app id, tag id and VideoTabData; they reach the
 * GameVideoTabVideoModel through initData when the view is made and on notifyDataSetChanged. The
 * model is made once and kept across views until onDestroy, so its view is detached from an old
 * parent before being returned again. Lifecycle callbacks, key presses and scroll-state saving are
 * passed to the model while it exists, and onPageRealShow and onPageRealHidden set the flag that
 * canPullDown reports.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel.GameVideoTabVideoModel;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

/**
 * The video page of a game tab: its list is a GameVideoTabVideoModel, fed with the items that
 * setVideoItems keeps (applied when the view is made and on notifyDataSetChanged). The upload button
 * shows while the page is really shown, and only then may the list be pulled down to refresh.
 */
public class IndexVideoFragment extends Fragment {

    /**
     * Outlives onDestroyView and is released only in onDestroy, which is why onCreateView can
     * reuse it.
     */
    private GameVideoTabVideoModel mViewModel;
    private UploadFloatButtonViewModel mUploadFloatButtonViewModel;
    /**
     * False until the page is first really shown.
     */
    private boolean mPageShown;

    private String mAppId;
    private int mTagId;
    private VideoTabData mVideoTabData;

    /**
     * Stores only; call notifyDataSetChanged to push the new values into a model that already
     * exists.
     */
    public void setVideoItems(String appId, int tagId, VideoTabData videoTabData) {
        mAppId = appId;
        mTagId = tagId;
        mVideoTabData = videoTabData;
    }

    public void notifyDataSetChanged() {
        if (mViewModel != null) {
            mViewModel.initData(mAppId, mTagId, mVideoTabData);
        }
    }

    public void setUploadFloatButtonViewModel(UploadFloatButtonViewModel uploadFloatButtonViewModel) {
        mUploadFloatButtonViewModel = uploadFloatButtonViewModel;
    }

    public void onPageRealShow() {
        mPageShown = true;
        // The button follows the page's real visibility rather than the fragment lifecycle;
        // without a button model only the flag changes.
        if (mUploadFloatButtonViewModel != null) mUploadFloatButtonViewModel.show();
    }

    public void onPageRealHidden() {
        mPageShown = false;
        if (mUploadFloatButtonViewModel != null) mUploadFloatButtonViewModel.hide();
    }

    public boolean canPullDown() {
        return mPageShown;
    }

    /**
     * The list's scroll state, or null before the list exists.
     */
    public Parcelable saveRecyclerViewState() {
        // Null again after onDestroy releases the model.
        return mViewModel != null ? mViewModel.saveRecyclerViewState() : null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no model the key is reported as not handled.
        return mViewModel != null && mViewModel.onKeyDown(keyCode, event);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mViewModel == null) {
            mViewModel = new GameVideoTabVideoModel(requireActivity(), this, 0);
        }
        View view = mViewModel.getView();
        // A kept model's view may still sit in the previous view's container, and a view with a
        // parent cannot be added again, so it is removed first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Run on every new view, so a recreated view shows the data last given to setVideoItems.
        mViewModel.initData(mAppId, mTagId, mVideoTabData);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null) mViewModel.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel != null) mViewModel.onStop();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mViewModel != null) mViewModel.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
            mViewModel = null;
        }
    }
}
