/*
 * Builds the control overlay for mask video playback with Anko and connects it to the play and
 * video-info view models. createView must run first, because it fills the lateinit view fields
 * that every later method uses. bindViewModel then creates the clarity panel, sets up the top
 * bar's icons and click handling, and binds observable view-model fields to top-bar visibility,
 * seek permission and the progress display. Clarity labels arrive by two routes: a pick in the
 * panel reopens the player and relabels the icon, and the view model can push a label through
 * clarifySetter.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.mask.IVideoMaskItem
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindTo
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.networkView
import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.kotlin.anko.videoScreenSeekView
import com.tencent.jaltalor.kotlin.extensions.value
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskPlayViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskVideoInfoViewModel
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.VideoScreenSeekView
import com.tencent.jaltalor.presentation.widget.video.controller.OnIconItemClickListener
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskFragment
import com.tencent.jaltalor.presentation.widget.video.network.NetworkView
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 蒙版视频播放的控制层视图
 */
class AnkoMaskPlayController : IVideoMaskItem, AnkoComponent<VideoMaskFragment> {

    companion object {
        const val TAG = "AnkoMaskPlayController"
    }

    /**
     * Assigned from the Anko context in createView and used only to send a report when a seek drag
     * ends.
     */
    lateinit var owner: VideoMaskFragment

    /**
     * Root of the overlay; bindViewModel attaches progress bindings and the seek callback to it,
     * so createView must have run before bindViewModel.
     */
    lateinit var rootView: VideoScreenSeekView

    lateinit var playViewContainer: ViewGroup

    lateinit var coverView: SimpleDraweeView

    lateinit var networkView: NetworkView

    lateinit var landTopBar: RoomTopBar

    private lateinit var lockUnlock: ImageView

    /**
     * Stays null unless AppSetting.isDebugVersion was true when createView ran, so addDebugView
     * writes its text through a safe call.
     */
    private var debugView: BaseTextView? = null

    /**
     * Created in initDefnPanel; the clarity icon's click handler uses it, so bindViewModel must
     * run before the top bar can be clicked.
     */
    private lateinit var defnPanel: VideoDefnPanel

    override fun createView(ui: AnkoContext<VideoMaskFragment>): View {
        owner = ui.owner
        // Children are added in order and drawn in that order: the playback container is at the
        // bottom and the network view, added last, covers the others.
        rootView = ui.videoScreenSeekView {
            id = R.id.mask_play_vod_controller_container
            playViewContainer = frameLayout {
                id = R.id.mask_play_vod_play_view
            }.lparams(matchParent, matchParent)
            // Starts GONE; FIT_CENTER keeps the whole image visible inside a view that is full
            // width and vertically centred.
            coverView = ankoView({ JaltaLorDraweeView(it) }, 0) {
                id = R.id.cover_view
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                scaleType = ImageView.ScaleType.FIT_XY
                visibility = View.GONE
            }.lparams(matchParent, wrapContent) {
                gravity = Gravity.CENTER
            }
            landTopBar = ankoView({ RoomTopBar(it) }, 0) {
                backgroundResource = R.drawable.video_top_controller_bg
            }.lparams(matchParent, dimen(R.dimen.full_screen_top_bar_height), Gravity.TOP)
            lockUnlock = imageView {
                id = R.id.mask_play_vod_lock_unlock
                setImageResource(R.drawable.video_fullscreen_unlock)
                padding = dip(20)
                visibility = View.GONE
            }.lparams(wrapContent, wrapContent) {
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            // 视频调试信息视图
            if (AppSetting.isDebugVersion) {
                // The debug label sits at the right, vertically centred, and stays hidden until
                // addDebugView fills it in.
                debugView = ankoView({ BaseTextView(it) }, 0) {
                    textColorResource = R.color.embellish_red
                    textSizeDimen = R.dimen.normal_level_text_size
                    padding = dip(5)
                    visibility = View.GONE
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                }
            }
            networkView = networkView { }.lparams(matchParent, matchParent)
        }
        return ui.view
    }

    private fun initDefnPanel(b: MaskPlayViewModel) {
        defnPanel = VideoDefnPanel(b.activity, null)
        defnPanel.setOnItemClickListener(object : VideoDefnPanel.OnItemClickListener {
            override fun onItemClick(info: ClarifyInfo?, position: Int) {
                // A null entry is ignored and the panel stays open.
                if (info != null) {
                    defnPanel.hide()
                    // Reopens at the current progress with the chosen clarity, so playback resumes
                    // where it was rather than from the start.
                    b.videoController.reOpen(b.vodPlayProgress.value.toInt(), info)
                    // 单独更新清晰度视图
                    setVideoClarity(info.clarifyDesc)
                }
            }
        })
    }

    /**
     * Every icon click first calls autoHideControllerView and then dispatches on the icon id. Ids
     * not listed here, such as the title (2), do nothing more.
     */
    private fun initTopBarClickListener(b: MaskPlayViewModel): OnIconItemClickListener {
        return object : OnIconItemClickListener {
            override fun onIconItemClick(type: Int, iconView: View?) {
                b.autoHideControllerView()
                when (type) {
                    // 分享
                    65536 -> {
                        b.fragment.showShareDialog()
                    }

                    // 弹幕开关
                    512 -> {
                        // The image is picked after clickDanmakuSwitch returns, so it shows the
                        // switch state that results from this click.
                        b.activity.clickDanmakuSwitch()
                        (iconView as ImageView)
                                .setImageResource(if (VideoMaskActivity.sDanmakuSwitchOn) R.drawable.video_open_danmaku else R.drawable.video_close_danmaku)
                    }

                    // 清晰度
                    1024 -> {
                        val curClarify = b.videoController.curClarify
                        val clarifyList = b.videoController.clarifyList
                        // The panel opens only when a current clarity exists; otherwise the click
                        // does nothing beyond the auto-hide call.
                        if (curClarify != null) {
                            defnPanel.setClarifyList(clarifyList, curClarify)
                            defnPanel.show()
                            b.toggleControllerView()
                        }
                    }

                    // 返回
                    1 -> {
                        // Back only leaves landscape by requesting sensor portrait; in portrait
                        // this handler does nothing else.
                        val config = b.activity.resources.configuration
                        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            b.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        }
                    }

                    // 刷新
                    4096 -> {
                        // 重开
                        b.reOpen()
                        // 刷新按钮播放动画
                        landTopBar.playRefreshAnim(iconView)
                    }
                }
            }
        }
    }

    /**
     * Public entry point that logs this controller instance and hides the clarity icon.
     */
    fun hideClarifyIcon() {
        GLog.i(TAG, "hide CLARITY_ICON_ID $this")
        landTopBar.hideIcon(1024)
    }

    /**
     * Shows the first two characters of the label on the clarity icon; for example, "HD720"
     * becomes "HD". A null label, or one shorter than two characters, hides the icon instead. If
     * the bar has no icon yet, showTextView adds one before the lookup is repeated.
     */
    private fun setVideoClarity(videoClarity: String?) {
        if (videoClarity != null && videoClarity.isNotEmpty() && videoClarity.length >= 2) {
            var clarityIcon = landTopBar.getIcon(1024) as TextView?
            if (clarityIcon == null) {
                landTopBar.showTextView(1024)
                clarityIcon = landTopBar.getIcon(1024) as TextView
            }
            clarityIcon.apply {
                // The cast requires the icon's parent to use LinearLayout params. Assigning the
                // params back afterwards applies the 26dp height and 10dp margins; the same values
                // are reset on each call.
                val params = layoutParams as LinearLayout.LayoutParams
                params.height = dp2pxInt(context, 26f)
                params.leftMargin = dp2pxInt(context, 10f)
                params.rightMargin = dp2pxInt(context, 10f)
                params.gravity = Gravity.CENTER
                setPadding(dp2pxInt(context, 15f), 0, dp2pxInt(context, 15f), 0)
                layoutParams = params
                text = videoClarity.substring(0, 2)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.clarity_bg)
            }
        } else {
            landTopBar.hideIcon(1024)
        }
    }

    private fun initTopBar(maskPlayViewModel: MaskPlayViewModel, maskVideoInfoViewModel: MaskVideoInfoViewModel) {
        // The 71171 passed to setShowIcons equals 1+2+512+1024+4096+65536, the sum of the icon ids
        // used elsewhere in this class.
        landTopBar.apply {
            // 返回、标题、弹幕、清晰度、刷新、分享
            setShowIcons(71171, 2, false)
            // The listener is built fresh and captures the play view model that bindViewModel
            // received.
            setOnIconItemClickListener(initTopBarClickListener(maskPlayViewModel))
            // 按弹幕开关状态设置图标
            (getIcon(512) as ImageView)
                    .setImageResource(if (VideoMaskActivity.sDanmakuSwitchOn) R.drawable.video_open_danmaku else R.drawable.video_close_danmaku)
            // 设置topBar标题
            (getIcon(2) as TextView).bindText(maskVideoInfoViewModel.videoTitle)
            // 设置默认清晰度
            setVideoClarity(maskVideoInfoViewModel.defaultClarify)
        }
    }

    /**
     * Order matters: the panel and the top bar must exist before the bindings below can show or
     * hide icons, and clarifySetter is set last.
     */
    fun bindViewModel(maskPlayViewModel: MaskPlayViewModel, videoInfoViewModel: MaskVideoInfoViewModel) {
        initDefnPanel(maskPlayViewModel)
        initTopBar(maskPlayViewModel, videoInfoViewModel)
        // 设置全屏状态下顶部控制栏是否显示
        landTopBar.multiBind(maskPlayViewModel.vodIsClassicPattern, maskPlayViewModel.isLandscape) { vodIsClassicPattern, vodIsLandLandscape ->
            if (vodIsClassicPattern.get() && vodIsLandLandscape.get()) {
                (landTopBar.getIcon(512) as ImageView)
                        .setImageResource(if (VideoMaskActivity.sDanmakuSwitchOn) R.drawable.video_open_danmaku else R.drawable.video_close_danmaku)
                landTopBar.show()
            } else {
                landTopBar.hide()
            }
        }

        // While isSpa is true the danmaku and share icons are hidden; when it is false both are
        // shown again.
        videoInfoViewModel.isSpa.bindTo { isShow ->
            if (isShow.get()) {
                landTopBar.hideIcon(512)
                landTopBar.hideIcon(65536)
            } else {
                landTopBar.showIcon(512)
                landTopBar.showIcon(65536)
            }
        }

        // 设置进度条控制器和进度条显示
        rootView.singleBind(maskPlayViewModel.isLandscape) {
            // Drag-seeking on the overlay is allowed only in landscape.
            rootView.canSeek = it.get()
        }

        // Null progress or duration counts as 0. For example, before the duration is known the
        // view receives (progress, 0).
        rootView.multiBind(maskPlayViewModel.vodPlayProgress, maskPlayViewModel.vodPlayDuration) { vodProgress, vodDuration ->
            rootView.updateVideoProgress(vodProgress.get() ?: 0, vodDuration.get() ?: 0)
        }

        rootView.callback = object : VideoScreenSeekView.Callback {
            override fun onStartTracking(seekView: VideoScreenSeekView) {
            }

            // Each drag step hides the controls and writes the target into vodPlayProgress, which
            // updates the progress display through the binding above; playback itself changes only
            // when the drag stops.
            override fun onSeek(seekView: VideoScreenSeekView, targetProgress: Int) {
                maskPlayViewModel.hideControllerView()
                maskPlayViewModel.vodPlayProgress.set(targetProgress)
            }

            override fun onStartSprite() {
            }

            override fun onStopTracking(seekView: VideoScreenSeekView) {
                // Commits the seek using the view's final progress, then sends the report event
                // through the owning fragment.
                maskPlayViewModel.changePlayOnSeek(rootView.getProgress())
                owner.report("200050123")
            }
        }

        // Lets the view model relabel or hide the clarity icon with the same rules as a pick in
        // the panel.
        maskPlayViewModel.clarifySetter = { clarify -> setVideoClarity(clarify) }
    }

    /**
     * Maps the controller's play type code to a label; any code other than 4, 2 or 1 shows
     * "Unknown".
     */
    fun addDebugView(maskPlayViewModel: MaskPlayViewModel) {
        debugView?.text = when (maskPlayViewModel.videoController.getPlayType()) {
            4 -> "JaltalorVideo"
            2 -> "ThumbVideo"
            1 -> "TencentVideo"
            else -> "Unknown"
        }
        debugView.show()
    }
}
