/*
 * Shows a full-screen team match result over an animated background loaded through Fresco.
 * onCreate sets the layout, starts loading args.bgUrl and fills the draw or win views from args
 * straight away. Those views are made visible only when the background animation passes frame 15,
 * fading in over 250 ms. Once the animation starts, a dismiss is scheduled 7 seconds later, and
 * the animation stopping also dismisses. The companion show attaches the caller's dismiss lambda
 * through DismissCallback.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.databinding.DialogVoiceTeamChildResultBinding
import com.tencent.jaltalor.databinding.DialogVoiceTeamResultLayoutBinding
import com.tencent.jaltalor.helper.util.LoopCountModifyingBackend
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco

class VoiceRoomTeamResultDialog(ctx: Context, val args: Args) :
		BaseDialog(ctx, R.style.TransparentGuideDialog) {
	companion object {
		private const val TAG = "VoiceRoomTeamResultDialog"

		/**
		 * args.type selects the branch in toBinding and animShow: TYPE_DRAW uses DrawArgs, and any
		 * other value is treated as a win and cast to WinArgs.
		 */
		const val TYPE_FIRST_WIN = 0
		const val TYPE_SECOND_WIN = 1
		const val TYPE_DRAW = 2

		fun show(ctx: Context, args: Args, dismiss: Dialog.() -> Unit) {
			VoiceRoomTeamResultDialog(ctx, args).apply {
				setOnDismissListener(DismissCallback(this, dismiss))
				show()
			}
		}

		/**
		 * TYPE_FIRST_WIN picks voice_room_team_y_god and every other type picks
		 * voice_room_team_g_god, returned as a resource URI string that setImageURI accepts.
		 */
		private fun getGodMask(type: Int): String {
			val resId = if (type == TYPE_FIRST_WIN) R.drawable.voice_room_team_y_god else R.drawable.voice_room_team_g_god
			return UriUtil.getUriForResourceId(resId).toString()
		}
	}

	/**
	 * The concrete subclass must match type, because toBinding casts args based on type alone and
	 * throws ClassCastException on a mismatch.
	 */
	abstract class Args(val type: Int, val bgUrl: String)
	class DrawArgs(type: Int, bgUrl: String, val one: DrawTeamArgs, val two: DrawTeamArgs) :
			Args(type, bgUrl)

	class WinArgs(type: Int, bgUrl: String, val first: AudienceUserInfo?, val childs: List<AudienceUserInfo>) :
			Args(type, bgUrl)

	data class DrawTeamArgs(val iconUrl: String, val level: String, val score: Int)

	private val binding: DialogVoiceTeamResultLayoutBinding by lazy(BindingInflater(ctx))

	/**
	 * Guards animShow so the fade-in runs once, even though every later frame is also above 15.
	 */
	private var toRender = false
	private val animationListener = object : BaseAnimationListener() {
		override fun onAnimationStart(animation: AnimatedDrawable2?) {
			super.onAnimationStart(animation)
			// Dismisses 7000 ms after the animation starts, even if it has not stopped by then.
			uiHandler.postDelayed({ this@VoiceRoomTeamResultDialog.dismiss() }, 7000)
		}

		override fun onAnimationFrame(animation: AnimatedDrawable2?, frameNumber: Int) {
			super.onAnimationFrame(animation, frameNumber)

			// Reveal the result layout once the background animation passes frame 15.
			if (!toRender && frameNumber > 15) {
				toRender = true
				animShow()
			}
		}

		override fun onAnimationStop(animation: AnimatedDrawable2?) {
			super.onAnimationStop(animation)
			GLog.i(TAG, "anim end")

			dismiss()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(binding.root)

		val mController = JaltaLorFresco.newDraweeControllerBuilder()
				.setAutoPlayAnimations(true)
				.setUri(args.bgUrl)
				.setControllerListener(object : BaseControllerListener<ImageInfo>() {
					override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
						super.onFinalImageSet(id, imageInfo, animatable)
						// A non-animated image yields no AnimatedDrawable2, so no listener is set,
						// the result views are never revealed and no timed dismiss is scheduled.
						val frameAnim = animatable as? AnimatedDrawable2
								?: return
						// Play the background animation only once.
						frameAnim.setAnimationBackend(LoopCountModifyingBackend(frameAnim.animationBackend, 1))
						frameAnim.setAnimationListener(animationListener)
					}

					override fun onFailure(id: String?, throwable: Throwable?) {
						super.onFailure(id, throwable)
						GLog.e(TAG, "load image error: $throwable")
					}
				})
				.build()
		binding.voiceTeamPkBackground.controller = mController as DraweeController

		toBinding()
	}

	private fun toBinding() = with(binding) {
		when (args.type) {
			TYPE_DRAW -> {
				// After this cast, args is smart-cast to DrawArgs for the rest of the branch.
				args as DrawArgs

				voiceRoomTeamResultFirstIcon.setImageURI(args.one.iconUrl)
				voiceRoomTeamResultFirstLevel.text = args.one.level
				voiceRoomTeamResultFirstScore.text = args.one.score.toString()

				voiceRoomTeamResultSecondIcon.setImageURI(args.two.iconUrl)
				voiceRoomTeamResultSecondLevel.text = args.two.level
				voiceRoomTeamResultSecondScore.text = args.two.score.toString()
			}
			else -> {
				binding.voiceRoomTeamResultGodMask.setImageURI(getGodMask(args.type))

				args as WinArgs
				// Hides the head and mask only when a first user exists with uid 0; a null first
				// keeps them visible, and setImageURI then gets a null URL.
				binding.voiceRoomTeamResultGodHead.visibility = if (args.first != null && args.first?.uid == 0L) View.GONE else View.VISIBLE
				binding.voiceRoomTeamResultGodMask.visibility = if (args.first != null && args.first?.uid == 0L) View.GONE else View.VISIBLE

				voiceRoomTeamResultGodHead.setImageURI(args.first?.headUrl)

				// Adds one row per child in list order; an empty list adds none.
				args.childs.forEach { child ->
					voiceRoomTeamResultChildLayout.addView(createChildView(child))
				}
			}
		}
	}

	private fun createChildView(audience: AudienceUserInfo): View {
		val layout =
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// Inflated without a parent; addView in toBinding attaches the returned root.
		return DialogVoiceTeamChildResultBinding.inflate(layout).apply {
			voiceRoomTeamResultChildHead.setImageURI(audience.headUrl)
			voiceRoomTeamResultChildNick.text = audience.nick
		}.root
	}

	private fun animShow() {
		val layout = if (args.type == TYPE_DRAW) binding.voiceRoomDrawLayout else binding.voiceRoomWinLayout
		layout.visibility = View.VISIBLE

		// Fades alpha from 0 to 1 over 250 ms, right after the layout becomes visible.
		val anim = ObjectAnimator.ofFloat(layout, "alpha", 0.0f, 1.0f).apply {
			duration = 250
			start()
		}
	}
}
