/*
 * Resizes the room's video container when the player changes state, optionally animating from its
 * measured size to the size a subclass targets. updateLayout stops any running switch animation,
 * builds a new one only when isRealSwitch is false, and reconfigures a VideoControllerViewProxy.
 * It then either applies the final layout when the animation ends or applies it at once.
 * Subclasses supply the target width, height, orientation and controller style; switchAnimator is
 * the only state shared by updateLayout and destroy.
 */
package com.tencent.jaltalor.state.video.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.VideoRoomBaseLayout
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.state.video.VideoControllerViewProxy

import org.jetbrains.anko.leftPadding

import kotlin.math.abs

/**
 * desc:房间播放器部分高宽自适应
 */
abstract class BaseCommonLayoutComponent {
    /**
     * The current switch animation, kept so that the next updateLayout or destroy can stop it;
     * null when no animation is pending.
     */
    var switchAnimator: Animator? = null

    fun updateLayout(controllerView: IVideoControllerView, videoModel: VideoRoomViewModel, isRealSwitch: Boolean, needSwitchControllerView: Boolean) {
        // Cancelling before removing listeners lets the old end listener still fire, because
        // ValueAnimator.cancel also reports onAnimationEnd, so the interrupted switch first
        // applies its final layout; destroy uses the reverse order.
        if (switchAnimator?.isRunning == true) {
            switchAnimator?.cancel()
            switchAnimator?.removeAllListeners()
        }
        val roomBaseLayout = videoModel.roomBaseLayout
        switchAnimator = null
        // A real switch skips the animation and resizes immediately in the else branch below.
        if (!isRealSwitch) {
            switchAnimator = fetchSwitchAnimator(roomBaseLayout.videoContainer, roomBaseLayout)
        }
        if (controllerView is VideoControllerViewProxy) {
            val controllerViewProxy = controllerView
            controllerViewProxy.switchToState(isClassicControllerView(), getOrientation())
            controllerView.switchToOrientation(getOrientation())
            controllerViewProxy.view.leftPadding = getConrollerViewLeftPadding()
        }
        if (switchAnimator != null) {
            // The listener reads these through the Weak delegate with ?. calls, so the end
            // callback does nothing for a layout or model that comes back null.
            val baseLayoutPtr by Weak{ roomBaseLayout }
            val videoModelPtr by Weak{ videoModel }
            switchAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Width -1 plus the params height applies the final container size before the
                    // video controller is told the new orientation.
                    baseLayoutPtr?.adjustVideoContainer(getOrientation(), -1, fetchPlayerParamsHeight())
                    videoModelPtr?.getVideoController()?.switchToOrien(getOrientation())
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            switchAnimator?.start()
        } else {
            //根据目标方向更新视频容器参数
            roomBaseLayout.adjustVideoContainer(getOrientation(), -1, fetchPlayerParamsHeight())
            videoModel.getVideoController().switchToOrien(getOrientation())
        }
    }

     /**
      * Height used for the final container params; it defaults to the animation target, so both
      * agree unless a subclass overrides it.
      */
     open fun fetchPlayerParamsHeight(): Int {
        return fetchPlayerHeight()
    }

    open fun getConrollerViewLeftPadding(): Int {
        return 0
    }

    /**
     * 视频窗口高宽执行动画
     *
     * @param targetView 目标参数对应的View
     * @param baseLayout 父容器View
     */
    open fun fetchSwitchAnimator(targetView: View?, baseLayout: VideoRoomBaseLayout): Animator? {
        // Returns null, meaning no animation, when the view is missing or not yet measured, when
        // the target height is the fill-parent marker, or when both sides would change by under 10 px.
        if (targetView == null) {
            return null
        }
        val oriViewWidth = targetView.measuredWidth
        val oriViewHeight = targetView.measuredHeight
        if (oriViewWidth == 0 || oriViewHeight == 0) {
            return null
        }
        val destViewWidth = fetchPlayerWidth()
        val destViewHeight = fetchPlayerHeight()
        if (destViewHeight < 0) {
            return null
        }
        val differH = destViewHeight - oriViewHeight
        val differW = destViewWidth - oriViewWidth
        val noEventH = abs(differH) < 10
        val noEventW = abs(differW) < 10
        // E.g. going from 1080x608 to 1085x600 gives differences of 5 and 8, both under 10, so
        // null is returned; going to 1080x1920 gives differH 1312 and an animation.
        if (noEventH && noEventW) {
            //变化很小，无需动画
            return null
        }
        val widthHeightAnim = ValueAnimator.ofInt(0, 100)
        val baseLayoutPtr by Weak{ baseLayout }
        widthHeightAnim.addUpdateListener(object :ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int
                val percent = value * 1.0f / 100
                // Linear interpolation over 0..100: growing from 608 to 1920 high, value 50 gives
                // percent 0.5 and a height of 608 + 656 = 1264.
                val viewWidth = (oriViewWidth + differW * percent).toInt()
                val viewHeight = (oriViewHeight + differH * percent).toInt()
                baseLayoutPtr?.adjustVideoContainer(getOrientation(), viewWidth, viewHeight)
            }
        })
        // 200 ms in total; the final layout is applied by the listener in updateLayout, not here.
        widthHeightAnim.duration = 200
        return widthHeightAnim
    }

    /**
     * 视频窗口高度
     */
    abstract fun fetchPlayerHeight(): Int

    /**
     * 视频窗口宽度
     */
    abstract fun fetchPlayerWidth(): Int

    abstract fun getOrientation(): Int

    /**
     * 对应orientation方向的播放器controller是否是普通样式（非半透明样式）
     */
    abstract fun isClassicControllerView(): Boolean
    /**
     * 更新视频广告布局
     */
    fun updateVideoAdLayout(videoModel: VideoRoomViewModel, widthPx: Int, heightPx: Int) {
        videoModel.roomBaseLayout.updateVideoAdLayout(widthPx, heightPx)
    }

    fun destroy() {
        // Listeners are removed before cancel, so no end callback resizes the layout after
        // destroy.
        switchAnimator?.removeAllListeners()
        switchAnimator?.cancel()
        switchAnimator = null
    }
}
