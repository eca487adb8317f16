/*
 * Shows a mini-game bubble widget when an open-game event arrives and keeps the bubble in step
 * with layer visibility. initVideoRoom caches the room's view model and registers the decorator
 * for layer-visibility callbacks, so it has to run before events arrive. handleMGameOpenGame
 * creates the widget on first use and adds a bubble. Later orientation switches and visibility
 * changes are forwarded to that same widget.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.minigame.MiniGameBubbleWidget
import io.reactivex.disposables.CompositeDisposable

//数据层 controlview 的展示与隐藏

class MiniGameOpenGameDecorator : RoomDecorator(), RoomDecorator.MGameOpenGameInstigator,
    LayerVisibleDecorator.LayerVisibleChangeListener {

    private var mVideoModel: VideoRoomViewModel? = null
    private var mRoomContext: VideoRoomContext? = null
    private var mSubscriptions: CompositeDisposable? = null
    var widget: MiniGameBubbleWidget? = null

    override fun initVideoRoom() {
        mVideoModel = decorators.videoModel
        mRoomContext = decorators.roomContext
        mSubscriptions = decorators.subscriptions

        decorators.addLayerVisibleChangeListener(this)
    }

    companion object {
        const val TAG = "MiniGameOpenGameDecorator"
    }

    override fun handleMGameOpenGame(info: String?) {
        GLog.i(TAG, "handleMGameOpenGame, info=$info")
        // The widget is created only once and receives the view model cached by initVideoRoom.
        if (widget == null) {
            widget = MiniGameBubbleWidget(mVideoModel)
        }

        // A null info still creates the widget but adds no bubble and leaves the controllers
        // untouched.
        info?.also {
            val isShowing = decorators.currentLayerVisible()
            widget?.apply {
                addBubbleView(DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()), info, isShowing)
            }
            // The top and bottom controllers are updated only when the current orientation is not
            // 1.
            if (DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext())
                != 1
            ) {
                decorators.controllerView?.setTopBottomControllerVisible(0)
            }
        }
    }

    /**
     * Reports false until a widget exists.
     */
    override fun isBubbleShowing() = widget?.isBubbleShowing() ?: false

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        widget?.apply {
            switchOrientation(orien)
        }
    }

    override fun onVisibleChange(visible: Boolean, state: LayerVisibleDecorator.LayerState?) {
        // The bubble is shown when the layer becomes visible and hidden when the control panel
        // takes its place.
        if (visible) {
            //此时要显示 LayerView了
            widget?.setBubbleShow()
        } else {
            //此时要显示 控制面板了
            widget?.setBubbleHidded()
        }
    }

}
