/*
 * Function object that inflates the team result layout binding; VoiceRoomTeamResultDialog passes
 * it to lazy, so inflation happens on first use.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.LayoutInflater
import com.tencent.jaltalor.databinding.DialogVoiceTeamResultLayoutBinding

internal class BindingInflater(private val context: Context) : () -> DialogVoiceTeamResultLayoutBinding {
	override fun invoke() = inflate()

	fun inflate(): DialogVoiceTeamResultLayoutBinding {
		val layout = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		return DialogVoiceTeamResultLayoutBinding.inflate(layout)
	}
}
