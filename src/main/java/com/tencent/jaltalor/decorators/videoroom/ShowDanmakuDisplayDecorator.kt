/*
 * Builds a scrolling danmaku panel and places it at the bottom of a room's portrait layout. Its
 * height comes from the device height and from whatever sits above it: a PK view, the voice-room
 * seat area, or the visible video frame. Callbacks for AV success, orientation switches, the
 * danmaku switch and program switches decide whether the panel is attached or removed. Each attach
 * recomputes the height, stores it in curDanmakuTotalAreaHeight and pushes a gift-banner position
 * and an area-height change to the shared decorators. devicesHeight is cached shared state:
 * calcDanmakuAreaHeight refreshes it first in the show scene, because the min/max helpers read it.
 * The decorator also re-dispatches dispatched command danmaku that name the current user as manual
 * danmaku, and lifts the panel when input panels open.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel
import com.tencent.jaltalor.component.danmaku.constant.DanmakuAttr
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.replaceEnd
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.ShowLiveVideoRoom
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView

/**
 * Reacts to room events as a RoomDecorator, answers panel-visibility requests, and receives the
 * danmaku on/off switch through the listener that initVideoRoom registers.
 */
class ShowDanmakuDisplayDecorator : RoomDecorator(), RoomDecorator.DanmakuPanelStatusInstigator,
        CommonControllerViewModel.DanmakuSwitchListener {

    companion object {
        const val TAG = "ShowDanmakuDisplayDecorator"
    }

    private var isEnableDanmaku = false

    /**
     * Read fresh from DeviceInfoUtil on every access, unlike devicesHeight, which is cached.
     */
    private val devicesWidth: Long
        get() {
            return DeviceInfoUtil.getWidth(ctx)
        }

    /**
     * Stays 0 until updateDevicesSizeInfo stores a positive value. While it is 0, both size bounds
     * are 0 and updateOtherWidgetPos returns early.
     */
    private var devicesHeight = 0L

    /**
     * Both bounds are fractions of devicesHeight, truncated to Int. For example, a height of 2000
     * gives a minimum of (2000 * 0.2173).toInt() = 434 and a maximum of (2000 * 0.5016).toInt() =
     * 1003.
     */
    private val minDanmakuAreaHeightRatio = 0.2173f

    private fun getMinDanmakuAreaHeight(): Int {
        return (devicesHeight * minDanmakuAreaHeightRatio).toInt()
    }

    private val maxDanmakuAreaHeightRatio = 0.5016f

    private fun getMaxDanmakuAreaHeight(): Int {
        return (devicesHeight * maxDanmakuAreaHeightRatio).toInt()
    }

    // 礼物横幅的总高度
    private val giftBannerContainerHeight = BaseApplication.getApplicationContext().resources.getDimension(
            R.dimen.gift_banner_container_height) * 2 +
            DensityUtil.dp2px(BaseApplication.getApplicationContext(), 10.0f)
    // 弹幕区域距离视频区域的间距
    private val panelShowMarginVideoArea = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5.0f)

    // 在弹幕区域基础上，显示panel的弹幕位置增加的高度
    private val panelShowMarginHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30.0f)

    private val giftBannerMarginBottom = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0f)

    // 当前弹幕区域总高
    private var curDanmakuTotalAreaHeight = 0

    private val danmakuTopArea = BaseApplication.getApplicationContext().resources.
        getDimension(R.dimen.show_time_hover_danmaku_height).toInt()

    /**
     * These lazy delegates read decorators on first use, so decorators must be set before any
     * callback touches them.
     */
    private val videoRoomViewModel by lazy {
        decorators.videoModel
    }

    private val ctx by lazy {
        decorators.context
    }

    private val roomCtx by lazy {
        decorators.roomContext
    }

    private var showDanmakuPanel: DanmakuPanel? = null

    override fun initVideoRoom() {
        decorators.registerDanmakuSwitchListener(this)
    }

    /**
     * A null type is ignored. VOICE always decides on the portrait view, while VIDEO does so only
     * when roomStyle is 2.
     */
    override fun onGetAVSuccess(type: AVType?) {
        type?.let {
            when (it) {
                AVType.VOICE -> {
                    addOrRemovePortraitDanmakuView()
                }
                AVType.VIDEO -> {
                    if (roomCtx.roomStyle == 2) {
                        addOrRemovePortraitDanmakuView()
                    }
                }
            }
        }
    }

    /**
     * With videoRoomState 2, a fresh panel is inflated and attached each time. In any other state,
     * the display view is removed through controllerView.
     */
    private fun addOrRemovePortraitDanmakuView() {
        if (videoRoomViewModel.videoRoomContext.videoRoomState == 2) {
            initPortraitDanmakuView()
        } else {
            removeDanmakuDisplayView()
        }
    }

    /**
     * For the two command types, each item whose uid field equals the current uid as a string, and
     * whose content is non-empty, produces a new manual danmaku of type 23. It carries that
     * content and the item's color, falling back to the fixed default.
     */
    override fun onDispatchDanmakus(type: Int, videoDanmakus: MutableList<VideoDanmaku>?) {
        super.onDispatchDanmakus(type, videoDanmakus)
        // 自己相关的弹幕另派发一条手动弹幕
        if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_BANNED) {
            videoDanmakus?.forEach {
                if (it.extMap["user_uid"] == AccountUtil.getUid().toString() && !Checker.isEmpty(it.extMap["user_content"])) {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.msgContent = it.extMap["user_content"] ?: ""
                    videoDanmaku.msgType = 23
                    videoDanmaku.realMsgType = 23
                    videoDanmaku.extMap["color"] = it.extMap["color"]
                            ?: "CC9D2F"
                    videoDanmaku.isManual = true
                    decorators.tryDispatchDanmaku(videoDanmaku)
                }
            }
        }

        if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_VICE) {
            videoDanmakus?.forEach {
                if (it.extMap["user_uid"] == AccountUtil.getUid().toString() && !Checker.isEmpty(it.extMap["user_content"])) {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.msgContent = it.extMap["user_content"] ?: ""
                    videoDanmaku.msgType = 23
                    videoDanmaku.realMsgType = 23
                    videoDanmaku.extMap["color"] = it.extMap["color"]
                            ?: "CC9D2F"
                    videoDanmaku.isManual = true
                    decorators.tryDispatchDanmaku(videoDanmaku)
                } else if (it.extMap["anchor_uid"] == AccountUtil.getUid().toString() && !Checker.isEmpty(it.extMap["anchor_content"])) {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.msgContent = it.extMap["anchor_content"] ?: ""
                    videoDanmaku.msgType = 23
                    videoDanmaku.realMsgType = 23
                    videoDanmaku.extMap["color"] = it.extMap["color"]
                            ?: "CC9D2F"
                    videoDanmaku.isManual = true
                    decorators.tryDispatchDanmaku(videoDanmaku)
                }
            }
        }
    }

    private fun initPortraitDanmakuView() {
        // The panel built before is replaced, so it stops listening to the loader.
        showDanmakuPanel?.let { decorators.danmakuLoader?.removeDanmakuLoadListener(it) }
        // Inflated with a null root, so the panel has no layout params from a parent until
        // attachDanmakuDisplayView supplies its own.
        showDanmakuPanel = LayoutInflater.from(ctx)
                .inflate(R.layout.show_room_danmaku_panel, null, false) as DanmakuPanel
        showDanmakuPanel?.let {
            it.setDanmakuClickListener(videoRoomViewModel.roomDecorators.danmakuClickListener)
            // The loader listener is added before the welcome danmaku is dispatched, and
            // scrollToBottom runs only after the panel is attached.
            decorators.danmakuLoader?.addDanmakuLoadListener(it)
            initEnterRoomMessage()
            attachDanmakuDisplayView()
            it.scrollToBottom()
        }
    }

    // 进房弹幕提示
    private fun initEnterRoomMessage() {
        // The title is null when the matching title field is absent, and it is handed to the
        // string format in that state. roomStyle 100 reads voiceTitle, and every other style reads
        // videoTitle.
        val danmakuStr = StringBuilder()
        val anchorName = videoRoomViewModel.videoRoomContext.anchorName ?: ""
        val anchor = replaceEnd(anchorName, BaseApplication.getString(R.string.video_tv_room), "")
        val title = when (videoRoomViewModel.videoRoomContext.roomStyle) {
            100 -> {
                videoRoomViewModel.videoRoomContext.voiceTitle?.let {
                    "【$it】"
                }
            }
            else -> {
                videoRoomViewModel.videoRoomContext.videoTitle?.let {
                    "【$it】"
                }
            }
        }
        if (AccountUtil.isLogin()) {
            danmakuStr.append(BaseApplication.getApplicationContext().resources
                    .getString(R.string.video_room_tip_welcome_login, AccountUtil.getUserProfile().nickName, anchor, title))
        } else {
            danmakuStr.append(BaseApplication.getApplicationContext().resources
                    .getString(R.string.video_room_tip_welcome, anchor, title))
        }
        // Whatever global config returns for switch 15 is appended after the welcome text. A null
        // result appends nothing.
        val safeTip: String? = GetGlobalConfig.getInstance().getSwitchByType(15)
        danmakuStr.append(safeTip ?: "")

        sendWelcomeTipDanmaku(danmakuStr.toString())
        // 发送语音房语聊声明弹幕公告
        sendVoiceRoomIntroductionDanmaku()
    }

    /**
     * Dispatched as a manual danmaku with msgType -1. It is stamped with SystemClock.uptimeMillis,
     * which counts time since boot, not wall-clock time.
     */
    private fun sendWelcomeTipDanmaku(content: String) {
        val danmaku = VideoDanmaku()
        danmaku.isManual = true
        danmaku.msgType = -1
        danmaku.msgTime = SystemClock.uptimeMillis()
        danmaku.msgContent = content
        videoRoomViewModel.roomDecorators.tryDispatchDanmaku(danmaku)
    }

    private fun sendVoiceRoomIntroductionDanmaku() {
        // Sent only when voiceRoomInfo is present. The room description is flagged with the
        // announcement-background attribute set to "1".
        decorators.voiceRoomInfo?.let {
            val danmaku = VideoDanmaku()
            danmaku.isManual = true
            danmaku.msgType = -1002
            danmaku.msgTime = SystemClock.uptimeMillis()
            danmaku.msgContent = it.roomInfo.description
            danmaku.extMap[DanmakuAttr.CONVERT_VOICE_ANNOUNCEMENT_BACKGROUND.value] = "1"
            videoRoomViewModel.roomDecorators.tryDispatchDanmaku(danmaku)
        }
    }

    private fun removeDanmakuDisplayView() {
        decorators.controllerView?.removeDanmakuDisplayView()
    }

    /**
     * The local named statusBarHeight actually holds the decor view's height. It falls back to
     * DeviceInfoUtil's height when the decor view reports 0 or the app is in a magic window.
     * Outside a magic window the cached value only ever grows: a cached 2000 stays 2000 if the
     * decor view later reports 1900. Inside a magic window, any positive reading replaces the
     * cached value.
     */
    private fun updateDevicesSizeInfo(): Long {
        var statusBarHeight = 0
        val decorView = videoRoomViewModel.context?.window?.decorView
        if (decorView != null) {
            statusBarHeight = decorView.height
            if (statusBarHeight == 0 || DeviceInfoUtil.isInMagicWindow(ctx)) {
                statusBarHeight = DeviceInfoUtil.getHeight(ctx).toInt()
            }
        }

        GLog.i(TAG, "get devices height $statusBarHeight")

        if (statusBarHeight > 0 && (devicesHeight < statusBarHeight || DeviceInfoUtil.isInMagicWindow(ctx))) {
            devicesHeight = statusBarHeight.toLong()
        }
        return devicesHeight
    }

    /**
     * 计算弹幕区域高
     */
    private fun calcDanmakuAreaHeight(): Int {
        // 看台模式
        if (videoRoomViewModel.isShowScene()) {
            // 更新设备高度
            updateDevicesSizeInfo()

            // This minimum is the starting height, so it is also the result when no branch below
            // replaces it.
            var danmakuAreaHeight = getMinDanmakuAreaHeight()

            if (decorators.isAnchorPkViewShowing()) {
                val pkViewBottom = decorators.fetchAnchorPkViewBottom()
                if (pkViewBottom > 0) {

                    // The space between the PK view's bottom and the base bottom margin, minus the
                    // 5dp gap. It is taken only if it lies strictly between the minimum and 1.5
                    // times the maximum. For example, with a height of 2000, a PK bottom of 900, a
                    // margin of 100 and a 5dp gap of 15, the result is 985. That falls between 434
                    // and 1504.5, so it is used.
                    val calcHeight = devicesHeight -
                            PortraitFullControllerView.PORTRAIT_BASE_BOTTOM_MARGIN -
                            pkViewBottom -
                            panelShowMarginVideoArea

                    if (calcHeight > danmakuAreaHeight && calcHeight < getMaxDanmakuAreaHeight() * 1.5f) {
                        danmakuAreaHeight = calcHeight.toInt()
                    }
                }
            } else {
                if (decorators.avType == AVType.VOICE) {
                    // 语音房专用计算逻辑
                    val location = IntArray(2)
                    // The seat area's bottom in window coordinates. If the seat view is absent or
                    // not yet measured, 348dp is used instead. The height is the device height
                    // minus that bottom minus 60dp, and this branch does not clamp it to the
                    // min/max bounds.
                    val seatAreaBottom = decorators.voiceRoomSeatTpl?.getView()?.let {
                        if (it.measuredHeight == 0) {
                            dp(348f)
                        } else {
                            it.getLocationInWindow(location)
                            GLog.i(TAG, "seatAreaLocation: (${location[0]},${location[1]}) height:${it.measuredHeight}")
                            location[1] + it.measuredHeight
                        }
                    } ?: dp(348f)

                    GLog.i(TAG, "deviceHeight:$devicesHeight seatBottom:$seatAreaBottom 60dp:${dp(60f)}")

                    danmakuAreaHeight = (devicesHeight - seatAreaBottom - dp(60f)).toInt()
                } else if (videoRoomViewModel.videoRoomContext.videoOrientation != 1) {
                    danmakuAreaHeight = getMaxDanmakuAreaHeight()
                    val videoSize = videoRoomViewModel.videoController.getVideoSize()
                    val playerView = videoRoomViewModel.videoController.getPlayerView()
                    val videoDetaY = (videoRoomViewModel.videoRoom as? ShowLiveVideoRoom)?.videoDetaY ?: 0f

                    if (!videoSize.isEmpty || (playerView?.width ?: 0) > 0 && (playerView?.height ?: 0) > 0) {
                        if (devicesWidth > 0 && devicesHeight > devicesWidth) {
                            val videoRealWidth = if (videoSize.isEmpty) playerView?.width ?: 0 else videoSize.width()
                            val videoRealHeight = if (videoSize.isEmpty) playerView?.height ?: 0 else videoSize.height()
                            // The video is scaled to the device width and centred, then shifted by
                            // videoDetaY truncated to Int. For example, height 2000, width 1000
                            // and a 1920x1080 video give (2000 - 562.5) / 2 = 718.75. Subtracting
                            // 15 and a margin of 100 gives 603, which stays within [434, 1003].
                            val realHeightForDanmaku = ((devicesHeight - devicesWidth * (videoRealHeight.toDouble() / videoRealWidth.toDouble())) / 2 + videoDetaY.toInt() - panelShowMarginVideoArea - PortraitFullControllerView.PORTRAIT_BASE_BOTTOM_MARGIN).toInt()
                            // 大于0则计算有效
                            if (realHeightForDanmaku > 0) {
                                danmakuAreaHeight = Math.min(Math.max(realHeightForDanmaku, getMinDanmakuAreaHeight()), getMaxDanmakuAreaHeight())
                            }
                        }
                    }
                }
            }
            GLog.i(TAG, "update danmaku height : $danmakuAreaHeight")
            return danmakuAreaHeight
        } else {
            // Outside the show scene, devicesHeight is not refreshed, so this is 0 until the
            // cached height has been set elsewhere.
            return (devicesHeight / 3).toInt()
        }
    }

    /**
     * Any existing display view is removed first so the panel is not added twice. The margin named
     * addLeft is added to the right margin, giving 90dp instead of 80dp for roomStyle 100.
     */
    private fun attachDanmakuDisplayView() {
        showDanmakuPanel?.apply {
            removeDanmakuDisplayView()
            val lp = recycleView.layoutParams as RelativeLayout.LayoutParams
            val addLeft = (if (decorators.roomContext.roomStyle == 100) dp(10f) else 0).toInt()
            lp.setMargins(DensityUtil.dp2pxInt(ctx, 10f), 0,
                    DensityUtil.dp2pxInt(ctx, 80f) + addLeft, 0)

            val danmakuAreaHeight = calcDanmakuAreaHeight()
            curDanmakuTotalAreaHeight = danmakuAreaHeight

            GLog.i(TAG, "danmakuPanelHeight: $curDanmakuTotalAreaHeight")

            // A width of -1 is MATCH_PARENT. The height is the newly computed area, aligned to the
            // parent's bottom.
            val params = RelativeLayout.LayoutParams(-1, curDanmakuTotalAreaHeight)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            decorators.addDanmakuDisplayView(this@ShowDanmakuDisplayDecorator.showDanmakuPanel, params)
            recycleView.isVerticalFadingEdgeEnabled = true
            recycleView.setFadingEdgeLength(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30.0f))

            updateOtherWidgetPos(danmakuAreaHeight)
        }
    }

    /**
     * A program switch re-attaches the panel even if the danmaku switch was last turned off.
     */
    override fun onSwitchProgramId(anchorId: Long, programId: String?) {
        isEnableDanmaku = true
        setDanmakuPanelVisible(true)
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        // Only roomStyle 2 and 100 react to an orientation switch; every other style ignores it.
        when(roomCtx.roomStyle) {
            2,
            100 -> {
                addOrRemovePortraitDanmakuView()
                showDanmakuPanel?.scrollToBottom()
            }
        }
    }

    private fun updateOtherWidgetPos(danmakuAreaHeight: Int) {
        // 看台模式实时更新
        if (videoRoomViewModel == null || !videoRoomViewModel.isShowScene()) {
            return
        }
        // devicesHeight还未初始化时不更新其他控件位置
        if (devicesHeight <= 0) {
            return
        }
        // The gift banner sits above the danmaku area, the doubled banner height, the base margin,
        // 10dp and the controller's extra margin. A PK view shifts it up by a further offset. For
        // example, 2000 - 603 - 270 - 100 - 30 - 0 gives 997. Non-positive positions are not
        // pushed, but danmakuAreaChange is still sent.
        val rankAreaPos = devicesHeight - danmakuAreaHeight -
                giftBannerContainerHeight - PortraitFullControllerView.PORTRAIT_BASE_BOTTOM_MARGIN - giftBannerMarginBottom - (videoRoomViewModel.commonControllerView?.danmakuAreaExtralMargin ?: 0)
        val displayPos = rankAreaPos - if (decorators.isAnchorPkViewShowing()) {
            AnchorPkDecorator.ANCHOR_PK_VIEW_OFFSET
        } else {
            0
        }
        GLog.i(TAG, "update other widget position, totalAreaHeight:$curDanmakuTotalAreaHeight danmakuHeight:$danmakuAreaHeight giftBannerPos:$displayPos")
        if (displayPos > 0) {
            decorators.updateBannerContainerTopPos(displayPos.toInt())
        }

        decorators.danmakuAreaChange(danmakuAreaHeight)
    }

    /**
     * Recomputes the height and applies it only when it changed and is positive. A panel without
     * layout params, because it was never attached, is left as it is.
     */
    override fun updateDanmakuAreaPosition() {
        showDanmakuPanel?.let {
            val layoutParams = it.layoutParams
            layoutParams?.run {
                val areaHeight = calcDanmakuAreaHeight()
                if (curDanmakuTotalAreaHeight != areaHeight && areaHeight > 0) {
                    curDanmakuTotalAreaHeight = areaHeight
                    height = curDanmakuTotalAreaHeight
                    it.layoutParams = this
                    showDanmakuPanel?.scrollToBottom()
                    updateOtherWidgetPos(areaHeight)
                }
            }
        }
    }

    /**
     * Both the switch listener and the visibility request go through danmakuVisible. Opening
     * rebuilds the size and position from scratch rather than just showing the existing view.
     */
    override fun danmakuSwitchStatusChange(isOpen: Boolean) {
        danmakuVisible(isOpen)
    }

    override fun setDanmakuPanelVisible(visible: Boolean) {
        danmakuVisible(visible)
    }

    /**
     * Only the show scene reacts, and a repeated panel id is ignored. Panel 0 resets the margins
     * and hides the navigation bar. Panels 1 and 2 lift the danmaku by the external panel height
     * plus 30dp, and the container by that plus the base margin. Any other panel resets the
     * margins without hiding the navigation bar.
     */
    override fun onPanelChange(oldPanel: Int, newPanel: Int, chatEditPanelHeight: Int) {
        // 非看台模式无需关注弹幕位置
        if (videoRoomViewModel == null || !videoRoomViewModel.isShowScene()) {
            return
        }
        if (oldPanel == newPanel) {
            return
        }
        if (newPanel == 0) {
            updateDanmakuLocation(0, 0)
            videoRoomViewModel.state?.tryHideNavigationBar()
        } else {
            var danmakuMargin = 0
            var containerMargin = 0
            when (newPanel) {
            1,
            2 -> {
                    danmakuMargin = VideoPanelContainer.externalPanelheight + panelShowMarginHeight
                    containerMargin = PortraitFullControllerView.PORTRAIT_BASE_BOTTOM_MARGIN + danmakuMargin
            }
            }
            updateDanmakuLocation(danmakuMargin, containerMargin)
        }
    }

    override fun onHideAllPanel() {
        // 非看台模式无需关注弹幕位置
        if (videoRoomViewModel == null || !videoRoomViewModel.isShowScene() ) {
            return
        }

        updateDanmakuLocation(0, 0)
        videoRoomViewModel.state?.tryHideNavigationBar()
    }


    /**
     * The outer layout gets both margins unchanged. The danmaku location receives the margin minus
     * 30dp minus 10dp, floored at 0. For example, a panel height of 600 with 30dp = 90 and 10dp =
     * 30 gives 690 - 90 - 30 = 570.
     */
    private fun updateDanmakuLocation(danmakuMargin: Int, containerMargin: Int) {
        videoRoomViewModel.roomBaseLayout.updateOuterForegroundMargin(danmakuMargin, containerMargin)
        decorators.updateDanmakuLocation(Math.max(0, if (danmakuMargin > 0) {
            danmakuMargin - panelShowMarginHeight - DensityUtil.dp2px(decorators.context, 10f).toInt()
        } else {
            danmakuMargin
        }))
    }

    /**
     * Closing removes the view through controllerView, not through the panel. If no panel was ever
     * inflated, opening does nothing.
     */
    private fun danmakuVisible(isOpen: Boolean) {
        isEnableDanmaku = isOpen
        if (isOpen) {
            attachDanmakuDisplayView()
        } else {
            removeDanmakuDisplayView()
        }
    }


}
