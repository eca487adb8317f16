package com.tencent.jaltalor.presentation.viewmodels.video.upload;

import android.app.Activity;

import com.tencent.jaltalor.databinding.ActivityVideoSelectBinding;

/**
 * Drives the video select screen: the close button and the back key leave it. tab is the tab that
 * VideoSelectActivity asks to show first (1 the local videos, 2 the wonderful moments); this screen
 * shows no tabs of its own, so it is not kept.
 */
public class VideoSelectViewModel {
    private Activity activity;

    public VideoSelectViewModel(Activity activity, ActivityVideoSelectBinding binding, int tab) {
        this.activity = activity;
        binding.titleClose.setOnClickListener(v -> onBackPressed());
    }

    /** Closes the screen; after onDestroy it does nothing. */
    public void onBackPressed() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onDestroy() {
        activity = null;
    }
}
