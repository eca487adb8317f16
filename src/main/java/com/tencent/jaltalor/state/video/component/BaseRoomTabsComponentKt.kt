/*
 * Switches an activity into or out of full screen; for VideoRoomActivity it also sets the root
 * view's top padding and the status bar before the window mode is toggled.
 */
@file:JvmName("BaseRoomTabsComponentKt")

package com.tencent.jaltalor.state.video.component

import android.app.Activity

import com.tencent.jaltalor.helper.util.cutout.hasNotchInScreen
import com.tencent.jaltalor.helper.util.cutout.notchHeight
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.widget.utils.setWindowFullScreen

/**
 * 根据全屏信息设置管理
 */
fun setRealFullScreen(isFullScreen: Boolean,activity: Activity, needHandleNotch:Boolean =true) {
    if (isFullScreen) {
        if (activity is VideoRoomActivity) {
            //适配刘海屏
            if (hasNotchInScreen && needHandleNotch){
                activity.rootView?.apply { setPadding(paddingLeft,notchHeight,paddingRight,paddingBottom) }
                activity.setStatusBarVisible(true)
            }else{
                activity.rootView?.apply { setPadding(paddingLeft,0,paddingRight,paddingBottom) }
                activity.setStatusBarVisible(false)
            }
        }
    } else {
        if (activity is VideoRoomActivity) {
            activity.rootView?.apply { setPadding(paddingLeft,0,paddingRight,paddingBottom) }
            activity.setStatusBarVisible(true)
        }
    }
    // Runs for every activity, so any other activity only gets the window change.
    setWindowFullScreen(isFullScreen,activity.getWindow())
}
