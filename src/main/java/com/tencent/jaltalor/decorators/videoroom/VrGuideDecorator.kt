/*
 * Adds a VR mask layer and guide to the video room when the video info marks it as a VR room or
 * the debug switch is on. initVrMask creates the VrMaskView and VrControlViewModel once and reuses
 * them, copying vrEnable into vrRoomSupport, which isVRSupport reports. Orientation changes,
 * config icon clicks and room teardown are passed to the view model, and each does nothing until
 * it exists.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.data.model.video.VideoInfo

class VrGuideDecorator : RoomDecorator(), RoomDecorator.RoomControllerVisibleChangeInstigator, RoomDecorator.VRHandleInstigator {

  private var vrControlView: VrMaskView? = null
  private var vrControlViewModel: VrControlViewModel? = null

  override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
    if (videoInfo?.isVrRoom == true || VrControlViewModel.vrDebugSwitch) {
      // vr 直播间 或开启了调试开关
      initVrMask()
    }
  }

  /**
   * If the info fails before initVrMask has run, there is no view model yet, so this does nothing
   * and isVRSupport stays false.
   */
  override fun onGetVideoInfoFail() {
    // 获取视频信息失败
    vrControlViewModel?.vrRoomSupport = false
  }

  override fun notifyControllerVisibilityChange(isVisible: Boolean) {
    // 控制栏显隐变化时无需处理
  }

  override fun isVRSupport(): Boolean = vrControlViewModel?.vrRoomSupport == true

  private fun initVrMask() {
    val vm = decorators.videoModel ?: return
    val context = vm.context ?: return

    // Reusing the existing view keeps a repeated success from adding another layer to the video
    // layout.
    val vrView = vrControlView ?: VrMaskView(context).apply {
      vm.roomBaseLayout.videoLayout.addLayerView(
        this,
        13, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
      )
    }

    vrControlView = vrView

    vrControlViewModel = vrControlViewModel ?: VrControlViewModel(
      vm,
      vrView,
      decorators.controllerView?.controllerViewModel
    )

    vrControlViewModel?.vrRoomSupport = vrControlViewModel?.vrEnable == true

    vrControlViewModel?.tryShowGuide(context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
  }

  override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
    vrControlViewModel?.tryShowGuide(orien == Configuration.ORIENTATION_LANDSCAPE)
    vrControlViewModel?.showConfigIcon()
  }

  override fun onVRConfigIconClick(view: View) {
    vrControlViewModel?.onConfigIconClick(view)
  }

  override fun destroyVideoRoom(stopPlayer: Boolean) {
    vrControlViewModel?.tryDestroyVR()
  }
}
