/*
 * Shows a circular seat avatar header inflated from a data-binding layout and provides binding
 * adapters for the avatar border and a centre label. init attaches a default view model so the
 * bindings have values from the start, and setViewModel later replaces it. The view model holds
 * observable fields for seat status, image url, border colour, centre icon, centre visibility and
 * a target string.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.databinding.VoiceRoomSeatHeaderLayoutBinding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip

class VoiceRoomSeatHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: VoiceRoomSeatHeaderLayoutBinding

  companion object {
    const val TAG = "VoiceRoomSeatHeaderView"

    @BindingAdapter("roundingBorderColor")
    @JvmStatic
    fun SimpleDraweeView.roundingBorder(color: Int) {
      val roundingParams = RoundingParams.asCircle()
      roundingParams.setBorder(color, context.dip(1).toFloat())
      roundingParams.roundAsCircle = true
      this.hierarchy.roundingParams = roundingParams
    }

    @BindingAdapter("showCenter", "resIcon", "index")
    @JvmStatic
    fun BaseTextView.centerIcon(showCenter: Boolean, resIcon: Int, targetStr: String?) {
      this.visibility = if (showCenter) View.VISIBLE else View.GONE
      this.text = if (!TextUtils.isEmpty(targetStr)) {
        this.context.getString(R.string.voice_room_game_choose_target, targetStr)
      } else {
        ""
      }
      // With resIcon 0, which is the view model's default, setBackgroundResource removes the
      // background.
      backgroundResource = resIcon
    }
  }

  enum class SeatStatus {
    LOCKED,
    BANNED,
    EMPTY,
    NORMAL,
    FREE_ON_BOARD,
  }

  class VoiceRoomSeatHeaderViewModel {
    val status: ObservableField<SeatStatus> = ObservableField(SeatStatus.EMPTY)
    val url: ObservableField<String> = ObservableField("")
    /**
     * The eight-digit hex string is read as AARRGGBB, so this default border colour is partly
     * transparent.
     */
    val color: ObservableField<Int> = ObservableField(Color.parseColor("#4dfdb77e"))
    val resIcon: ObservableField<Int?> = ObservableField(0)
    val showCenter: ObservableField<Boolean> = ObservableField(false)
    /**
     * This field starts as null, and centerIcon treats that the same as empty.
     */
    val targetStr: ObservableField<String> = ObservableField()

    override fun toString(): String {
      // Only status, url and color are included in the string.
      return "VoiceRoomSeatHeaderViewModel(status=${status.get()}, url=${url.get()}, color=${color.get()})"
    }
  }

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = VoiceRoomSeatHeaderLayoutBinding.inflate(inflater, this, true)
    binding.viewModel = VoiceRoomSeatHeaderViewModel()
  }

  fun setViewModel(viewModel: VoiceRoomSeatHeaderViewModel?) {
    // Passing null unbinds the model, and the bound views no longer get values from it.
    binding.viewModel = viewModel
  }
}
