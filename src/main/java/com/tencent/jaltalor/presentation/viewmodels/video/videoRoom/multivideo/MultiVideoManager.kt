/*
 * Lays out and drives a multi-video view of up to three player windows. The first entry of
 * videoList fills the main area of a VideoContainerLayout at layer 0, and the rest stack in a
 * vertical, right-aligned column at layer 1. videoDataList and mainPlayerView must be set before
 * the first start(), which builds the windows once, attaches them, starts playback and leaves only
 * the main anchor audible. In edit mode the column slides left while MultiVideoEditListViewModel
 * shows the anchor list. Its callbacks and the window click listener add, replace or drop SubVideo
 * entries and report each action through ReportConfig. end() puts the main player back into a
 * single layout and stops every window.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.ViewUtils
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import java.util.concurrent.atomic.AtomicBoolean

class MultiVideoManager(
        private val mainAnchorId: Long,
        private val mainAnchorName: String,
        private val context: Context,
        private val listener: MultiVideoListener,
        private val videoRoomViewModel: VideoRoomViewModel) {

    companion object {
        const val TAG = "MultiVideo"

        /**
         * Capacity of videoList. Once it is reached, insertVideo replaces the window at index 2
         * instead of adding one.
         */
        private const val MAX_VIDEO_SIZE = 3
    }

    /**
     * Reused for the item flagged isMainVideo. It must be assigned before insertVideo handles such
     * an item, or the lateinit read throws.
     */
    lateinit var mainPlayerView: QGPlayerView

    /**
     * Receives each window's controllerView at index 0. While it is null, controller views are not
     * attached anywhere.
     */
    var controllerView: FrameLayout? = null

    /**
     * Windows in display order: index 0 is laid out as the main window, and indices 1 and 2 sit in
     * subVideoContainer.
     */
    val videoList = mutableListOf<SubVideo>()

    /**
     * Column for windows after the first. updateSubVideoUI attaches it to the video layout, and
     * edit mode animates its right margin.
     */
    private val subVideoContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    private val videoDataItems = mutableListOf<BindAnchorItemData>()
    // 初始化窗口数据
    var videoDataList: List<BindAnchorItemData>
        get() = videoDataItems
        set(value) {
            // Copies the entries, so the getter returns this manager's own list. The item objects
            // stay shared, so selected and isMainVideo flags set later are visible through both.
            videoDataItems.clear()
            videoDataItems.addAll(value)
            multiVideoEditViewModel.setMultiVideoList(value)
        }

    // 标记是否初始化过
    private val hasInit = AtomicBoolean(false)

    // 小窗top margin
    private val subVideoTopMargin by lazy {
        // Gap in pixels, used only above the window at index 2.
        DensityUtil.dp2pxInt(context, 5f)
    }

    // 主播所有状态事件
    enum class MainVideoEvent{
        Buffering,  // 主播直播缓冲中
        Ready,      // 主播直播准备就绪
        Error,      // 主播直播出错
        End;        // 结束直播了
    }

    /**
     * Set by enterEditMode and cleared by quitEditMode. While it is true, tapping any window
     * leaves edit mode.
     */
    var isInEditMode = false

    /**
     * Handed only to the window created for an isMainVideo item, at insert time. Assigning it
     * later does not update existing windows.
     */
    var mainPlayer: IVideoPlayerDelegate? = null

    fun getVideo(anchorId: Long): SubVideo? {
        return videoList.firstOrNull { it.videoInfo.anchorId == anchorId }
    }

    // 小窗口点击事件监听
    private val subVideoClickListener = object : SubVideo.SubVideoClickListener {
        // Toggles the tapped window's mute and mutes all others, so at most one window plays
        // sound. The toast and report use the state before the toggle: a muted window shows the
        // volume-on tip with its anchor name (the main anchor's name for the main window) and
        // reports 230086020111; otherwise it shows the mute tip and reports 230086020121.
        override fun onVolumeClick(anchorId: Long) {
            videoList.forEach {
                if (it.videoInfo.anchorId == anchorId) {
                    if (it.isMute) {
                        ToastUtil.showToast(string(R.string.multi_video_volume_on_tips).toString().format(if (it.videoInfo.isMainVideo) mainAnchorName else it.videoInfo.anchorName))

                        ReportConfig.newBuilder("230086020111")
                                .setExt0(if (it.videoInfo.isMainVideo) "1" else "0")
                                .setAnchorId(mainAnchorId)
                                .report()
                    } else {
                        ToastUtil.showToast(R.string.multi_video_mute_tips)

                        ReportConfig.newBuilder("230086020121")
                                .setExt0(if (it.videoInfo.isMainVideo) "1" else "0")
                                .setAnchorId(mainAnchorId)
                                .report()
                    }
                    it.mute(!it.isMute)
                } else {
                    it.mute(true)
                }
            }
        }

        override fun onVideoClick() {
            if (isInEditMode) {
                quitEditMode(true)
            }
        }

        // Reports only when removeVideo actually removed a window.
        override fun onRemoveClick(anchorId: Long) {
            if (removeVideo(anchorId)) {
                ReportConfig.newBuilder("230086020161")
                        .setExt0(anchorId.toString())
                        .setAnchorId(mainAnchorId)
                        .report()
            }
        }

        // Refresh on the main window is delegated to the room's common controller.
        override fun onMainVideoRefreshClick() = videoRoomViewModel.commonControllerViewModel.doRefresh(null)
    }

    // 编辑列表
    private val multiVideoEditViewModel = MultiVideoEditListViewModel(context, object : MultiVideoEditListViewModel.ItemChangeListener {
        // The report is sent whether or not the anchor was found in videoDataList.
        override fun insertItem(anchorId: Long) {
            insertVideoFromList(anchorId)

            ReportConfig.newBuilder("230086020151")
                    .setExt0(anchorId.toString())
                    .setAnchorId(mainAnchorId)
                    .report()
        }

        override fun removeItem(anchorId: Long) {
            if (removeVideo(anchorId)) {
                ReportConfig.newBuilder("230086020191")
                        .setExt0(anchorId.toString())
                        .setAnchorId(mainAnchorId)
                        .report()
            }
        }

    }, mainAnchorId)

    // ---------- 小窗口外层布局动画  start -----------------
    private val subContainerAnimListener = ValueAnimator.AnimatorUpdateListener {
        // Both slide animations write their current pixel value into the column's right margin.
        updateSubContainerLP(it.animatedValue as Int)
    }

    // 参数调整小窗口外层布局向左移动145dp
    private val subContainerMoveLeftAnim = ValueAnimator.ofInt(0, DensityUtil.dp2pxInt(context, 145f)).apply {
        // Raising the right margin of a right-aligned view is what moves it left. Each slide takes
        // 500 ms.
        duration = 500
        addUpdateListener(subContainerAnimListener)
    }

    // 参数调整小窗口外层布局向右移动145dp，回到原位置
    private val subContainerMoveRightAnim = ValueAnimator.ofInt(DensityUtil.dp2pxInt(context, 145f), 0).apply {
        // Ends at margin 0, the same value quitEditMode sets directly when it skips the animation.
        duration = 500
        addUpdateListener(subContainerAnimListener)
    }
    // ---------- 小窗口外层布局动画  end -----------------

    /**
     * 初始化小长条列表
     */
    private fun initSubVideo(videoList: List<BindAnchorItemData>) {
        // Windows are created in list order, so the order decides which entry lands at index 0 and
        // fills the main area. Example: with four entries and the main anchor second, entries 1 to
        // 3 become windows; entry 2 gets isMainVideo, while entries 1 and 3 get selected.
        videoList.forEachIndexed { index, bindAnchorItemData ->
            if (index < MAX_VIDEO_SIZE) {
                // 确认哪个是主播
                if (bindAnchorItemData.anchorId == mainAnchorId) {
                    bindAnchorItemData.isMainVideo = true
                } else {
                    // 作为小窗口播放
                    bindAnchorItemData.selected = true
                }
                insertVideo(bindAnchorItemData)
            }
        }
    }

    fun start(videoLayout: VideoContainerLayout) {
        // Windows are built only on the first call. Later calls reuse videoList and only re-attach
        // views, restart playback and reset mute.
        if (hasInit.compareAndSet(false, true)) {
            initSubVideo(videoDataList)
        }
        updateMainVideoUI(videoLayout)
        updateSubVideoUI(videoLayout)

        videoList.forEach {
            it.start()
            // 主窗口放开声音，其他窗口静音
            it.mute(it.videoInfo.anchorId != mainAnchorId)
            it.updateControllerParam(videoList.size)
            // Detaching first lets repeated start calls re-add the same view, since Android
            // rejects a child that already has a parent. Index 0 draws it behind controllerView's
            // other children.
            ViewUtils.removeFromParent(it.controllerView)
            controllerView?.addView(it.controllerView, 0, it.controllerLP)
        }
    }

    /**
     * 进入编辑模式
     */
    fun enterEditMode(videoLayout: VideoContainerLayout) {
        // Requires start() to have attached subVideoContainer, because the slide casts its layout
        // params. Each window is told whether all three slots are filled.
        isInEditMode = true
        videoList.forEach {
            it.enterEditMode(videoList.size == 3, true)
        }
        subContainerMoveLeftAnim.start()
        multiVideoEditViewModel.showList(videoLayout)

        ReportConfig.newBuilder("230086020091")
                .setAnchorId(mainAnchorId)
                .report()
    }

    /**
     * 退出编辑模式
     */
    fun quitEditMode(anim: Boolean) {
        // With anim false the column snaps back by setting the margin to 0. The listener is
        // notified and the exit reported on every call, even when not in edit mode.
        isInEditMode = false
        multiVideoEditViewModel.hideList(anim)
        videoList.forEach {
            it.quitEditMode(anim)
        }

        if (anim) {
            subContainerMoveRightAnim.start()
        } else {
            updateSubContainerLP(0)
        }

        listener.onQuitEditMode()

        ReportConfig.newBuilder("230086020101")
                .setAnchorId(mainAnchorId)
                .report()
    }

    // 收到主播播放器事件
    fun onMainVideoEvent(event: MainVideoEvent) {
        // Events are dropped when no window is flagged isMainVideo.
        videoList.firstOrNull { it.videoInfo.isMainVideo }?.also {
            when(event) {
                MainVideoEvent.Buffering -> it.onVideoBuffering()
                MainVideoEvent.Ready -> it.onVideoBufferEnd()
                MainVideoEvent.Error -> it.onVideoError()
                MainVideoEvent.End -> it.onVideoEnd()
            }
        }
    }

    fun changeControllerVisibility(isVisible: Boolean) {
        videoList.forEach {
            if (isVisible) {
                it.controllerView.show()
            } else {
                it.controllerView.hide()
            }
        }
    }

    /**
     * 修改主屏布局
     */
    private fun updateMainVideoUI(videoLayout: VideoContainerLayout) {
        // Does nothing for an empty list. The player is moved into the window layout only when it
        // sits elsewhere, for example after end() put it straight into the video layout.
        if (videoList.size > 0) {
            val mainWindow = videoList[0]
            if (mainWindow.playerView.parent != mainWindow.layout) {
                ViewUtils.removeFromParent(mainWindow.playerView)
                mainWindow.layout.addView(mainWindow.playerView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
            // Sized to the window's own video dimensions and centred vertically at layer 0, while
            // the column uses layer 1.
            val layoutParams = FrameLayout.LayoutParams(mainWindow.videoWidth, mainWindow.videoHeight)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            videoLayout.addLayerView(mainWindow.layout, 0, layoutParams)
        }
    }

    /**
     * 添加资源到小屏布局上面
     */
    private fun updateSubVideoUI(videoLayout: VideoContainerLayout) {
        // Detached first so repeated start calls can re-add it.
        ViewUtils.removeFromParent(subVideoContainer)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        videoLayout.addLayerView(subVideoContainer, 1, params)
    }

    /**
     * 从编辑列表插入播放
     */
    private fun insertVideoFromList(anchorId: Long) {
        // Ignored when the anchor is not in videoDataList. The item is marked selected before the
        // edit list refreshes, so the list shows the new state.
        videoDataList.firstOrNull { it.anchorId == anchorId }?.also {
            val subVideo = insertVideo(it)
            subVideo.enterEditMode(videoList.size == 3, false)
            subVideo.start()
            it.selected = true
            multiVideoEditViewModel.refreshList()
            updateAllControllerLayout()
            // 三个窗口时显示第二个窗口的cancel按钮
            if (videoList.size == 3) {
                // removeVideo hides this icon again when the count drops back to two.
                videoList[1].layout.cancelIcon.show()
            }
        }
    }

    /**
     * 添加一个资源到小屏播放器上面去, 窗口位置会根据videoInfo做对应的调整，比如是不是主播等
     */
    private fun insertVideo(videoInfo: BindAnchorItemData): SubVideo {
        // Below capacity, a new window is appended at index videoList.size. At capacity nothing is
        // appended: window 2 is reused, its old pid is reported as removed and its item unselected
        // before updateVideo loads the new data.
        val subVideo = if (videoList.size < MAX_VIDEO_SIZE) {
            GLog.i(TAG, "insertVideo anchorId: ${videoInfo.anchorId} isMainVideo: ${videoInfo.isMainVideo}")
            // Only the main anchor reuses mainPlayerView; every other item gets a fresh
            // QGPlayerView.
            val playerView = if (videoInfo.isMainVideo) {
                mainPlayerView
            } else {
                QGPlayerView(context)
            }
            val subVideo = SubVideo(context, videoInfo, playerView, videoList.size, videoRoomViewModel)
            if (videoInfo.isMainVideo) {
                subVideo.mainPlayer = mainPlayer
            }
            subVideo.clickListener = subVideoClickListener
            // The first window is not placed here, because updateMainVideoUI puts it in the main
            // area. Later windows go into the column, and the one at index 2 gets the top margin.
            if (videoList.size > 0) {
                subVideo.layout.addView(subVideo.playerView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                val width = subVideo.videoWidth
                val height = subVideo.videoHeight
                val layoutParams = LinearLayout.LayoutParams(width, height)
                if (videoList.size == 2) {
                    layoutParams.topMargin = subVideoTopMargin
                }
                subVideoContainer.addView(subVideo.layout, layoutParams)
            }
            videoList.add(subVideo)
            // The main anchor's pid is not reported to the listener, either here or in
            // removeVideo.
            if (!videoInfo.isMainVideo) {
                listener.onVideoInsert(videoInfo.pid)
            }
            subVideo
        } else {
            // 窗口满了就替换
            videoList[2].also {
                listener.onVideoRemove(it.videoInfo.pid)
                it.videoInfo.selected = false
                it.updateVideo(videoInfo)
                listener.onVideoInsert(videoInfo.pid)
            }
        }

        return subVideo
    }

    /**
     * 从小窗口上面移除一个视频
     */
    fun removeVideo(anchorId: Long): Boolean {
        // At least two windows always remain. With a maximum of three, removal only proceeds when
        // all three are shown.
        if (videoList.size <= 2) {
            ToastUtil.showToast(R.string.multi_video_can_not_remove_video)
            return false
        }

        // Returns false without a toast when no window matches the anchor.
        videoList.firstOrNull { it.videoInfo.anchorId == anchorId }?.also {
            it.videoInfo.selected = false
            if (!it.videoInfo.isMainVideo) {
                listener.onVideoRemove(it.videoInfo.pid)
            }
            // Clearing selected above lets the edit list, refreshed below, stop marking this
            // anchor.
            it.destroy()
            videoList.remove(it)
            // The window left at index 1 may be the former third one, so its index, margin and
            // cancel icon are reset to match the second slot. Example: removing A from [main, A,
            // B] leaves [main, B], and B loses its top margin.
            if (videoList.size == 2) {
                videoList[1].also { subVideo ->
                    subVideo.index = 1
                    (subVideo.layout.layoutParams as LinearLayout.LayoutParams).also { layoutParams ->
                        layoutParams.topMargin = 0
                        subVideo.layout.layoutParams = layoutParams
                    }
                    subVideo.layout.cancelIcon.hide()
                }
            }
            // The window count changed, so every controller is repositioned. Views already
            // attached are kept, and only unattached ones are added.
            updateAllControllerLayout()
            multiVideoEditViewModel.refreshList()
            return true
        }
        return false
    }

    /**
     * 结束合视频回到单视频布局
     */
    fun end(videoLayout: VideoContainerLayout) {
        // Needs at least one window, because resetMainVideo reads videoList[0]. videoList is kept,
        // so a later start() rebuilds the layout without reinitialising.
        ViewUtils.removeFromParent(subVideoContainer)
        resetMainVideo(videoLayout)
        videoList.forEach {
            it.stop()
        }
    }

    /**
     * 恢复到单视频状态
     */
    private fun resetMainVideo(videoLayout: VideoContainerLayout) {
        // Moves the main player out of its window into the video layout at layer 0 and unmutes it.
        // It reuses the player's existing params object, with width forced to MATCH_PARENT.
        val mainVideo = videoList[0]
        mainVideo.mute(false)
        ViewUtils.removeFromParent(mainVideo.playerView)
        val layoutParams = mainVideo.playerView.layoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        videoLayout.addLayerView(mainVideo.playerView, 0, layoutParams)
    }

    /**
     * 更新所有子窗口的背景view的布局位置
     */
    private fun updateAllControllerLayout() {
        videoList.forEach {
            it.updateControllerParam(videoList.size)
            if (it.controllerView.parent == null) {
                controllerView?.addView(it.controllerView, 0, it.controllerLP)
            }
        }
    }

    /**
     * 修改外层布局
     */
    private fun updateSubContainerLP(rightMargin: Int) {
        (subVideoContainer.layoutParams as FrameLayout.LayoutParams).also {
            // The column must already be attached to a FrameLayout; before updateSubVideoUI its
            // layout params are null and the cast fails. Reassigning the params makes the view
            // request a new layout, which changing the margin in place does not.
            it.rightMargin = rightMargin
            subVideoContainer.layoutParams = it
        }
    }
}
