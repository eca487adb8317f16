/*
 * Builds a floating control overlay inside the given root FrameLayout for a running cloud game and
 * links it to CloudGameManager. The init block stacks five views in order, so later ones draw
 * above earlier ones: danmaku, the video slot, the menu panel, the menu button and the clarity
 * picker. A tap on the button opens or closes the menu panel. A menu choice goes through
 * menuLayout, which notifies CloudGameManager, reports, acts, then closes the panel. A registered
 * listener pauses and resumes video and danmaku with the game, and destroy must be called to
 * unregister it and clear the root.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuLayout
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuPosition

class FloatViewWidget(val context: Context, val root: FrameLayout) {

    private val floatMenuBtn = FloatMenuBtn(context)
    private val floatMenusLayout = FloatMenusLayout(context)
    private val claritySelectView = ClaritySelectView(context)


    /**
     * Holds at most one FloatVideoView; its child count is the only test canAddVideo uses.
     */
    private val videoLayout = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }
    /**
     * Tracks the view placed in videoLayout so lifecycle and orientation calls reach it; null
     * whenever no video is shown.
     */
    private var videoView: FloatVideoView? = null

    private val danmakuLayout = DanmakuLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        this.init(CloudGameManager.liveRoomContext.anchorId, CloudGameManager.liveRoomContext.pid, CloudGameManager.liveRoomContext.roomStyle)
        // Posted to the UI handler, so this check runs after construction finishes; with the
        // switch off, both the layer and the menu icon are set to NONE.
        uiHandler.post {
            if(!CloudGameManager.danmakuSwitch) {
                setDanmakuLayoutPosition(DanmakuPosition.NONE)
            }
        }
    }

    enum class Orien(val value: Int) {
        LAND(0),
        PORT(1),
    }

    /**
     * Starts at 0, which is Configuration.ORIENTATION_UNDEFINED, so the first real portrait or
     * landscape value always passes the change check.
     */
    private var screenOrientation = 0

    /**
     * Forwards game pause and resume to the floating video and danmaku; registered in init and
     * removed in destroy.
     */
    private val cloudGameListener = object : ICloudGameListener {
        override fun onCloudGameLifeResume() {
            videoView?.resumeVideo()
            danmakuLayout.onResume()
        }

        override fun onCloudGameLifePause() {
            videoView?.pauseVideo()
            danmakuLayout.onStop()
        }

    }

    init {
        GLog.i(TAG, "init")
        addContentView(danmakuLayout)
        addContentView(videoLayout)
        addContentView(floatMenusLayout)
        addContentView(floatMenuBtn)
        addContentView(claritySelectView)

        floatMenuBtn.setBtnClickListener {
            menuBtn(it)
        }
        // Attaches drag and touch handling to the button with this widget as owner; the returned
        // object is not stored.
        FloatViewTouchEvent(floatMenuBtn, this)

        floatMenusLayout.setMenuListener {
            menuLayout(it)
        }
        floatMenusLayout.setMenus(CloudGameManager.menus)

        claritySelectView.setClarityListener {
            claritySelect(it)
        }
        claritySelectView.setDefaultClarity(CloudGameManager.initClarity)

        CloudGameManager.addCloudGameListener(cloudGameListener)
        CloudGameManager.notifyContext(context, this)
        // A video opens at start only if the room context already holds video info.
        CloudGameManager.liveRoomContext.videoInfo?.let {
            addVideo(CloudGameManager.liveRoomContext.isLandVideo, it)
        }
    }

    /**
     * Refuses if the info is null, if FloatWindowPlayerService is running, or if a video is
     * already present; the first two refusals are logged, the last returns silently.
     */
    private fun addVideo(isLandVideo: Boolean, videoInfo: VideoInfo?) {
        if (videoInfo == null) {
            GLog.e(TAG, "addVideo videoInfo is null")
            return
        }

        if (FloatWindowPlayerService.isRunning) {
            GLog.e(TAG, "FloatWindowPlayerService is Running")
            return
        }

        if (canAddVideo()) {
            GLog.i(TAG, "addVideo videoInfo=$videoInfo")
            val floatVideoView = FloatVideoView(context, isLandVideo, videoInfo)
            FloatViewTouchEvent(floatVideoView, this)
            // Closing from the video's own button reports with the same code and clears the slot,
            // just as the OPEN_VIDEO toggle does when a video is shown.
            floatVideoView.setOnCloseListener {
                GLog.i(TAG, "close FloatVideoView")
                CloudGameManager.report("305021020041")
                removeVideo()
            }
            videoLayout.addView(floatVideoView)
            videoView = floatVideoView
        }
    }

    /**
     * Repeats of the current orientation are ignored. Any value other than ORIENTATION_PORTRAIT
     * maps to LAND, so 1 gives PORT while 2 or 0 give LAND.
     */
    fun onSwitchOrientation(orientation: Int) {
        if (screenOrientation != orientation) {
            GLog.i(TAG, "onConfigurationChanged newConfig.orientation=${orientation}")
            screenOrientation = orientation
            val orien = if (orientation == Configuration.ORIENTATION_PORTRAIT) Orien.PORT else Orien.LAND
            floatMenuBtn.onSwitchOrientation(orien)
            videoView?.onSwitchOrientation(orien)
        }
    }

    /**
     * Clears the video, then every child of root, including views this widget did not add, then
     * unregisters the lifecycle listener.
     */
    fun destroy() {
        removeVideo()
        root.removeAllViews()
        CloudGameManager.removeCloudGameListener(cloudGameListener)
    }

    private fun removeVideo() {
        videoLayout.removeAllViews()
        videoView = null
    }

    /**
     * 最多添加一个视频
     */
    private fun canAddVideo(): Boolean {
        return videoLayout.childCount == 0
    }

    private fun addContentView(view: View) {
        root.addView(view)
    }

    private fun menuBtn(isOpen: Boolean) {
        if (isOpen) {
            val m = floatMenuBtn.showMenuPosition()
            floatMenusLayout.openMenusLayout(floatMenuBtn.locationType, m.x, m.y)
            CloudGameManager.report("305021020021")
        } else {
            floatMenusLayout.closeMenusLayout()
            CloudGameManager.report("305021020031")
        }
    }

    private fun menuLayout(menu: FloatMenusLayout.Menu) {
        GLog.i(TAG, "click menu=${menu}")
        // Read before acting: true means a video is already shown, so OPEN_VIDEO works as a
        // toggle.
        val open = !canAddVideo()
        // Every choice, NONE included, reaches CloudGameManager before it is handled here.
        CloudGameManager.notifyMenu(this, menu)
        when (menu) {
            FloatMenusLayout.Menu.NONE -> {
            }
            FloatMenusLayout.Menu.OPEN_VIDEO -> {
                if (open) {
                    removeVideo()
                    CloudGameManager.report("305021020041")
                } else {
                    CloudGameManager.liveRoomContext.videoInfo?.let {
                        addVideo(CloudGameManager.liveRoomContext.isLandVideo, it)
                    }
                    CloudGameManager.report("305021020051")
                }
            }
            FloatMenusLayout.Menu.RETURN_LIVE -> {
                CloudGameManager.report("305021020081")
                CloudGameManager.suspendGame()
            }
            FloatMenusLayout.Menu.CLARITY -> {
                CloudGameManager.report("305021020061")
                claritySelectView.open()
            }
            FloatMenusLayout.Menu.FINISH -> {
                CloudGameManager.report("305021020091")
                CloudGameManager.exitGame()
            }
            FloatMenusLayout.Menu.DANMAKU -> {
                // 1 = danmaku shown after the switch, 0 = hidden
                var danmakuOn = 1
                // Only NONE and FULL toggle; any other position is kept unchanged and still
                // reported with danmakuOn as 1.
                val position = when(danmakuLayout.danmakuPosition) {
                    DanmakuPosition.NONE -> {
                        DanmakuPosition.FULL
                    }
                    DanmakuPosition.FULL -> {
                        danmakuOn = 0
                        DanmakuPosition.NONE
                    }
                    else -> {
                        danmakuLayout.danmakuPosition
                    }
                }
                CloudGameManager.report("305021020141", danmakuOn)
                setDanmakuLayoutPosition(position)
            }
        }
        // Runs after every choice, so the panel closes and the button resets even for NONE or
        // CLARITY.
        floatMenusLayout.closeMenusLayout()
        floatMenuBtn.resetToNormal()
    }

    /**
     * Keeps the danmaku layer and the menu's danmaku icon in step.
     */
    private fun setDanmakuLayoutPosition(position: DanmakuPosition) {
        danmakuLayout.setPosition(position)
        floatMenusLayout.setDanmakuIcon(position)
    }

    /**
     * Reports the chosen clarity's type as a string, then passes the choice on to
     * CloudGameManager.
     */
    private fun claritySelect(clarity: CloudGameManager.Clarity) {
        CloudGameManager.report("305021020071", "${clarity.type}")
        CloudGameManager.clarifySelect(clarity)
    }

    companion object {
        private const val TAG = "FloatViewWidget"

        /**
         * Uses the game's configured orientation, not the current screen; any non-portrait value
         * yields LAND.
         */
        fun getCurGameOrien(): Orien {
            return if (CloudGameManager.contextParams.gameOrientation == Configuration.ORIENTATION_PORTRAIT) {
                Orien.PORT
            } else {
                Orien.LAND
            }
        }
    }
}
