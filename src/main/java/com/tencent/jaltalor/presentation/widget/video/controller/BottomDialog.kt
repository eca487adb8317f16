/*
 * Base dialog that sets its content and then docks its window to the bottom of the screen. The
 * window is full width, with a slide animation and a height supplied by the subclass. Subclasses
 * provide the content view and height through the two abstract methods, and super.onCreate calls
 * both of them.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * 自定义底部弹出框基类，具体高度需要根据内容定制
 */
abstract class BottomDialog(ctx: Context) : BaseDialog(ctx, R.style.RankDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before the window is sized. onCreateView runs during
        // super.onCreate, so any subclass state it reads must already be initialised at
        // construction.
        setContentView(onCreateView(savedInstanceState))
        windowSize()
    }

    /**
     * 设置窗口宽高以及窗口动画
     */
    private fun windowSize() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = createDialogHeight()
            lp.windowAnimations = R.style.AnimationPortraitRankWindow
            // Writing the modified attributes back is what applies the new width, height and
            // animation. If there is no window, nothing is changed.
            attributes = lp
        }
    }

    /**
     * 设置dialog高度，基类根据内容定高度
     */
    abstract fun createDialogHeight(): Int

    abstract fun onCreateView(savedInstanceState: Bundle?): View
}
