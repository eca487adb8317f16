/*
 * Forwards the room's wireless display calls and lifecycle callbacks to a
 * WirelessDisplayViewModel. The view model is created only when the device search list is first
 * requested, and until then every forwarded call does nothing and the panel counts as not showing.
 * Lifecycle hooks call the view model before the base class. Video completion and stopping the
 * room both call onVideoFinish, and finishing the activity calls onDestroy. At creation the view
 * model receives a dialog height derived from the screen size and the pager's video content area.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel
import com.tencent.jaltalor.presentation.widget.TitleBar

class WirelessDisplayDecorator : RoomDecorator(), RoomDecorator.WirelessDisplayInstigator {

    companion object {
        const val TAG = "WirelessDisplayDecorator"
    }

    var viewModel: WirelessDisplayViewModel? = null

    override fun isShowingWirelessDisplayControlPanel(): Boolean {
        // Returns false while no view model exists, because null == true is false.
        return viewModel?.isShowingWirelessDisplayControlPanel() == true
    }

    override fun showDeviceSearchList() {
        // The only call that creates the view model; every other override uses viewModel directly.
        lazyViewModel.showDeviceSearchList()
    }

    override fun closeDeviceSearchList() {
        viewModel?.closeDeviceSearchList()
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        viewModel?.onSwitchOrientation(orien, isRealSwitch)
    }

    override fun onVideoCompletion() {
        viewModel?.onVideoFinish()
        super.onVideoCompletion()
    }

    override fun stopVideoRoom() {
        viewModel?.onVideoFinish()
        super.stopVideoRoom()
    }

    override fun onResume() {
        viewModel?.onResume()
        super.onResume()
    }

    override fun onPause() {
        viewModel?.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel?.onStop()
        super.onStop()
    }

    override fun finishActivity() {
        viewModel?.onDestroy()
        super.finishActivity()
    }

    override fun onSwitchProgramId(anchorId: Long, programId: String?) {
    }

    private val lazyViewModel: WirelessDisplayViewModel
        get() {
            if (viewModel == null)
                // Falls back to the buffering view's context when the video model has none. The
                // height argument is computed once here and is not recomputed afterwards.
                viewModel = WirelessDisplayViewModel(decorators.videoModel, decorators.videoModel.context ?: decorators.bufferingView.context, portraitClassicWidgetDialogHeight)
            return viewModel!!
        }

    private val portraitClassicWidgetDialogHeight: Int
        get() {
            val context = decorators.videoModel.context ?: decorators.bufferingView.context
            val pagerBinding = decorators.pagerBinding
            if (pagerBinding is VideoRoomTabPagerBinding) {
                pagerBinding.videoContent?.let {
                    val videoContentHeight = it.height
                    // Threshold example: height 2340, width 1080 and status bar 80 give 2340 - 607
                    // - 160 = 1573, because integer division is used for the 16:9 video height.
                    val originalWidgetDialogHeight = DeviceInfoUtil.getHeight(context) - (DeviceInfoUtil.getWidth(context) * 9 / 16) - TitleBar.getStatusBarHeight() * 2
                    // A video content area taller than the threshold is used as the dialog height
                    // directly.
                    if (videoContentHeight > originalWidgetDialogHeight) {
                        return it.height
                    }
                }
            }
            // Also reached when the pager is not a VideoRoomTabPagerBinding or has no
            // videoContent. This path subtracts the status bar once and uses float division: with
            // the same numbers, 2340 - 607.5 - 80 = 1652.5, which truncates to 1652.
            return (DeviceInfoUtil.getHeight(context) - (DeviceInfoUtil.getWidth(context) * 9f / 16) - TitleBar.getStatusBarHeight()).toInt()
        }
}
