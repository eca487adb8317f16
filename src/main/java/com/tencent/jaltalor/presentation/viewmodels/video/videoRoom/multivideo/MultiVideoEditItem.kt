/*
 * Builds the view for one anchor row, with a 125 by 70 dp cover and overlays stacked on it, and a
 * title line below. createView assigns the lateinit fields as it builds the tree, so a caller
 * (here the list view holder) reads them only after createView has run. The selected marker and
 * the main tag both start GONE, and the holder decides which one to show.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class MultiVideoEditItem : AnkoComponent<Context> {

  /**
   * These are set only inside createView, so reading one before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var name: TextView
  lateinit var mainTag: TextView
  lateinit var title: TextView
  lateinit var cover: JaltaLorDraweeView
  lateinit var selected: View

  override fun createView(ui: AnkoContext<Context>): View {
    with(ui) {
      verticalLayout {
        frameLayout {
          // The FrameLayout stacks its children in the order they are added, so the name, the
          // marker and the tag added after the cover are drawn on top of it.
          cover = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
          }.lparams(dip(125), dip(70))

          name = textView {
            textSize = 10f
            textColor = Color.WHITE
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            // This caps the name so that, with the 5 dp left margin, it stays inside the 125 dp
            // cover: 5 + 115 leaves 5 dp spare on the right.
            maxWidth = dip(115)
          }.lparams(wrapContent, wrapContent) {
            leftMargin = dip(5)
            bottomMargin = dip(5)
            gravity = Gravity.BOTTOM
          }

          // With gravity RIGHT and no vertical gravity, this marker and mainTag both sit in the
          // cover's top-right corner and would overlap if both were visible.
          selected = view {
            visibility = View.GONE
            setBackgroundResource(R.drawable.multi_video_edit_selected)

          }.lparams(dip(16), dip(16)) {
            gravity = Gravity.RIGHT
          }

          mainTag = textView {
            visibility = View.GONE
            text = string(R.string.multi_video_edit_main_tag)
            textSize = 10f
            textColor = Color.BLACK
            backgroundResource = R.drawable.redpacket_prize_txt_win
            gravity = Gravity.CENTER
          }.lparams(dip(26), dip(16)) {
            gravity = Gravity.RIGHT
          }

        }.lparams(wrapContent, wrapContent) {
          leftMargin = dip(10)
          topMargin = dip(10)
        }

        // The title has no maxWidth, so its width is bounded by the parent minus the 15 dp side
        // margins, and anything longer ends in an ellipsis.
        title = textView {
          textSize = 10f
          textColor = Color.WHITE
          setSingleLine()
          ellipsize = TextUtils.TruncateAt.END
        }.lparams(wrapContent, wrapContent) {
          topMargin = dip(5)
          leftMargin = dip(15)
          rightMargin = dip(15)
        }

      }
    }
    // ui.view is the verticalLayout added to ui above, which becomes the row's root view.
    return ui.view
  }

}
