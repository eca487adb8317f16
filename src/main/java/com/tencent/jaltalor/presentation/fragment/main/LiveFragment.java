package com.tencent.jaltalor.presentation.fragment.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.presentation.fragment.BaseDelegateFragment;
import com.tencent.jaltalor.presentation.fragment.delegate.BaseFragmentDelegate;
import com.tencent.jaltalor.presentation.fragment.delegate.LiveFragmentDelegate;

/**
 * Live tab of the main page. Its view, tabs and data come from the decorators of
 * LiveFragmentDelegate.
 */
public class LiveFragment extends BaseDelegateFragment {
    public static final String TAG = "LiveFragment";

    @NonNull
    @Override
    public BaseFragmentDelegate getFragmentDelegate() {
        return new LiveFragmentDelegate();
    }

    @Override
    public void doOnCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Shows the game tab of appId, or opens that game's page when the tab list lacks it.
     */
    public void setCurrentTab(String appId, String tabName) {
        fragmentDelegate.getDecorators().setCurrentTab(0, appId, tabName);
    }

    public ILiveIndexTab getCurTab() {
        return fragmentDelegate.getDecorators().getCurTab();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return fragmentDelegate.getDecorators().onKeyDown(keyCode, event);
    }
}
