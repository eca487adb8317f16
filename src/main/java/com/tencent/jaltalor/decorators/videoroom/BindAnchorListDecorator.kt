/*
 * Shows a bound-anchor entry and, when the server allows, a multi-video switch in the room's top
 * bar, and runs a multi-stream view that pulls other rooms' streams beside the main player.
 * onPreInit fetches the bound anchor list. The result sets canEnterMultiVideo and fills
 * bindAnchorList, which tryShowBindAnchorEntry puts into the top bar when the orientation becomes
 * 0. startMultiVideo hands the main player and layout to a lazily built MultiVideoManager, and
 * keeps roomContext.bindAnchorPids, the top-bar views and the pendant in step with the on/off
 * state. Player callbacks reach the manager only while a session runs, and a floating view slides
 * in once the list allows it and prepareToPlayVideo has fired.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.live.GetBindAnchorList
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.ViewUtils
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.MultiVideoListener
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.MultiVideoManager
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.video.MultiVideoView
import com.tencent.jaltalor.presentation.widget.video.controller.BindAnchorEntry
import com.tencent.jaltalor.presentation.widget.video.controller.MultiVideoEditEntry
import com.tencent.jaltalor.presentation.widget.video.controller.MultiVideoSwitch
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext

/**
 *
 * 多路视频，拉流观看另一个直播间
 */
class BindAnchorListDecorator : RoomDecorator(), View.OnClickListener, RoomDecorator.MultiVideoInstigator, RoomDecorator.RoomControllerVisibleChangeInstigator, RoomDecorator.VideoEventInstigator {

    companion object {
        private const val TAG = "MultiVideo.Decorator"
        const val SP_NAME_MULTI_VIDEO_IS_FIRST = "sp_name_multi_video_is_first"
        const val SP_KEY_MULTI_VIDEO_IS_FIRST = "sp_key_multi_video_is_first"

        /**
         * Compared with DeviceInfoUtil.getSystemTotalMemory() in startMultiVideo. Below it the
         * user gets a low-device tip instead of the volume toast, but multi-video still starts.
         */
        private const val MEMORY_LIMIT = 2000000000L    // 内存下限
    }

    /**
     * Set only from the bind-list result. It gates the top-bar switch, the floating view, and that
     * view's slide-in and slide-out.
     */
    @Volatile
    private var canEnterMultiVideo = false
    /**
     * Makes the switch exposure report in tryShowBindAnchorEntry fire once per decorator, however
     * often the orientation flips.
     */
    private var hasReportMultiVideoExposure = false //多路视频埋点
    /**
     * Set when the floating view is tapped. The next tryShowBindAnchorEntry then starts
     * multi-video with its toast and report, and stopping clears it.
     */
    private var isFromMultiView = false//是否点击多路视频入口拉流
    /**
     * True once tryShowBindAnchorEntry has added the entry. It is never reset here, so
     * onSwitchOrientation removes the top-bar views on every later switch away from 0.
     */
    private var isBindAnchorEntryShowing = false
    private var isMultiVideoStart = false
    /**
     * Set by the first prepareToPlayVideo call, not by a completion callback. doShowMultiView does
     * nothing until then.
     */
    private var videoComplete = false
    /**
     * Records that playback was prepared before the bind list allowed multi-video, so
     * initMultiVideoView shows the floating view as soon as it is added.
     */
    private var needShow = false
    /**
     * Set when leaving orientation 0 stops a running session. tryShowBindAnchorEntry restarts the
     * session, and startMultiVideo(true) clears this flag even when the start fails.
     */
    private var needResumeMultiVideo = false // 切回竖屏是否需要恢复多人连线流程

    /**
     * Created on first use with 51dp top, 5dp left and 15dp right margins. It is re-added to the
     * top bar whenever multi-video stops and removed when it starts.
     */
    private val bindAnchorEntry by lazy {
        val view = BindAnchorEntry(decorators.anchorId)
        view.createView(AnkoContext.create(decorators.context, false))
        view.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = DensityUtil.dp2pxInt(decorators.context, 51F)
            leftMargin = DensityUtil.dp2pxInt(decorators.context,5F)
            rightMargin = DensityUtil.dp2pxInt(decorators.context,15F)
        }
        view
    }

    private var orien = Configuration.ORIENTATION_PORTRAIT
    private val bindAnchorList = arrayListOf<BindAnchorItemData>()

    /**
     * String form of the room's anchor id, used only in reports. startMultiVideo shadows it with
     * decorators.anchorId.
     */
    private val anchorId by lazy { decorators.roomContext.anchorId.toString() }

    /**
     * Unlike the edit entry, the switch gets its click listener in tryShowBindAnchorEntry, not
     * here.
     */
    private val multiVideoSwitch by lazy {
        val view = MultiVideoSwitch()
        view.createView(AnkoContext.create(decorators.context))

        view.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = DensityUtil.dp2pxInt(decorators.context, 5F)
        }

        view
    }

    private val multiVideoEditEntry by lazy {
        val view = MultiVideoEditEntry()
        view.createView(AnkoContext.create(decorators.context))

        view.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = DensityUtil.dp2pxInt(decorators.context, 5F)
        }

        view.root.setOnClickListener(this)

        view
    }

    /**
     * The edit entry inside starts hidden and is shown only while multi-video runs.
     */
    private val multiVideoButtonContainer by lazy { // 打开/编辑多人流的按钮
        LinearLayout(decorators.context).apply {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtil.dp2pxInt(context, 51F)
            layoutParams = params

            orientation = LinearLayout.HORIZONTAL
            addView(multiVideoSwitch.root)
            addView(multiVideoEditEntry.root)
        }
    }

    /**
     * Built on first access by MultiVideoManagerFactory, which passes a listener wired back to
     * this decorator.
     */
    private val multiVideoManager by lazy(MultiVideoManagerFactory(this))

    private val multiVideoView by lazy {
        val view = MultiVideoView()
        view.createView(AnkoContext.create(decorators.context, false))
        view
    }

    /**
     * For orien 0, the entries return to the top bar and a session may resume. For any other
     * value, a running session leaves edit mode, is stopped and is marked for resumption, and the
     * top-bar views are taken down.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        super.onSwitchOrientation(orien, isRealSwitch)
        this.orien = orien
        if (orien == 0) {
            tryShowBindAnchorEntry()
            multiVideoView.hide()
        } else {
            if (isMultiVideoStart) {
                if (multiVideoManager.isInEditMode) {
                    multiVideoManager.quitEditMode(false)
                }
                // Stopping re-adds bindAnchorEntry to the top bar, so the removal below has to
                // come after this call.
                startMultiVideo(false, false)

                needResumeMultiVideo = true
            }

            // Shows the floating view again once multi-video is allowed and playback is prepared.
            if (canEnterMultiVideo && videoComplete) {
                doShowMultiView()
            }
            if (isBindAnchorEntryShowing) {
                ViewUtils.removeFromParent(bindAnchorEntry.root)
                if (canEnterMultiVideo) {
                    ViewUtils.removeFromParent(multiVideoButtonContainer)
                }
            }
        }
    }

    /**
     * The result is handled on the main thread. A success appends to bindAnchorList rather than
     * replacing it, and the floating view is added only when multi-video is allowed. Errors are
     * only logged, leaving canEnterMultiVideo false.
     */
    private fun checkBindAnchorList() {
        decorators.subscriptions.add(GetBindAnchorList(decorators.anchorId)
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    canEnterMultiVideo = it.canMultiVideo
                    bindAnchorList.addAll(it.list)

                    if (canEnterMultiVideo) {
                        initMultiVideoView()
                    }

                    ReportConfig.newBuilder("230211010011")
                            .report()
                }, ErrorLoggingConsumer.instance))
    }

    /**
     * With an empty list nothing is added to the top bar. A session is still restarted when a
     * floating-view tap or an earlier orientation switch asked for it.
     */
    private fun tryShowBindAnchorEntry() {
        if (bindAnchorList.size > 0) {
            if (canEnterMultiVideo) {
                // Hands the bind list to the manager before the switch can be tapped.
                multiVideoManager.videoDataList = bindAnchorList

                decorators.roomTopBar.addSecondMenuView(multiVideoButtonContainer)
                // The edit entry stays hidden until startMultiVideo(true) succeeds.
                multiVideoEditEntry.root.hide()
                multiVideoSwitch.root.setOnClickListener(this)


                if (!hasReportMultiVideoExposure) {
                    ReportConfig.newBuilder("230086020201")
                            .setAnchorId(anchorId)
                            .report()
                    hasReportMultiVideoExposure = true
                }
            }

            decorators.roomTopBar.addSecondMenuView(bindAnchorEntry.root)
            initBindAnchorEntry()
            isBindAnchorEntryShowing = true
        }

        if (isFromMultiView || needResumeMultiVideo) {
            // needToast follows isFromMultiView. A resume after rotation starts silently, while a
            // start from the floating view shows the toast and sends the report.
            startMultiVideo(true, isFromMultiView)
        }
    }

    private fun initBindAnchorEntry() {
        bindAnchorEntry.addAnchors(decorators.context, bindAnchorList)
    }

    /**
     * Clicks with any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.multi_video_switch -> {
                onMultiVideoSwitchClick()
            }

            R.id.multi_video_edit_entry -> {
                enterMultiVideoEditMode()
            }

            else -> {

            }
        }
    }

    /**
     * Reports open or close based on the current state, then toggles. needToast is true because
     * the user asked for the change.
     */
    private fun onMultiVideoSwitchClick() {
        if (isMultiVideoStart) { // 点击的是关闭
            ReportConfig.newBuilder("230086020081")
                .setAnchorId(decorators.anchorId).report()
        } else { // 点击的是打开
            ReportConfig.newBuilder("230086020071")
                .setAnchorId(decorators.anchorId).report()
        }
        startMultiVideo(!isMultiVideoStart, true)
    }

    /**
     * Returns false only when starting without a video layout, or with a player view that is not a
     * QGPlayerView. In that case nothing changes except needResumeMultiVideo, which is cleared
     * first. Stopping always returns true.
     */
    private fun startMultiVideo(start: Boolean, needToast: Boolean = false): Boolean {
        val videoLayout = decorators.videoModel.roomBaseLayout.videoLayout
        val anchorId = decorators.anchorId
        val playerView = decorators.videoModel.videoController.getPlayerView()
        val player = decorators.videoModel.videoController.player
        if (start) {
            needResumeMultiVideo = false
            return if (videoLayout != null && playerView is QGPlayerView) {
                GLog.i(TAG, "device memory: ${DeviceInfoUtil.getSystemTotalMemory()}")
                // With total memory below MEMORY_LIMIT, the tip shows and the volume toast below
                // is skipped, so the user sees a single toast.
                val lowDeviceVolume = DeviceInfoUtil.getSystemTotalMemory() < MEMORY_LIMIT
                if (lowDeviceVolume) {
                    ToastUtil.showToast(R.string.multi_video_low_device_limit_tip)
                }
                multiVideoManager.mainPlayerView = playerView

                multiVideoManager.mainPlayer = player

                multiVideoManager.controllerView = decorators.videoModel.roomBaseLayout.danmakuViewContainer as FrameLayout
                multiVideoManager.start(videoLayout)

                // Records the pid of each non-main video in roomContext.bindAnchorPids. Later
                // inserts and removals arrive through MultiVideoEventListener.
                multiVideoManager.videoList.forEach {
                    if (!it.videoInfo.isMainVideo) {
                        decorators.roomContext.bindAnchorPids.add(it.videoInfo.pid)
                    }
                }

                ViewUtils.removeFromParent(bindAnchorEntry.root)
                isMultiVideoStart = true
                decorators.showOrHidePendant(false)
                multiVideoSwitch.startMultiVideo(true)
                multiVideoEditEntry.root.visibility = View.VISIBLE
                if (needToast && !lowDeviceVolume) {
                    ToastUtil.showToast(R.string.multi_video_volume_toast)
                }
                if (needToast) {
                    ReportConfig.newBuilder("230086020211")
                            .setAnchorId(this.anchorId)
                            .report()
                }
                true
            } else {
                false
            }
        } else {
            // Clearing this stops a later tryShowBindAnchorEntry from restarting the session
            // unless the floating view is tapped again.
            isFromMultiView = false
            decorators.roomContext.bindAnchorPids.clear()
            multiVideoManager.end(videoLayout)
            // Unmutes the main anchor's video, looked up by decorators.anchorId, if the manager
            // still holds it.
            multiVideoManager.getVideo(anchorId)?.mute(false)

            decorators.roomTopBar.addSecondMenuView(bindAnchorEntry.root)
            isMultiVideoStart = false
            decorators.showOrHidePendant(true)
            multiVideoSwitch.startMultiVideo(false)
            multiVideoEditEntry.root.visibility = View.GONE
            return true
        }
    }

    /**
     * Hides the player controller and the danmaku container before handing the layout to the
     * manager. quitMultiVideoEditMode, reached through the listener, restores only the danmaku
     * container.
     */
    private fun enterMultiVideoEditMode() {
        decorators.videoModel.commonControllerView.setControllerVisible(View.GONE)
        decorators.videoModel.roomBaseLayout.danmakuViewContainer.hide()

        decorators.videoModel.roomBaseLayout.videoLayout?.let {
            multiVideoManager.enterEditMode(it)
        }
    }

    internal fun quitMultiVideoEditMode() {
        decorators.videoModel.roomBaseLayout.danmakuViewContainer.show()
    }

    override fun isStartMultiVideo(): Boolean = isMultiVideoStart

    /**
     * In a show scene the list is never fetched, so no entry, switch or floating view appears.
     */
    override fun onPreInit() {
        if (decorators.videoModel.isShowScene) {
            return
        }
        checkBindAnchorList()
    }

    /**
     * Adds the floating view as a right-aligned layer of the video layout at topMargin. Tapping it
     * asks for full screen and sets isFromMultiView, so the next tryShowBindAnchorEntry starts
     * multi-video.
     */
    private fun initMultiVideoView() {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.RIGHT
        layoutParams.topMargin = topMargin

        decorators.videoModel.roomBaseLayout.videoLayout.addLayerView(multiVideoView.root, 72, layoutParams)
        multiVideoView.root.setOnClickListener {
            decorators.videoModel.state?.handleFullScreenAction()

            isFromMultiView = true
            if (multiVideoView.isAppFirst) {
                multiVideoView.setNotFirst()
                ReportConfig.newBuilder("230086020021").setExt6(anchorId).report()
            } else {
                ReportConfig.newBuilder("230086020041").setExt6(anchorId).report()
            }
        }
        // Covers playback that was prepared before the list arrived.
        if (needShow) {
            doShowMultiView()
        }

    }

    /**
     * Example: a width of 1280 at density 2 gives 1280*9/16 = 720, minus 88 for 44dp and 60 for
     * 30dp, so the margin is 572.
     */
    private val topMargin: Int
        get() {
            var y = DeviceInfoUtil.getWidth(decorators.videoModel.context) * 9 / 16 - dp(44f)//裁边

            y -= dp(30f)//留出公聊区域

            return y.toInt()
        }

    /**
     * Each slide-in reports first-time or repeat exposure, based on the view's first-use flag.
     */
    private fun doShowMultiView() {
        if (!videoComplete) {
            return
        }
        multiVideoView.moveIn()
        if (multiVideoView.isAppFirst) {
            ReportConfig.newBuilder("230086010011").setExt6(anchorId).report()
        } else {
            ReportConfig.newBuilder("230086010031").setExt6(anchorId).report()
        }
    }

    /**
     * All player callbacks are ignored unless a session runs. Buffer end maps to Ready, the same
     * event as prepared.
     */
    override fun onVideoPrepared(provider: Int) {
        if (isMultiVideoStart) {
            multiVideoManager.onMainVideoEvent(MultiVideoManager.MainVideoEvent.Ready)
        }
    }

    override fun onVideoError(provider: Int, errCode: Int) {
        if (isMultiVideoStart) {
            multiVideoManager.onMainVideoEvent(MultiVideoManager.MainVideoEvent.Error)
        }
    }

    override fun onVideoComplete(provider: Int) {
        if (isMultiVideoStart) {
            multiVideoManager.onMainVideoEvent(MultiVideoManager.MainVideoEvent.End)
        }
    }

    override fun onVideoBufferStart(provider: Int) {
        if (isMultiVideoStart) {
            multiVideoManager.onMainVideoEvent(MultiVideoManager.MainVideoEvent.Buffering)
        }
    }

    override fun onVideoBufferEnd(provider: Int) {
        if (isMultiVideoStart) {
            multiVideoManager.onMainVideoEvent(MultiVideoManager.MainVideoEvent.Ready)
        }
    }

    override fun onVideoResume() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoReopen(defn: String?) {
    }

    /**
     * Its body runs only once per decorator. If the list already allows multi-video, the floating
     * view slides in now; otherwise needShow defers that to initMultiVideoView.
     */
    override fun prepareToPlayVideo(playCmd: Int) {
        if (videoComplete) {
            return
        }
        videoComplete = true
        if (canEnterMultiVideo) {
            doShowMultiView()
        } else {
            needShow = true
        }
    }

    /**
     * In portrait the floating view follows the controller's visibility. Otherwise, during a
     * session, showing the controller shows the manager's controls only when the screen is
     * unlocked. Hiding is passed on only while the screen is locked.
     */
    override fun notifyControllerVisibilityChange(isVisible: Boolean) {
        if (decorators.videoModel.screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (canEnterMultiVideo) {
                if (isVisible) {
                    doShowMultiView()
                } else {
                    multiVideoView.moveOut()
                }
            }
        } else if (isMultiVideoStart) {
            if (isVisible) {
                if (!decorators.videoModel.commonControllerViewModel.lockScreen.getValue()) {
                    multiVideoManager.changeControllerVisibility(true)
                }
            } else if (decorators.videoModel.commonControllerViewModel.lockScreen.getValue()) {
                multiVideoManager.changeControllerVisibility(false)
            }
        }
    }

    /**
     * Shared error handler for the bind-list request. It only logs, so a failure leaves
     * multi-video off.
     */
    private class ErrorLoggingConsumer : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        fun logError(e: Throwable) {
            GLog.e(TAG, "get bind anchor list error: ", e)
        }

        companion object {

            internal val instance = ErrorLoggingConsumer()
        }
    }

    /**
     * Function object used as the lazy initializer for multiVideoManager. It builds the manager
     * once, on first access, from the decorator's anchor, name, context and video model plus a
     * listener.
     */
    private class MultiVideoManagerFactory(private val decorator: BindAnchorListDecorator) : () -> MultiVideoManager {
        override fun invoke(): MultiVideoManager {
            return createManager()
        }

        private fun createManager(): MultiVideoManager {
            val context = decorator.decorators.context
            val listener = MultiVideoEventListener()
            return MultiVideoManager(decorator.decorators.anchorId, decorator.decorators.anchorName, context, listener, decorator.decorators.videoModel)
        }

        /**
         * Keeps roomContext.bindAnchorPids in step with the videos the manager adds or removes,
         * and restores the danmaku container when edit mode ends.
         */
        inner class MultiVideoEventListener : MultiVideoListener {
            override fun onQuitEditMode() {
                decorator.quitMultiVideoEditMode()
            }

            override fun onVideoInsert(pid: String) {
                decorator.decorators.roomContext.bindAnchorPids.add(pid)
            }

            override fun onVideoRemove(pid: String) {
                decorator.decorators.roomContext.bindAnchorPids.remove(pid)
            }
        }
    }
}
