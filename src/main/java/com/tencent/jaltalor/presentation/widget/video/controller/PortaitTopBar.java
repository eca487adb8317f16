/*
 * Portrait top bar that inflates portrait_top_bar_layout into itself in every constructor, takes a
 * CommonControllerViewModel through bindViewModel under binding variable id 114, and lets callers
 * show or hide its danmaku button.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.PortraitTopBarLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public class PortaitTopBar extends FrameLayout {

    private PortraitTopBarLayoutBinding mViewBinding;

    public PortaitTopBar(Context context) {
        super(context);
        this.init(context);
    }

    public PortaitTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public PortaitTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * attachToParent is true, so this frame becomes the layout's parent.
     */
    private void init(Context context) {
        this.mViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.portrait_top_bar_layout,
                        this,
                        true);
    }

    public void bindViewModel(CommonControllerViewModel commonViewModel) {
        mViewBinding.setVariable(114, commonViewModel);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it directly
     * to the danmaku button.
     */
    public void setDanmakuBtnVisible(int visible) {
        mViewBinding.danmuBtn.setVisibility(visible);
    }
}
