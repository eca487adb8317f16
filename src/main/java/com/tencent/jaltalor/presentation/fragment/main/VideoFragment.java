/*
 * Video screen whose behavior comes from decorators: getBuilderConfig names the tab decorator and
 * the float-button decorator, and tab selection and key presses are passed to them through
 * getDecorators().
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.view.KeyEvent;

import com.tencent.jaltalor.decorators.fragment.video.VideoFragmentTabDecorator;
import com.tencent.jaltalor.decorators.fragment.video.VideoTabFloatButtonDecorator;

import org.jetbrains.annotations.NotNull;

public class VideoFragment extends BaseDecoratoredFragment {
    public final static int TO_PROGRESS_ACTIVITY_REQUEST = 1;
    public final static int TO_SELECT_ACTIVITY_REQUEST = 2;
    public int getCurSelectedTab() {
        return getDecorators().getCurSelectedTab();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the decorators' answer, so the key counts as consumed only when they handle it.
        return getDecorators().onKeyDown(keyCode, event);
    }

    @Override
    public void doOnResume() {
        super.doOnResume();
    }

    @Override
    public void doOnPause() {
        super.doOnPause();
    }

    @NotNull
    @Override
    protected Class[] getBuilderConfig() {
        return new Class[]{VideoFragmentTabDecorator.class,
                VideoTabFloatButtonDecorator.class};
    }
}
