/*
 * Contract for a video room state: reports its state value, handles back, accelerometer,
 * full-screen and orientation-switch actions, sets its starting orientation, and supplies web
 * dialog size, component adapter and navigation-bar and full-screen decisions.
 */
package com.tencent.jaltalor.state.video

import android.util.Pair

import com.tencent.jaltalor.state.video.adapter.IComponentAdapter

interface VideoRoomState {

  fun fetchStateValue() : Int

  /*
   * 处理加速度行为
   */
  fun handleAccelerAction(requestedOrientation : Int): Boolean

  /*
   * 处理返回动作
   */
  fun handleBackAction(): Boolean

  /*
   * 处理切换到全屏事件
   */
  fun handleFullScreenAction()

  /*
   * 处理主动切换横竖屏
   */
  fun handleSwitchOrientation(orientation : Int)

  /*
   * 初始化状态下的横竖屏
   */
  fun initStateOrientation()

  fun fetchWebDialogSize(isFullscreen: Boolean) : Pair<Int,Int>

  fun fetchComponentAdapter() : IComponentAdapter

  fun tryHideNavigationBar()


  fun needFullScreen(): Boolean
}
