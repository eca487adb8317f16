/*
 * Shows a bottom dialog with a tips text and a close button that dismisses it. The binding is
 * inflated lazily on its first access in onCreate. windowSize then sets the window's size,
 * position and animation before the views are filled in.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.databinding.VoiceRoomLoveStarDialogBinding
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class VoiceRoomLoveStarDialog(val ctx: Context, val tips: String = "") : BaseDialog(ctx, R.style.RankDialogStyle),
		View.OnClickListener {

	private val binding: VoiceRoomLoveStarDialogBinding by lazy {
		VoiceRoomLoveStarDialogBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		this.setContentView(binding.root)
		windowSize()

		with(binding) {
			voiceLoveStarTips.text = tips
			voiceRoomIntroductionDialogCloseBtn.setOnClickListener(this@VoiceRoomLoveStarDialog)
		}

	}

	// Bottom sheet filling the screen below a 16:9 video area.
	private fun windowSize() {
		var window = window
		window?.let {
			it.setGravity(Gravity.BOTTOM)
			var attr = it.attributes
			attr.width = WindowManager.LayoutParams.MATCH_PARENT
			// Height is the display height minus a 16:9 area at the screen width; for example, a
			// width of 1280 and a display height of 2000 give 2000 - 720 = 1280 pixels.
			attr.height =
					(DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt()
			attr.windowAnimations = R.style.AnimationPortraitRankWindow

			// Reassigning attributes makes the window apply the changed width, height and
			// animation.
			it.attributes = attr
		}
	}

	override fun onClick(v: View?) {
		dismiss()
	}
}
