/*
 * Runs the postponed shared-element enter transition of the video mask screen, first sizing a
 * cover image to the display width. transitionCover takes the VideoController from PlayerHolder.
 * Below Lollipop it releases the transition and hands the controller to postAction at once.
 * Otherwise it registers a listener that calls postAction when the enter transition ends or is
 * cancelled. It then fills the cover from the bitmap stored in PlayerHolder or, when there is no
 * controller or no bitmap, loads videoInfo.videoFace through Fresco. Both paths call
 * startTransition once the cover is sized or the load fails, and startTransition finishes the
 * activity if releasing the transition throws.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.transition.Transition
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.PlayerHolder
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco

/**
 * 进入动画
 */
class VideoMaskTransitionController(private val activity: com.tencent.jaltalor.presentation.activity.VideoMaskActivity, private val coverView: com.facebook.drawee.view.SimpleDraweeView, private val videoInfo: com.tencent.jaltalor.data.model.video.recomm.VodDetailItem, private var transitionName: String?) {

    companion object {
        /**
         * Tag for GLog messages from startTransition.
         */
        private const val TAG = "VideoMaskTransitionController"
    }

    /**
     * The Window transition APIs used below exist only from API 21; the SDK check keeps older
     * devices off that path.
     */
    @android.annotation.TargetApi(21)
    fun transitionCover(postAction: (VideoController?) -> Unit) {
        // A zero fade makes Fresco show the cover at once instead of fading it in during the
        // transition.
        coverView.hierarchy.setFadeDuration(0)
        // 获取Controller
        val controller = PlayerHolder.obtain()
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            // There is no shared-element transition to wait for here, so the transition is
            // released and postAction runs immediately.
            activity.supportStartPostponedEnterTransition()
            postAction(controller)
        } else {
            val window = activity.window
            // 设置共享元素动画进入监听
            window.sharedElementEnterTransition.addListener(object : TransitionAdapter() {
                override fun onTransitionEnd(transition: Transition?) {
                    // Unregisters itself and drops the cover as a target so this one-shot listener
                    // does not stay on the window's transition.
                    window.sharedElementEnterTransition.removeListener(this)
                    window.sharedElementEnterTransition.removeTarget(coverView)
                    postAction(controller)
                }

                override fun onTransitionCancel(transition: Transition?) {
                    window.sharedElementEnterTransition.removeListener(this)
                    window.sharedElementEnterTransition.removeTarget(coverView)
                    // A cancel is treated like an end, so postAction still runs once;
                    // onTransitionEnd repeats the removals.
                    onTransitionEnd(transition)
                }
            })
            // 重新设置转场名称
            ViewCompat.setTransitionName(coverView, transitionName)
            // Without a controller there is no player frame, so the remote cover image is loaded
            // instead.
            if (controller == null) {
                loadDefaultVideoFace()
            } else {
                // 设置封面
                val coverAction: (bitmap: Bitmap) -> Unit = {
                    val currentController = PlayerHolder.obtain()
                    val videoRect = currentController?.getVideoSize()
                    val scale = if (videoRect != null && videoRect.width() > 0 && videoRect.height() > 0) {
                        // The aspect ratio comes from the player's video size when both sides are
                        // positive, else from the bitmap. For example, 1280x720 gives 1.78, and on
                        // a 1080-pixel-wide display the cover becomes 1080x607.
                        videoRect.width() * 1f / videoRect.height()
                    } else {
                        it.width * 1f / it.height
                    }
                    val width = com.tencent.jaltalor.component.utils.DeviceInfoUtil.getDisplayWidth(activity)
                    with(coverView.layoutParams as FrameLayout.LayoutParams) {
                        this.width = width.toInt()
                        this.height = (width.toFloat() / scale).toInt()
                        coverView.setImageBitmap(it)
                        // Reassigning layoutParams makes the view lay out again at the new size.
                        coverView.layoutParams = this
                    }
                    coverView.scaleType = ImageView.ScaleType.FIT_XY
                    startTransition()
                }
                val bitmap = PlayerHolder.bitmap
                if (bitmap == null) {
                    loadDefaultVideoFace()
                } else {
                    coverAction(bitmap)
                    // The stored frame is cleared after use so it is consumed only once.
                    PlayerHolder.bitmap = null
                }
            }
        }
    }

    /**
     * Releases the postponed enter transition. If that throws, the error is logged and the
     * activity finishes instead of staying postponed.
     */
    private fun startTransition() {
        try {
            activity.supportStartPostponedEnterTransition()
        } catch (e: Throwable) {
            GLog.e(TAG, "failed to supportStartPostponedEnterTransition", e)
            activity.finish()
        }
    }

    private fun loadDefaultVideoFace() {
        // Loads videoFace through Fresco, reusing the old controller, and starts the transition
        // whether the load succeeds or fails.
        coverView.controller = JaltaLorFresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(videoInfo.videoFace))
                .setOldController(coverView.controller)
                .setAutoPlayAnimations(true)
                .setControllerListener(object : com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        imageInfo?.let {
                            val width = com.tencent.jaltalor.component.utils.DeviceInfoUtil.getDisplayWidth(activity)
                            with(coverView.layoutParams as FrameLayout.LayoutParams) {
                                // The cover takes the display width and a height from the image's
                                // ratio; for example, a 640x360 image on a 1080-wide display gives
                                // 1080x607.
                                val aspectRatio = it.width * 1f / it.height
                                this.width = width.toInt()
                                this.height = (width.toFloat() / aspectRatio).toInt()
                                coverView.layoutParams = this
                            }
                        }
                        // Runs even when imageInfo is null, so a final image always releases the
                        // transition.
                        startTransition()
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        // A failed load still starts the transition, leaving the cover at its
                        // current size.
                        startTransition()
                    }
                })
                .build()
    }
}
