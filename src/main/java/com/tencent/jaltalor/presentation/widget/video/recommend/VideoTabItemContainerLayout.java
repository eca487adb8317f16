/*
 * A LinearLayout that, on each finger-down anywhere inside it, asks the bound VideoPanelContainer
 * to hide its panels when the current panel is not 0. Until bindRootLayout is called, touches pass
 * through unchanged. The event is always dispatched on afterwards, so children still receive the
 * touch that closed the panel.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;

/**
 * 用来分发点击事件，按下时收起面板
 */
public class VideoTabItemContainerLayout extends LinearLayout {

    private VideoPanelContainer mPanelContainer;

    public VideoTabItemContainerLayout(Context context) {
        super(context);
    }

    public VideoTabItemContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTabItemContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindRootLayout(VideoPanelContainer videoPanelContainer) {
        this.mPanelContainer = videoPanelContainer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPanelContainer != null) {
                if (mPanelContainer.getCurrentPanel() != 0) {
                    mPanelContainer.hideAllPanel();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
