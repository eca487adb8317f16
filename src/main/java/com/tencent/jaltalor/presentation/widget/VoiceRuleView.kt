/*
 * Inflates the voice rule layout into this RelativeLayout and attaches it there, and the binding
 * object is not kept.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.tencent.jaltalor.databinding.VoiceRuleLayoutBinding

class VoiceRuleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    VoiceRuleLayoutBinding.inflate(inflater, this, true)
  }
}
