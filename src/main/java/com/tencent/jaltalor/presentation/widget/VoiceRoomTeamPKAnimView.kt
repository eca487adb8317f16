/*
 * A FrameLayout widget that shows a team's PK level and animates changes to it. setLevelUpdate
 * decides the path: a rise queues one "bigger" animation per level gained, while a drop or the
 * first value clears the queue and plays a short shrink-and-grow icon swap. Queued items run one
 * at a time, gated by animStart and pulled by tryPlayNext whenever an animation ends. The bigger
 * path looks up the level's TeamLevelConfig and prefetches its animated WebP. It then flies the
 * icon to the view given to bindTargetView and plays overlays in the containers bound there.
 * Detaching clears the queue, cancels running sets and disposes the prefetch.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.TeamLevelConfig
import com.tencent.jaltalor.data.repository.VoiceTeamLevelRepositoryImpl
import com.tencent.jaltalor.databinding.VoiceRoomTeamAnimLayoutBinding
import com.tencent.jaltalor.databinding.VoiceRoomTeamAnimMaskLayoutBinding
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkAnimLayoutBinding
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.LoopCountModifyingBackend
import com.tencent.jaltalor.helper.util.MessageQueue
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.centerX
import com.tencent.jaltalor.kotlin.extensions.centerY
import com.tencent.jaltalor.kotlin.extensions.removeFromParent
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class VoiceRoomTeamPKAnimView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    private const val TAG = "VoiceRoomTeamPKAnimView"
  }

  /**
   * Pending level-up animations, created on first use; setLevelUpdate fills it only for rising
   * levels, and tryPlayNext drains it one item at a time.
   */
  private val queue by lazy {
    MessageQueue<Runnable>()
  }

  /**
   * Inflated with attachToParent true, so the layout's views become direct children of this view.
   */
  val rootBinding: VoiceRoomTeamPkAnimLayoutBinding = VoiceRoomTeamPkAnimLayoutBinding.inflate(
    context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater, this, true
  )

  /**
   * Picks the left or right variant of the icon URL, animation URL and mask, and sets the gravity
   * of the overlay views; it stays LEFT until bindTargetView sets it.
   */
  private var alignGravity = Gravity.LEFT
  private var centerView: View? = null
  private var maskContainer: ViewGroup? = null
  private var animContainer: ViewGroup? = null
  private var progressBarCB: ((Int) -> Unit)? = null
  /**
   * Both animator sets are kept only so onDetachedFromWindow can cancel them.
   */
  private var smallAnimatorSet: AnimatorSet? = null
  private var biggerAnimatorSet: AnimatorSet? = null
  private var prefetchDisposable: Disposable? = null

  /**
   * Wraps a queued action so it prints as its name, e.g. "Anim-3", rather than a lambda's default
   * string.
   */
  private class NamedRunnable(val name: String, val runnable: Runnable) : Runnable {
    override fun run() {
      runnable.run()
    }

    override fun toString(): String {
      return name
    }
  }

  /**
   * centerTarget is where the icon flies to and also sets the overlay size; animContainer and
   * maskContainer receive the overlays inflated in onAnimRun.
   */
  fun bindTargetView(
    centerTarget: View,
    animContainer: ViewGroup,
    maskContainer: ViewGroup,
    gravity: Int,
    progressBarCB: (level: Int) -> Unit
  ) {
    this.centerView = centerTarget
    this.animContainer = animContainer
    this.alignGravity = gravity
    this.maskContainer = maskContainer
    this.progressBarCB = progressBarCB
  }

  /**
   * -1 means no level has been set yet, so the first call always takes the small-animation branch.
   */
  private var teamLevel = -1

  init {
    clipToPadding = false
    clipChildren = false
  }

  fun setLevelUpdate(level: Int) {
    // Level 0 hides the level layout but still runs the update logic below.
    rootBinding.voiceRoomTeamPkLevelLayout.visibility = if (level == 0) View.INVISIBLE else View.VISIBLE
    if (teamLevel != level) {
      GLog.i(TAG, "setLevel: $level")
      // Example: teamLevel 2 and level 5 queue Anim-3, Anim-4 and Anim-5, then start the first.
      // Equal levels never get here because of the check above.
      if (teamLevel != -1 && teamLevel <= level) {
        for (i in (teamLevel + 1)..level) {
          queue.add(NamedRunnable("Anim-$i") {
            updateWithBiggerAnimation(i)
          })
        }
        tryPlayNext()
      } else {
        // On a drop or the first value, pending rises are dropped and the small animation starts
        // at once, without checking animStart.
        queue.clear()
        updateWithSmallAnimation(level)
      }
    }
    // Stored in every case, so a repeated level only refreshes the visibility.
    teamLevel = level
  }

  /**
   * animStart is true while an animation owns the icon; tryPlayNext dequeues only when it is
   * false, which keeps queued animations serial.
   */
  private var animStart = false
  private fun tryPlayNext() {
    if (!animStart) {
      queue.take()?.run()
    }
  }

  /**
   * Shrinks the icon to zero in 333 ms and swaps in the static icon at zero size, so the swap is
   * not seen. It then grows back in 330 ms, updates the text, and waits 330 ms before releasing
   * animStart, about 993 ms in all.
   */
  private fun updateWithSmallAnimation(level: Int) {
    GLog.i(TAG, "updateWithoutAnim: $level")
    animStart = true
    val imgView = rootBinding.voiceRoomTeamPkAnimIcon
    val animToSmall = buildScaleAnimator(imgView, 1.0f, 0f, 1.0f, 0f)
    animToSmall.duration = 333
    animToSmall.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        GLog.i(TAG, "small anim toSmall end: $level")

        //这里要改变图标url
        val config: TeamLevelConfig? = getTeamLevelConfig(level)
        config?.let {
          rootBinding.voiceRoomTeamPkAnimIcon.setImageURI(it.getStaticIconUrl(alignGravity))
        }
      }
    })
    animToSmall.interpolator = AccelerateInterpolator()
    val animToBigger = buildScaleAnimator(imgView, 0f, 1f, 0f, 1f)
    animToBigger.duration = 330
    animToBigger.interpolator = AccelerateInterpolator()
    animToBigger.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        GLog.i(TAG, "small anim toBigger end: $level")
        updateTextLevel(level)
      }
    })
    // A ValueAnimator with no target, used only as a pause in the sequence.
    val delay = buildDurationAnimator(330)
    val playEffect = AnimatorSet()
    playEffect.playSequentially(animToSmall, animToBigger, delay)
    playEffect.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        GLog.i(TAG, "small anim end: $level ${playEffect.hashCode()} ${hashCode()}")
        animStart = false
        tryPlayNext()
      }
    })
    playEffect.start()
    // Kept for cancellation; cancelling an AnimatorSet also calls its end listener, so animStart
    // is reset and tryPlayNext runs.
    this.smallAnimatorSet = playEffect
  }

  /**
   * Called only once an animation reaches its reveal point, so the number and the progress
   * callback change together with the icon.
   */
  private fun updateTextLevel(level: Int) {
    rootBinding.voiceRoomTeamPkLevelStr.text = level.toString()
    progressBarCB?.invoke(level)
  }

  /**
   * Searches the repository's current configs; a missing repository value or an unknown level
   * gives null and an error log.
   */
  private fun getTeamLevelConfig(level: Int): TeamLevelConfig? {
    return VoiceTeamLevelRepositoryImpl.value?.levelConfigs?.find { it.level == level }?.run {
      this
    }  ?: let {
      GLog.e(TAG, "get team config error: level=${level}")
      null
    }
  }

  /**
   * A missing config skips this level and moves on to the next queued one. An empty animation URL
   * falls back to the small animation. animStart is set before the async prefetch, so nothing else
   * starts while it waits.
   */
  private fun updateWithBiggerAnimation(level: Int) {
    getTeamLevelConfig(level)?.let { config ->
      val url = config.getUpdateAnimUrl(alignGravity)
      GLog.i(TAG, "updateWithAnim: $level url=$url")
      animStart = true
      if (!TextUtils.isEmpty(url)) {
        onLevelUpdate(
            config.getStaticIconUrl(alignGravity),
            config.getUpdateAnimUrl(alignGravity),
            if (alignGravity == Gravity.RIGHT) {
              // The mask drawable matches the side and is passed on as a resource URI string.
              UriUtil.getUriForResourceId(R.drawable.voice_room_team_right_mask).toString()
            } else {
              UriUtil.getUriForResourceId(R.drawable.voice_room_team_left_mask).toString()
            },
            level)
      } else {
        updateWithSmallAnimation(level)
      }
    } ?: tryPlayNext()
  }

  /**
   * Animates 0 to 1 with no target, so it acts as a timed gap inside sequential sets.
   */
  private fun buildDurationAnimator(delay: Long): Animator {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = delay
    return animator
  }

  /**
   * Moves X and Y together as one set; the caller sets the duration on the returned set.
   */
  private fun buildTranslationAnimator(
    targetView: View,
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float
  ): Animator {
    val xAnimator = ObjectAnimator.ofFloat(targetView, "translationX", fromX, toX)
    val yAnimator = ObjectAnimator.ofFloat(targetView, "translationY", fromY, toY)
    val animator = AnimatorSet()
    animator.playTogether(xAnimator, yAnimator)
    return animator
  }

  private fun buildScaleAnimator(targetView: View, fromX: Float, toX: Float, fromY: Float, toY: Float): Animator {
    val xAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", fromX, toX)
    val yAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", fromY, toY)
    val animator = AnimatorSet()
    animator.playTogether(xAnimator, yAnimator)
    return animator
  }

  private fun buildAlphaAnimator(targetView: View, from: Float, to: Float): Animator {
    return ObjectAnimator.ofFloat(targetView, "alpha", from, to)
  }

  /**
   * Cancelling here may run the end listeners, which find the queue already empty, so nothing
   * further plays.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    queue.clear()
    smallAnimatorSet?.cancel()
    biggerAnimatorSet?.cancel()
    prefetchDisposable?.dispose()
    prefetchDisposable = null
    animStart = false
  }

  private fun onLevelUpdate(
    levelUrl: String,
    levelWebP: String,
    mask: String,
    level: Int
  ) {
    // Prefetches the animated WebP to disk cache at high priority before anything moves. Results
    // arrive on the main thread because both branches touch views. A failure falls back to the
    // small animation, and the success branch ignores the Boolean it receives.
    prefetchDisposable = FrescoImageUtil.prefetchToDiskCache(levelWebP, Priority.HIGH).observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer<Boolean> { t ->
          GLog.i(TAG, "fetch level anim success [$level] $levelWebP ")
          onAnimRun(levelUrl, levelWebP, mask, level)
        }, Consumer<Throwable> { t ->
          GLog.e(TAG, "fetch level anim error: $t")
          updateWithSmallAnimation(level)
        })
  }

  /**
   * Timeline at 350 ms per step: fly in and scale to 2.66 while the mask fades in, pause, shrink
   * to 0.1 and swap the icon, grow back to 2.66. Then hold 3000 ms while the mask fades out over
   * the first 350 ms, and return, 4750 ms in all.
   */
  private fun onAnimRun(
    levelUrl: String,
    levelWebP: String,
    mask: String,
    level: Int
  ) {
    val voiceRoomTeamPkAnimIcon = rootBinding.voiceRoomTeamPkAnimIcon
    centerView?.let { it ->
      val dy = (it.centerY() - voiceRoomTeamPkAnimIcon.centerY()).toFloat() - 15F.dp()
      val dx = (it.centerX() - voiceRoomTeamPkAnimIcon.centerX()).toFloat()

      biggerAnimatorSet = AnimatorSet()

      // Fresh overlay bindings are inflated without a parent on each run; they are attached when
      // the set starts and removed when it ends.
      biggerAnimatorSet?.let { animatorSet ->
        val animContainer = VoiceRoomTeamAnimLayoutBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        )
        val maskContainer = VoiceRoomTeamAnimMaskLayoutBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        )

        val goIn = AnimatorSet()
        val goInPos = buildTranslationAnimator(voiceRoomTeamPkAnimIcon, 0f, dx, 0f, dy)
        val goInScale = buildScaleAnimator(voiceRoomTeamPkAnimIcon, 1f, 2.66f, 1f, 2.66f)

        // 7000 / 20 = 350 ms, used by each short step.
        var duration = (7000 * 1f / 20).toLong()
        goIn.duration = duration
        goIn.playTogether(goInPos, goInScale)

        val goOut = buildScaleAnimator(voiceRoomTeamPkAnimIcon, 2.66f, 0.1f, 2.66f, 0.1f)
        goOut.duration = duration
        goOut.interpolator = AccelerateInterpolator()
        goOut.addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The icon is swapped while it is shrunk to 0.1, which hides the change.
            rootBinding.voiceRoomTeamPkAnimIcon.setImageURI(levelUrl)
          }
        })

        val goScaleOut = buildScaleAnimator(voiceRoomTeamPkAnimIcon, 0.1f, 2.66f, 0.1f, 2.66f)
        goScaleOut.duration = duration
        goScaleOut.interpolator = DecelerateInterpolator()

        val goBack = AnimatorSet()

        goIn.addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            val alphaIn = buildAlphaAnimator(maskContainer.voiceRoomTeamAnimMask, 0f, 1f)
            alphaIn.duration = (7000 * 1f / 20).toLong()
            alphaIn.start()
          }
        })

        val goBackPos = buildTranslationAnimator(voiceRoomTeamPkAnimIcon, dx, 0f, dy, 0f)
        val goBackScale = buildScaleAnimator(voiceRoomTeamPkAnimIcon, 2.66f, 1f, 2.66f, 1f)
        goBack.playTogether(goBackPos, goBackScale)
        goBack.duration = duration

        val delay = buildDurationAnimator(duration)
        // Reassigned only after delay was built, so delay keeps 350 ms while delay2 gets 60000 /
        // 20 = 3000 ms.
        duration = (60000 * 1f / 20).toLong()
        val delay2 = buildDurationAnimator(duration)
        delay2.addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            val alphaOut = buildAlphaAnimator(maskContainer.voiceRoomTeamAnimMask, 1f, 0f)
            alphaOut.duration = (7000 * 1f / 20).toLong()
            alphaOut.start()
          }
        })

        // Steps run strictly in this order; goOut's end listener relies on coming before
        // goScaleOut to swap the icon while it is small.
        animatorSet.playSequentially(goIn, delay, goOut, goScaleOut, delay2, goBack)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // play the level animation once
            val flyer = JaltaLorFresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(levelWebP)
                .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                  override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // Only an AnimatedDrawable2 gets its backend wrapped; any other animatable is
                    // left as it is.
                    if (animatable is AnimatedDrawable2) {
                      val drawable =
                        animatable
                      drawable.setAnimationBackend(
                          LoopCountModifyingBackend(drawable.animationBackend, 1)
                      )
                    }
                  }
                }).build()
            animContainer.voiceRoomTeamAnimAnim.controller = flyer
            maskContainer.voiceRoomTeamAnimMask.setImageURI(mask)
            // container size scales with the center view's width at a fixed aspect ratio
            val containerWidth = it.width * 450 / 292
            val containerHeight = containerWidth * 200 / 225
            // The qualified property is the host bound through bindTargetView, not the local
            // binding of the same name; a null host means the overlay is never shown.
            this@VoiceRoomTeamPKAnimView.animContainer?.addView(animContainer.root,
                FrameLayout.LayoutParams(containerWidth, containerHeight).apply {
                  this.gravity = alignGravity
                }
            )

            this@VoiceRoomTeamPKAnimView.maskContainer?.addView(maskContainer.root,
                FrameLayout.LayoutParams(containerWidth, containerHeight).apply {
                  this.gravity = alignGravity
                }
            )
          }

          override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Overlays are removed before the level text updates and animStart is released, so the
            // next queued level starts on a clean container.
            maskContainer.root.removeFromParent()
            animContainer.root.removeFromParent()
            GLog.i(TAG, "small anim end $level")
            updateTextLevel(level)
            animStart = false
            tryPlayNext()
          }
        })

        animatorSet.start()
      }

    }
  }
}
