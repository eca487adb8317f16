/*
 * Drives the shared-element transitions between the video room and the floating window player, and
 * the one-time guide bubble on the live list. Leaving the room captures the current frame for
 * BackTransitionCallback. Entering reuses the frame cached in the service, or captures a new one,
 * for StartTransitionCallback. The guide is offered once: the flag read from preferences is
 * cleared in memory when the guide is scheduled, and in preferences when the user taps it away.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.tencent.hybrid.utils.DisplayUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout
import org.jetbrains.anko.dip

object FloatWindowController {

    private const val TAG = "FloatWindowController"
    private const val SP_PREVIEW_GUIDE = "preview_guide"

    /**
     * Checked first by backToFloatWindow; while it is false, a back press is reported as handled
     * and the room stays open.
     */
    var enterTransitionEnd = true
    //悬浮窗引导是否允许显示，true 允许显示
    var allowShowPreviewGuide = true

    private const val VIDEO_VIEW_LAYER = 0

    //标记是否已经显示浮窗引导条
    private var isPreviewGuideViewAdded = false

    /**
     * Loaded from preferences once, when the object is first used; after that, only
     * showFloatWindowPreviewGuide changes the in-memory value.
     */
    private var shouldShowPreviewGuide =
            BaseApplication.getApplicationContext()
                    .getSharedPreferences("float_window_player", Context.MODE_PRIVATE)
                    .getBoolean(SP_PREVIEW_GUIDE, true)


    // 返回模式
    fun backToFloatWindow(activity: VideoRoomActivity): Boolean {
        // Returns true when the back press is taken over here, either mid-transition or because a
        // capture was started whose callback finishes the activity.
        val viewModel = activity.getVideoModel()

        if (!enterTransitionEnd) {
            return true
        }

        if (!FloatWindowPlayerService.canPlay(viewModel)) {
            return false
        }

        if (!FloatWindowPlayerService.canTransitionFinish()
                || viewModel.videoController.getPlayerView() == null
                || viewModel.isShowScene) {
            return false
        }

        val videoView = viewModel.videoController.getPlayerView()
        // This is the cover StartTransitionCallback added under this id on entry; without it there
        // is no shared element to animate.
        val coverView = (viewModel.roomBaseLayout.videoLayout as View).findViewById<View>(R.id.transition_cover_view)
        if (coverView != null && coverView is AppCompatImageView) {
            val video = viewModel.videoController.getVideoSize()
            val ratio = (video.width() / video.height().toFloat())
            if (videoView != null) {
                // Captures at the player view's height with the video's aspect ratio: a 1920x1080
                // video in a 600 px tall view gives 1.78, so the frame is 1066x600.
                val width = (videoView.height * ratio).toInt()
                val height = videoView.height
                viewModel.videoController.captureFrame(width, height, null, BackTransitionCallback(ratio, viewModel, coverView, activity))
                return true
            }
        }

        return false
    }


    fun startToVideoRoom(videoModel: VideoRoomViewModel) {
        if (!FloatWindowPlayerService.isSeamlessJump) { // 只有确定可以无缝进入时才创建VideoView
            return
        }

        val activity = videoModel.getContext() as FragmentActivity
        val coverView = AppCompatImageView(activity)
        // From API 22 the room enters behind a cover image with a shared-element transition; below
        // that, only a fresh player view is attached.
        if (Build.VERSION.SDK_INT >= 22) {
            val callback = StartTransitionCallback(videoModel, activity, coverView)
            val bitmap = FloatWindowPlayerService.getTransitionBitmap()
            if (bitmap != null) {
                GLog.i(TAG, "use cached bitmap")
                callback.invoke(bitmap)
            } else {
                val video = videoModel.videoController.getVideoSize()
                val ratio = video.width() / video.height().toFloat()
                // The capture is 250 dp wide, with the height taken from the aspect ratio: on a 2x
                // screen that is 500 px, and 500 / 1.78 = 281 px for 1920x1080 video.
                val width = BaseApplication.getApplicationContext().dip(250f)
                val height = (width / ratio).toInt()
                videoModel.videoController.captureFrame(width, height, null, CachedBitmapCallback(callback))
            }
        } else {
            val newVideoView = videoModel.videoController.newPlayerView(activity)
            videoModel.roomBaseLayout.videoLayout.addLayerView(newVideoView, VIDEO_VIEW_LAYER, ViewGroup.LayoutParams(-1, -1))
            videoModel.videoController.switchPlayerView(newVideoView)
        }
    }

    /**
     * 直播列表添加预览浮窗引导条
     */
    internal fun addPreviewGuideView(mContext: Context, locationX: Float, locationY: Float) {
        // Only an Activity outside the mode checked by isInMagicWindow gets the guide, which is
        // attached to the window's decor view.
        if (mContext is Activity && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            val contentView = mContext.window?.decorView as? ViewGroup
            val rootGuideView = FrameLayout(mContext)
            val textView = AppCompatTextView(mContext)
            val maskView = View(mContext)
            val tvParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.layoutParams = tvParams
            textView.setBackgroundResource(R.drawable.preview_bubble)
            textView.text = BaseApplication.getString(R.string.msg_float_window_player_preview)
            textView.setTextColor(Color.WHITE)
            textView.gravity = Gravity.CENTER
            // These are absolute coordinates inside rootGuideView, computed by
            // PreviewGuideRunnable from the card's position.
            textView.x = locationX
            textView.y = locationY
            //手动加个padding作微调
            textView.setPadding(0, 0, 0, DisplayUtil.dip2px(BaseApplication.getApplicationContext(), 6f))
            val maskViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            maskView.layoutParams = maskViewParams
            // The transparent full-size mask catches any tap on the guide layer, and every tap
            // removes the whole guide.
            maskView.setBackgroundResource(R.color.trans)
            // 点击事件处理
            maskView.setOnClickListener(RemovePreviewGuideListener(contentView, rootGuideView))
            //调整浮窗引导条防止遮盖底部主Tab区域
            val realHeight = DeviceInfoUtil.getHeight(rootGuideView.context) - rootGuideView.context.resources.getDimensionPixelSize(R.dimen.tab_widget_container_height)
            // The height is the screen height minus the tab bar height (for example 2340 - 168 =
            // 2172 px), so the layer ends above the tabs.
            val rootParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight.toInt())
            rootGuideView.layoutParams = rootParams
            rootGuideView.id = R.id.float_window_preview_guide_view
            rootGuideView.addView(maskView)
            rootGuideView.addView(textView)
            contentView?.addView(rootGuideView)
            isPreviewGuideViewAdded = true
        }
    }

    /**
     * 直播列表删除浮窗引导条
     */
    internal fun removePreviewGuideView(parent: ViewGroup?, child: View) {
        // Writing false to preferences stops the guide from being offered after a restart, because
        // shouldShowPreviewGuide is loaded from there.
        isPreviewGuideViewAdded = false
        parent?.removeView(child)
        BaseApplication.getApplicationContext()
                .getSharedPreferences("float_window_player", Context.MODE_PRIVATE).edit()
                .putBoolean(SP_PREVIEW_GUIDE, false)
                .apply()
    }

    fun setPreviewGuideViewVisibility(visibility: Int) {
        // Looks up the guide by id in the first running MainActivity; if there is no such activity
        // or no such view, nothing changes.
        if (isPreviewGuideViewAdded || shouldShowPreviewGuide || !allowShowPreviewGuide) {
            BaseApplication.getBaseApplication()
                    .runningActivity
                    .firstOrNull { it is MainActivity }
                    ?.window?.decorView?.let { contentView ->
                contentView.findViewById<View>(R.id.float_window_preview_guide_view)
                        ?.apply {
                            setVisibility(visibility)
                        }
            }
        }
    }


    fun showFloatWindowPreviewGuide(item: GameLiveData.GameLiveItem, cardLayout: VideoCardLayout?) {
        //只允许弹出一次
        if (item.pos == 0 && shouldShowPreviewGuide && allowShowPreviewGuide) {
            // Cleared before posting, so later calls in this process post nothing.
            shouldShowPreviewGuide = false
            //放到主线程计算位置
            ThreadManager.getUIHandler().post(PreviewGuideRunnable(cardLayout))
        }
    }
}
