/*
 * Hosts the graffiti gift panel's control bar and passes its button clicks to listeners. The
 * clear, close and go-back clicks go through dispatch to every listener registered by addListener,
 * in the order they were added. onDraw enables or disables go-back and clear from the drawing
 * result. isOnlyDownBtn shows or hides the title, go-back and clear together, and the title's
 * visibility sets the status that a close click reports.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.tencent.jaltalor.databinding.GraffitiGiftControllerViewBinding

class GraffitiGiftDrawControllerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), GraffitiGift.GraffitiGiftController {

  private val binding = GraffitiGiftControllerViewBinding.inflate(
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
    this,
    true
  )

  /**
   * Duplicates are kept, so a listener that is added twice is called twice on each click.
   */
  private val listeners by lazy { mutableListOf<GraffitiGift.GraffitiGiftControllerListener>() }

  init {
    binding.graffitiGiftControllerClear.setOnClickListener {
      dispatch {
        it.onClear()
      }
    }
    binding.graffitiGiftControllerClose.setOnClickListener {
      dispatch {
        // isOnlyDownBtn(true) makes the title visible, so close reports Draw; after false it
        // reports Guide.
        it.onPanelClosed(if (binding.graffitiGiftControllerTitle.visibility == VISIBLE) {
          GraffitiGift.GraffitiGiftStatus.Draw
        } else {
          GraffitiGift.GraffitiGiftStatus.Guide
        })
      }
    }
    binding.graffitiGiftControllerGoBack.setOnClickListener {
      dispatch {
        it.onGoBack()
      }
    }
  }

  fun isOnlyDownBtn(value: Boolean) {
    binding.graffitiGiftControllerTitle.visibility = if (value) VISIBLE else GONE
    binding.graffitiGiftControllerGoBack.visibility = if (value) VISIBLE else GONE
    binding.graffitiGiftControllerClear.visibility = if (value) VISIBLE else GONE
  }

  private fun dispatch(action: (GraffitiGift.GraffitiGiftControllerListener) -> Unit) {
    listeners.forEach {
      action(it)
    }
  }

  override fun addListener(listener: GraffitiGift.GraffitiGiftControllerListener) {
    listeners.add(listener)
  }

  override fun onDraw(result: GraffitiGift.DrawResult) {
    // A giftCount of 0 disables both go-back and clear, and any other count enables both.
    binding.graffitiGiftControllerGoBack.isEnabled = result.giftCount() != 0
    binding.graffitiGiftControllerClear.isEnabled = result.giftCount() != 0
  }

}
