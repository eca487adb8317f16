/*
 * Builds a rounded dark toggle that shows an icon and a label, and switches both between a start
 * and an end state. createView must run before startMultiVideo, because it fills the lateinit
 * icon, text and root references that the toggle method writes to. Calling startMultiVideo earlier
 * throws UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class MultiVideoSwitch : AnkoComponent<Context> {
  lateinit var icon: ImageView
  lateinit var text: TextView
  lateinit var root: LinearLayout

  override fun createView(ui: AnkoContext<Context>): View {
    with(ui) {
      linearLayout {
        root = this
        id = R.id.multi_video_switch
        imageView(R.drawable.multivideo_icon_off).lparams(dip(15), dip(15)) {
          gravity = Gravity.CENTER_VERTICAL
          leftMargin = dip(10)
        }.apply {
          icon = this
        }
        textView {
          setText(resources.getText(R.string.multi_video_start))
          textSize = 12f
          textColor = Color.WHITE
          gravity = Gravity.CENTER
        }.lparams(wrapContent, dip(25)) {
          leftMargin = dip(3)
          rightMargin = dip(10)
        }.apply {
          // The qualifier is needed because, inside the textView block, a bare text means the
          // TextView's own text property.
          this@MultiVideoSwitch.text = this
        }
      }
    }
    return ui.view.apply {
      setBackgroundResource(R.drawable.round_14_black_50_bg)
    }
  }

  /**
   * With start true, the label shows the end string in the highlight colour with the on icon. With
   * start false, it goes back to the start string, white text and the off icon.
   */
  fun startMultiVideo(start: Boolean) {
    text.text = string(if (start) R.string.multi_video_end else R.string.multi_video_start)
    text.textColor = if (start) color(R.color.black_bg_highlight_txt_color) else Color.WHITE
    icon.setImageResource(if (start) R.drawable.multivideo_icon_on else R.drawable.multivideo_icon_off)
  }
}
