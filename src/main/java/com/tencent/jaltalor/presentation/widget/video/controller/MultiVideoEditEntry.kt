/*
 * Builds a rounded dark pill holding a small edit icon, a white 12sp label and a right arrow, laid
 * out horizontally. createView fills root as a side effect, so callers can read root only after
 * createView has run.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.string

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class MultiVideoEditEntry : AnkoComponent<Context> {
  lateinit var root: LinearLayout

  override fun createView(ui: AnkoContext<Context>): View {
    with(ui) {
      linearLayout {
        // Keeping the layout in root lets outside code position or hide the entry without
        // searching the view tree.
        root = this
        id = R.id.multi_video_edit_entry
        setBackgroundResource(R.drawable.round_14_black_50_bg)
        imageView(R.drawable.multivideo_edit_icon).lparams(dip(15), dip(15)) {
          gravity = Gravity.CENTER_VERTICAL
          leftMargin = dip(10)
        }
        textView(string(R.string.multi_video_edit)) {
          textSize = 12f
          textColor = Color.WHITE
          gravity = Gravity.CENTER
        }.lparams(wrapContent, dip(25)) {
          leftMargin = dip(3)
        }
        view {
          setBackgroundResource(R.drawable.bind_anchor_right_arrow)
        }.lparams(dip(15), dip(15)) {
          gravity = Gravity.CENTER_VERTICAL
          leftMargin = dip(5)
          rightMargin = dip(10)
        }
      }
    }
    // ui.view is the linearLayout built above, the top-level view of this context.
    return ui.view
  }
}
