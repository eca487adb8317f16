/*
 * Contract for the floating window host. It adds an IFloatWindowPlayer (hidden unless show is
 * true), shows, hides or removes it, and runs a transition from a new room's Intent with an
 * optional bitmap and the float view size.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

/**
 * 悬浮窗口
 */
interface IFloatWindow {
    /**
     * 新打开房间 开始过渡
     */
    fun transitionStart(activity: Activity, roomIntent: Intent, transitionBmp: Bitmap?, floatViewWidth: Int, floatViewHeight: Int)

    /**
     * 隐藏过渡视图
     */
    fun hideTransitionView()

    /**
     * 隐藏悬浮窗
     */
    fun hideFloatWindow()

    /**
     * 删除悬浮窗口
     */
    fun removeFloatWindow()

    /**
     * 显示悬浮窗口
     */
    fun showFloatWindow(player: IFloatWindowPlayer)

    /**
     * 添加悬浮窗口
     */
    fun addFloatWindow(player: IFloatWindowPlayer, show: Boolean = false)

    /**
     * Context the window is bound to; callers that build views need one, since
     * IFloatWindowPlayer.initFloatView takes a Context.
     */
    fun fetchContext(): Context

    /**
     * 获取悬浮窗口视图
     */
    fun fetchFloatWindowView(): FloatWindowView?
}
