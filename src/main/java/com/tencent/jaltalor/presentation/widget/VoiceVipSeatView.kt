/*
 * Seat view that inflates the VIP seat layout, passes only the heart icon to AbsVoiceRoomSeatView,
 * and exposes the VIP header as headerCircle. Unlike the station seat, it does not set the
 * face-emoji fields.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.databinding.VoiceRoomVipSeatViewLayoutBinding

class VoiceVipSeatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbsVoiceRoomSeatView(context, attrs, defStyleAttr) {

  private val binding: VoiceRoomVipSeatViewLayoutBinding

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = VoiceRoomVipSeatViewLayoutBinding.inflate(inflater, this, true)
    // Children can draw outside the seat's bounds.
    this.clipChildren = false
    this.clipToPadding = false
    heartIcon = binding.voiceRoomSeatHeartIcon
    // This default model gives the layout bindings values until another model is bound.
    this.binding.viewModel = VoiceRoomSeatView.VoiceRoomSeatViewModel()
  }

  override val headerCircle: View get() {
    return binding.voiceRoomGameVipHeader
  }

  override val viewModel: VoiceRoomSeatView.VoiceRoomSeatViewModel? get() {
    return binding.viewModel
  }
}
