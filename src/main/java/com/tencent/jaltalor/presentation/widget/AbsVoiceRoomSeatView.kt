/*
 * Plays the shared animations of a voice-room seat: a heart flip, and a face emoji shown as a
 * three-stage sequence of a dynamic image, then the chosen result image scaling and fading, then
 * the whole emoji layout shrinking away. showFaceEmoji starts the sequence, the fade's end
 * listener schedules the shrink through a 2500 ms Rx timer, and the shrink's end listener clears
 * isFaceEmojiShowing and notifies the caller's listener. Only one emoji plays at a time, and
 * detaching from the window forces a pending shrink to run so the sequence cannot stay unfinished.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData
import com.tencent.jaltalor.component.faceemoji.FaceEmojiHeadAnimListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.voiceRoomBindIndexLabel
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate

import com.facebook.imagepipeline.image.ImageInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 语音房麦位view抽象类
 *
 */
abstract class AbsVoiceRoomSeatView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), VoiceRoomSeatView {

    companion object {
        private const val TAG = "AbsVoiceRoomSeatView"

        @JvmStatic
        @BindingAdapter(value = ["gender", "indexStr", "uid"])
        fun TextView.bindIndexLabel(gender: Int, indexString: String, uid: Long) {
            voiceRoomBindIndexLabel(gender, indexString, uid, false)
        }
    }

    /**
     * Subclasses must assign this before startHeartAnimation, because the lazy heart animator
     * reads it on first use and reading an unassigned lateinit throws.
     */
    protected lateinit var heartIcon: View

    /**
     * Assigned by subclasses; the lazy animator sets capture whichever views are set here when
     * they are first started, so these need to be in place before showFaceEmoji runs.
     */
    protected var faceEmojiLayout: FrameLayout? = null
    protected var faceEmojiImg: JaltaLorDraweeView? = null
    protected var faceEmojiAnim: JaltaLorDraweeView? = null
    /**
     * Set true when an emoji starts and cleared only when the shrink animation ends; while true,
     * showFaceEmoji refuses new emojis.
     */
    private var isFaceEmojiShowing: Boolean = false
    private var faceEmojiListener: FaceEmojiHeadAnimListener? = null

    private var ext = VoiceRoomSeatView.SeatViewExtData()

    override var extData: VoiceRoomSeatView.SeatViewExtData
        get() = ext
        set(value) {
            // Keeps the result of copy rather than the passed instance.
            ext = value.copy(uid = value.uid, hatUrl = value.hatUrl, status = value.status)
        }

    override val view: AbsVoiceRoomSeatView
        get() = this

    /**
     * Flips the heart 0 to 360 degrees in 500 ms; repeatCount 1 plays it twice, so one run takes
     * about 1000 ms.
     */
    private val animation: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(heartIcon, "rotationY", 0f, 360f).apply {
            duration = 500
            repeatCount = 1
        }
    }

    /**
     * Holds the 2500 ms delay timers so they can be cancelled when the view detaches.
     */
    private val subscription = CompositeDisposable()
    /**
     * True from the end of the fade until the delayed shrink starts.
     */
    private var isFaceEmojiEndPending: Boolean = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing cancels a pending timer, so if one was waiting the shrink runs at once;
        // otherwise isFaceEmojiShowing would stay true and every later emoji on this seat would be
        // refused.
        subscription.clear()
        if (isFaceEmojiEndPending) {
            isFaceEmojiEndPending = false
            faceEmojiEndAnimation.start()
        }
    }

    override fun startHeartAnimation() {
        // Calls made while the flip is running are ignored rather than restarting it.
        if (!animation.isRunning) {
            GLog.i(TAG, "start heart animation...")
            animation.start()
        }
    }

    // Whether match the uid of audience
    override fun withAudience(uid: Long): Boolean {
        val seatAudienceId = viewModel?.uid?.get()
        // False when either the view model or its uid value is null.
        return seatAudienceId != null && seatAudienceId == uid
    }

    /**
     * Only the heart animation is cancelled; a face emoji sequence already under way carries on.
     */
    override fun destroy() {
        if(animation.isRunning) {
            animation.cancel()
        }
    }

    /**
     * Second stage: the result image grows from 1 to 1.4 times and fades from opaque to clear over
     * 500 ms.
     */
    private val faceEmojiAnimation: AnimatorSet by lazy {
        val scaleX = ObjectAnimator.ofFloat(faceEmojiAnim, "scaleX", 1f , 1.4f).setDuration(500)
        val scaleY = ObjectAnimator.ofFloat(faceEmojiAnim, "scaleY", 1f, 1.4f).setDuration(500)
        val alpha = ObjectAnimator.ofFloat(faceEmojiAnim, "alpha", 1f, 0.0f).setDuration(500)
        val faceEmojiAnimSet = AnimatorSet()
        faceEmojiAnimSet.playTogether(scaleX, scaleY, alpha)
        faceEmojiAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // 修改状态，等上两秒钟缓一缓，回到初始状态
                faceEmojiAnim?.scaleX = 1f
                // Scale goes back to 1 for the next run while alpha stays 0 and the view is
                // hidden; the animator's explicit start values bring alpha back to 1 next time.
                faceEmojiAnim?.scaleY = 1f
                faceEmojiAnim?.alpha = 0f
                faceEmojiAnim?.visibility = View.GONE

                isFaceEmojiEndPending = true
                // Timeline: 500 ms fade, 2500 ms pause, then the 500 ms shrink, about 3.5 s after
                // the result image appears.
                subscription.add(Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> {
                        isFaceEmojiEndPending = false
                        faceEmojiEndAnimation.start()
                        GLog.i("FaceEmoji", "face emoji end animation start. uid = ${ext.uid}")
                    }, Consumer<Throwable> { e ->
                        GLog.e(TAG, "face emoji error: ", e)
                    }))

                GLog.i("FaceEmoji", "face emoji scale&fadeout animation end. uid = ${ext.uid}")
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        faceEmojiAnimSet
    }

    /**
     * Last stage: the whole emoji layout shrinks to zero over 500 ms.
     */
    private val faceEmojiEndAnimation: AnimatorSet by lazy {
        val scaleX = ObjectAnimator.ofFloat(faceEmojiLayout, "scaleX", 1f, 0f).setDuration(500)
        val scaleY = ObjectAnimator.ofFloat(faceEmojiLayout, "scaleY", 1f, 0f).setDuration(500)
        val faceEmojiOutAnimSet = AnimatorSet()
        faceEmojiOutAnimSet.playTogether(scaleX, scaleY)
        faceEmojiOutAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Scale is restored before hiding so the next emoji starts at full size; the
                // listener is called once and then dropped so it cannot fire again.
                faceEmojiLayout?.scaleX = 1f
                faceEmojiLayout?.scaleY = 1f
                isFaceEmojiShowing = false
                faceEmojiListener?.onFaceEmojiEnd()
                faceEmojiListener = null

                faceEmojiLayout?.visibility = View.GONE
                GLog.i("FaceEmoji", "face emoji all animation end. uid = ${ext.uid}")
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        faceEmojiOutAnimSet
    }

    /**
     * While an emoji is showing, the call is only logged and the listener is not called; if the
     * emoji data or this id is missing, the listener's onFaceEmojiEnd is called at once and
     * nothing is shown.
     */
    override fun showFaceEmoji(emojiId: Int, retId: Int, listener: FaceEmojiHeadAnimListener?) {
        if(!isFaceEmojiShowing) {
            FaceEmojiData.emojiMap?.let { emojiMap ->
                emojiMap[emojiId]?.let { emojiInfo ->
                    GLog.i("FaceEmoji", "start show face emoji. uid = ${ext.uid} emojiId = $emojiId")
                    isFaceEmojiShowing = true
                    faceEmojiListener = listener

                    faceEmojiLayout?.visibility = View.VISIBLE
                    faceEmojiImg?.visibility = View.VISIBLE

                    faceEmojiImg?.let {

                        // The dynamic image is loaded first; its controller listener decides when
                        // the result stage begins.
                        val uri = Uri.parse(emojiInfo.dynamicFaceUrl)
                        val request = JaltaLorImageRequestBuilderDelegate(uri)

                        val imgControl = JaltaLorPipelineDraweeControllerBuilderDelegate()
                        imgControl.mControllerListener = (object : com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
                            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                super.onFinalImageSet(id, imageInfo, animatable)
                                // An animated image is stopped at its first repeat so it plays
                                // once; the stop then swaps in the result image and starts the
                                // fade.
                                if(animatable is com.facebook.fresco.animation.drawable.AnimatedDrawable2){
                                    animatable.setAnimationListener(object : com.facebook.fresco.animation.drawable.AnimationListener {
                                        override fun onAnimationRepeat(animatedDrawable: com.facebook.fresco.animation.drawable.AnimatedDrawable2?) {
                                            // 多次动画时，只播一次就不播了
                                            animatedDrawable?.stop()
                                        }

                                        override fun onAnimationStop(animatedDrawable: com.facebook.fresco.animation.drawable.AnimatedDrawable2?) {
                                            // 图片变静的时候
                                            faceEmojiAnim?.visibility = View.VISIBLE
                                            // retId indexes resultImgList to pick the result image
                                            // that replaces the dynamic one.
                                            faceEmojiImg?.setImageURI(emojiInfo.resultImgList[retId].url)
                                            faceEmojiAnimation.start()
                                        }

                                        override fun onAnimationFrame(animatedDrawable: com.facebook.fresco.animation.drawable.AnimatedDrawable2?, frameNumber: Int) {
                                        }

                                        override fun onAnimationReset(animatedDrawable: com.facebook.fresco.animation.drawable.AnimatedDrawable2?) {
                                        }

                                        override fun onAnimationStart(animatedDrawable: com.facebook.fresco.animation.drawable.AnimatedDrawable2?) {
                                        }
                                    })
                                } else {
                                    // A still image has no playback to wait for, so the result
                                    // stage starts as soon as it is set.
                                    faceEmojiAnim?.visibility = View.VISIBLE
                                    faceEmojiImg?.setImageURI(emojiInfo.resultImgList[retId].url)
                                    faceEmojiAnimation.start()
                                }
                            }

                            override fun onFailure(id: String?, throwable: Throwable?) {
                                super.onFailure(id, throwable)
                                // When loading fails, the fade stage is skipped and the shrink
                                // runs, which still resets the state and notifies the listener.
                                faceEmojiEndAnimation.start()
                            }
                        })
                        it.setImageURI(request, null, imgControl)
                    }

                    // The result image is loaded into the hidden overlay in advance so it is ready
                    // when that view becomes visible for the fade.
                    faceEmojiAnim?.let { anim ->
                        val url = emojiInfo.resultImgList[retId].url
                        anim.setImageURI(url)
                    }
                } ?: run {
                    // The listener is called here without being stored, and isFaceEmojiShowing
                    // stays false.
                    listener?.onFaceEmojiEnd()
                    GLog.i("FaceEmoji", "show face emoji fail emojiId not exist. uid = ${ext.uid} emojiId = $emojiId")
                }
            } ?: run {
                listener?.onFaceEmojiEnd()
                GLog.i("FaceEmoji", "show face emoji fail emoji data not exist. uid = ${ext.uid} emojiId = $emojiId")
            }
        } else {
            GLog.i("FaceEmoji", "show face emoji fail is showing. uid = ${ext.uid} emojiId = $emojiId")
        }
    }
}
