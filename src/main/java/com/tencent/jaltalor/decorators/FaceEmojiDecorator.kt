/*
 * Connects the room to the face emoji component: it opens the emoji panel, shows a one-time hint
 * bubble and tracks whether the user's own face emoji is playing. The bubble is added only when
 * the stored flag is unset and only over a PortraitFullControllerView reached through
 * VideoControllerViewProxy. Clicking the bubble opens the panel when beforeCommentHook allows,
 * then removes the bubble. The component is built lazily from decorators.context and
 * decorators.videoModel, so both must be ready before the first click or the first
 * onShowFaceEmojiPanel call.
 */
package com.tencent.jaltalor.decorators

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.faceemoji.FaceEmojiComponent
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView
import com.tencent.jaltalor.state.video.VideoControllerViewProxy
import java.util.concurrent.atomic.AtomicBoolean
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding

/**
 * [com.tencent.jaltalor.component.faceemoji.FaceEmojiComponent]封装组件
 */
class FaceEmojiDecorator: RoomDecorator(), RoomDecorator.FaceEmojiInstigator {

    companion object {
        private const val TAG = "FaceEmoji.Decorator"

        private const val SP_KEY_FACE_EMOJI_TIP = "face_emoji_tip"
    }

    /**
     * Set only when the hint was actually attached, so dismissFaceEmojiTip does nothing in rooms
     * where it never showed.
     */
    private var isShowTip = false

    private val faceEmojiComponent by lazy {
        FaceEmojiComponent(decorators.context, decorators.videoModel)
    }

    /**
     * Set by onSelfFaceEmojiStart, cleared by onSelfFaceEmojiEnd, and read by
     * isSelfFaceEmojiShowing().
     */
    private val isSelfFaceEmojiShowing = AtomicBoolean(false)

    private val faceEmojiTips by lazy {
        TextView(decorators.context).apply {
            text = resources.getText(R.string.face_emoji_tips)
            textColorResource = R.color.black
            textSize = 14F
            gravity = Gravity.CENTER
            backgroundResource = R.drawable.face_emoji_tip_bg
            // Adds 5dp to the existing top and bottom padding rather than replacing it.
            topPadding = paddingTop + DensityUtil.dp2pxInt(context, 5F)
            bottomPadding = paddingBottom + DensityUtil.dp2pxInt(context, 5F)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
                leftMargin = DensityUtil.dp2pxInt(context, 5F)
                bottomMargin = DensityUtil.dp2pxInt(context, 40F)
            }
            // Opening the panel depends on beforeCommentHook, but the hint is removed either way,
            // so one click always dismisses it.
            setOnClickListener { view ->
                val roomContext = decorators.roomContext
                if (beforeCommentHook(decorators.context, roomContext.anchorId.toString(), roomContext.videoType, roomContext.vodId, "1")) {
                    faceEmojiComponent.showPanel()
                }
                if (parent is ViewGroup) {
                    (parent as ViewGroup).removeView(view)
                }
            }
        }
    }

    override fun initVideoRoom() {
        val isShowed = SharedUtil.getSharedBoolean(false, SP_KEY_FACE_EMOJI_TIP, false)
        if (!isShowed) {
            val roomControllerView = decorators.controllerView
            val controller = if (roomControllerView is VideoControllerViewProxy) {
                roomControllerView.realControllerView
            } else {
                null
            }
            if (controller is PortraitFullControllerView) {
                controller.addView(faceEmojiTips)
                isShowTip = true
            }
            // Marked as shown even when the hint was not attached, so a first entry with another
            // controller layout uses up the one chance.
            SharedUtil.putSharedBoolean(false, SP_KEY_FACE_EMOJI_TIP, true)
        }
    }

    override fun dismissFaceEmojiTip() {
        if (isShowTip) {
            // Guards against removing twice, since isShowTip stays true after a click or an
            // earlier dismiss has already detached the view.
            if (faceEmojiTips.parent is ViewGroup) {
                (faceEmojiTips.parent as ViewGroup).removeView(faceEmojiTips)
            }
        }
    }

    override fun onSelfFaceEmojiStart() {
        GLog.i(TAG, "onSelfFaceEmojiStart")
        isSelfFaceEmojiShowing.set(true)
    }

    override fun onSelfFaceEmojiEnd() {
        GLog.i(TAG, "onSelfFaceEmojiEnd")
        isSelfFaceEmojiShowing.set(false)
    }

    override fun isSelfFaceEmojiShowing(): Boolean {
        return isSelfFaceEmojiShowing.get()
    }

    override fun onShowFaceEmojiPanel() {
        faceEmojiComponent.showPanel()
        val roomControllerView = decorators.controllerView
        // Unwraps the proxy as initVideoRoom does; only a PortraitFullControllerView gets its
        // danmaku dialog dismissed after the panel opens.
        val controller = if (roomControllerView is VideoControllerViewProxy) {
            roomControllerView.realControllerView
        } else {
            null
        }
        if (controller is PortraitFullControllerView) {
            controller.dismissDanmakuDialog()
        }
    }
}
