/*
 * Seat view that inflates the station seat layout and passes its heart icon and face-emoji views
 * to the fields AbsVoiceRoomSeatView declares. The header view and the currently bound view model
 * are exposed through the overridden properties.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.databinding.VoiceRoomStationSeatViewLayoutBinding

class VoiceRoomStationSeatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbsVoiceRoomSeatView(context, attrs, defStyleAttr) {

  private val binding: VoiceRoomStationSeatViewLayoutBinding

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = VoiceRoomStationSeatViewLayoutBinding.inflate(inflater, this, true)
    // This lets child views such as the heart and emoji draw outside the seat's bounds.
    this.clipChildren = false
    this.clipToPadding = false
    heartIcon = binding.voiceRoomSeatHeartIcon
    // This default model gives the layout bindings values until another model is bound.
    this.binding.viewModel = VoiceRoomSeatView.VoiceRoomSeatViewModel()
    faceEmojiImg = this.binding.voiceRoomSeatFaceEmoji
    faceEmojiAnim = this.binding.voiceRoomSeatFaceEmojiAnim
    faceEmojiLayout = this.binding.voiceRoomSeatFaceEmojiLayout
  }

  override val headerCircle: View get() {
    return binding.voiceRoomSeatHeaderView
  }

  /**
   * The property returns whatever model the binding currently holds, so it reflects any later
   * rebinding.
   */
  override val viewModel: VoiceRoomSeatView.VoiceRoomSeatViewModel? get() {
    return binding.viewModel
  }
}
