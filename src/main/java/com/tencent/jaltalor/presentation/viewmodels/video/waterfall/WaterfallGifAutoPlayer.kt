/*
 * Plays the GIF of one waterfall video item at a time and moves on to the next video item when a
 * GIF finishes a loop. tryPlayGif stops any running animation and picks, of two given positions,
 * the lower one whose view type is 1. It then posts a delayed message on a main-looper Handler.
 * handleMessage looks up that position's binding and item and calls notifyGifItemChanged, which
 * loads the item's first GIF through a Fresco controller. When that animation first repeats, it
 * stops, and triggerPlayNext posts the next type-1 position with no delay. mLastAnim and
 * mLastBinding hold the animation being played so it can be stopped.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallVideoItemBinding
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.WaterfallItemWrapper
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import java.util.Arrays

class WaterfallGifAutoPlayer(
	private val mBindingMap: HashMap<Int, VideoTagDetailWaterfallVideoItemBinding>,
	private val mContentList: ArrayList<WaterfallItemWrapper>
) : Handler.Callback {
	/**
	 * Uses the main looper with this object as its callback, so handleMessage and the controller
	 * swap run on the UI thread.
	 */
	private val mHandler = Handler(Looper.getMainLooper(), this)

	fun tryPlayGif(position: IntArray) {
		stopPlayingGif()
		GLog.i(TAG, "playGif position:" + Arrays.toString(position))
		// position must hold at least two indexes that are valid in mContentList. They are swapped
		// into ascending order, so [7, 4] becomes firstPosition 4 and secondPosition 7.
		var firstPosition = position[0]
		var secondPosition = position[1]
		if (firstPosition > secondPosition) {
			firstPosition = secondPosition
			secondPosition = position[0]
		}

		val firstType: Int = mContentList[firstPosition].viewType
		val secondType: Int = mContentList[secondPosition].viewType
		GLog.i(
			TAG,
			"firstPosition:" + firstPosition + " type:" + firstType
					+ ", secondPosition:" + secondPosition + " type:" + secondType
		)
		// The lower position wins when both are type 1. For example, with positions 4 and 7 both
		// of type 1, item 4 plays after Delay_Time (500 ms).
		if (firstType == 1) {
			sendMessage(firstPosition, Delay_Time)
		} else if (secondType == 1) {
			sendMessage(secondPosition, Delay_Time)
		} else {
			GLog.i(TAG, "no video type")
		}
	}

	private fun sendMessage(position: Int, delay: Long = 0) {
		GLog.i(TAG, "sendMessage, position:$position")
		// Only one play request stays queued: a new request removes any pending message with what
		// 0 before posting.
		mHandler.removeMessages(0)
		val message = Message.obtain()
		message.what = 0
		message.arg1 = position
		mHandler.sendMessageDelayed(message, delay)
	}

	private fun stopPlayingGif() {
		if (mLastAnim != null && (mLastAnim as AnimatedDrawable2).isRunning) {
			(mLastAnim as AnimatedDrawable2).stop()
		}
		mLastAnim = null
		mLastBinding = null
	}

	override fun handleMessage(msg: Message?): Boolean {
		if (msg != null) {
			val position = msg.arg1
			GLog.i(TAG, "doPlayGif, notifyItemChanged, position:$position")
			// If no binding is stored for this position, the message is consumed without playing
			// anything.
			val binding: VideoTagDetailWaterfallVideoItemBinding = mBindingMap[position] ?: return true
			// mContentList is indexed directly, so the list must still hold this position when the
			// delayed message runs.
			val waterfallItemWrapper: WaterfallItemWrapper = mContentList[position]
			val item = waterfallItemWrapper.item
			if (item is VodDetailItem) {
				notifyGifItemChanged(binding, item, position)
			}
		}
		return true
	}

	internal fun triggerPlayNext(position: Int) {
		GLog.i(TAG, "triggerPlayNext")
		// Scans forward from the item after position. If no later item has view type 1, nothing is
		// posted and the chain ends.
		for (i in position + 1 until mContentList.size) {
			val waterfallItemWrapper: WaterfallItemWrapper = mContentList[i]
			if (waterfallItemWrapper.viewType == 1) {
				sendMessage(i)
				return
			}
		}
	}

	/**
	 * Set in the Fresco callback when an animation starts; stopPlayingGif stops that animation and
	 * clears both fields.
	 */
	private var mLastAnim: AnimatedDrawable2? = null
	private var mLastBinding: VideoTagDetailWaterfallVideoItemBinding? = null

	fun notifyGifItemChanged(
		binding: VideoTagDetailWaterfallVideoItemBinding,
		item: VodDetailItem,
		position: Int
	) {
		val controllerListener: BaseControllerListener<ImageInfo> =
			object : BaseControllerListener<ImageInfo>() {
				override fun onFinalImageSet(
					id: String?, imageInfo: ImageInfo?,
					anim: Animatable?
				) {
					// Only AnimatedDrawable2 results are tracked and started; any other image is
					// left as loaded.
					if (anim is AnimatedDrawable2) {
						mLastBinding = binding
						mLastAnim = anim
						anim.setAnimationListener(object : AnimationListener {
							override fun onAnimationStart(animation: AnimatedDrawable2?) {
								GLog.i(TAG, "onAnimationStart")
							}

							override fun onAnimationStop(animation: AnimatedDrawable2?) {
								GLog.i(TAG, "onAnimationStop")
							}

							override fun onAnimationReset(animation: AnimatedDrawable2?) {
							}

							// Each GIF plays once, then the next video item takes over
							override fun onAnimationRepeat(animation: AnimatedDrawable2?) {
								GLog.i(TAG, "onAnimationRepeat")
								anim.stop()
								// position is captured from notifyGifItemChanged, so the search
								// for the next item starts after the one that just played.
								triggerPlayNext(position)
							}

							override fun onAnimationFrame(
								animation: AnimatedDrawable2?,
								frameNumber: Int
							) {
							}
						})
						anim.start()
					} else {
						GLog.i(TAG, "not AnimatedDrawable2")
					}
				}
			}
		var url = ""
		// Only the first entry of gifList is loaded.
		if (!Checker.isEmpty(item.gifList)) {
			url = item.gifList[0].url
		}
		val builder = JaltaLorFresco.newDraweeControllerBuilder()
			.setUri(Uri.parse(url))
			.setControllerListener(controllerListener)

		// Setting a new controller on videoFace starts the load. onFinalImageSet above then starts
		// the animation.
		binding.videoFace.controller = builder.build()
	}

	companion object {
		const val TAG = "WaterfallGifAutoPlayer"
		private const val Delay_Time = 500L
	}
}
