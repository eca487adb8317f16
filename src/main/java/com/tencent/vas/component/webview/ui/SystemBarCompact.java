package com.tencent.vas.component.webview.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Tints an activity's translucent status bar with one color through a {@link SystemBarTintManager},
 * created by {@link #init()}.
 */
public class SystemBarCompact {
    private final Activity mActivity;
    private final boolean mIsPortrait;
    public int mStatusBarColor;
    private SystemBarTintManager mTintManager;

    public SystemBarCompact(Activity activity, boolean isPortrait, int statusBarColor) {
        mActivity = activity;
        mIsPortrait = isPortrait;
        mStatusBarColor = statusBarColor;
    }

    /** Adds the tint view (once) and shows it in the status bar color. */
    public void init() {
        if (mTintManager == null) {
            mTintManager = new SystemBarTintManager(mActivity.getWindow(), mIsPortrait);
        }
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintColor(mStatusBarColor);
    }

    /** The tint view, or null before init or when the status bar can't be tinted. */
    public View getStatusBarTintView() {
        return mTintManager == null ? null : mTintManager.mStatusBarTintView;
    }

    public void setStatusBarColor(int color) {
        mStatusBarColor = color;
        if (mTintManager != null) {
            mTintManager.setStatusBarTintColor(color);
        }
    }

    /** Dark status bar icons (for a light bar), where the system supports them. */
    public void setStatusBarDarkMode(boolean darkMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarVisible(boolean visible, int delayMillis) {
        if (mTintManager != null) {
            mTintManager.setStatusBarVisible(visible, delayMillis);
        }
    }

    public void removeStatusBar(Activity activity) {
        if (mTintManager != null) {
            mTintManager.removeStatusBar(activity.getWindow());
        }
    }
}
