/*
 * Builds the content of the expired-gift dialog with Anko as one vertical column: a 50dp animated
 * image, a fixed title, a list 100dp tall, a description of up to two lines, and a full-width
 * button that closes the dialog. The image, description and list are kept in lateinit fields that
 * are assigned only while createView runs, so the dialog must call createView before filling any
 * of them.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView
import com.tencent.jaltalor.kotlin.anko.customGifImageView
import com.tencent.jaltalor.kotlin.anko.recycler
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout

class GiftExpiredDialogUI : AnkoComponent<GiftExpiredDialog> {

  /**
   * Reading any of these three fields before createView has assigned it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var image: CustomGifImageView
  lateinit var desc: BaseTextView
  /**
   * createView sets no adapter or layout manager on this list, so whoever fills it has to supply
   * both.
   */
  lateinit var giftExpiredList: RecyclerView

  override fun createView(ui: AnkoContext<GiftExpiredDialog>): LinearLayout {
    return with(ui) {
      verticalLayout {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The width matches the parent and the height wraps the children, so the dialog is only as
        // tall as the column of views below.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        backgroundResource = R.drawable.common_alert_bg

        image = customGifImageView { }.lparams(dip(50), dip(50)) {
          topMargin = dip(25)
          leftMargin = dip(20)
          rightMargin = dip(20)
        }

        // The title takes its text from a fixed string resource and is not stored in a field, so
        // nothing can change it after creation.
        ankoView({ BaseTextView(it) }, 0) {
          textResource = R.string.gift_expiry_date
          textColorResource = R.color.first_level_text_color
          textSizeDimen = R.dimen.big_level_text_size
        }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
          topMargin = dip(10)
          leftMargin = dip(20)
          rightMargin = dip(20)
        }

        // The fixed 100dp height keeps a long list scrolling inside the dialog rather than
        // stretching it, and turning off overscroll removes the edge glow.
        giftExpiredList = recycler {
          overScrollMode = View.OVER_SCROLL_NEVER
        }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, dip(100)) {
          topMargin = dip(15)
          leftMargin = dip(20)
          rightMargin = dip(20)
        }

        // No text is set here, so the description stays empty until its owner fills it, and
        // anything past two lines ends in an ellipsis.
        desc = ankoView({ BaseTextView(it) }, 0) {
          textColorResource = R.color.second_level_text_color
          textSizeDimen = R.dimen.second_level_text_size
          ellipsize = TextUtils.TruncateAt.END
          maxLines = 2
        }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
          topMargin = dip(15)
          leftMargin = dip(20)
          rightMargin = dip(20)
        }

        ankoView({ BaseTextView(it) }, 0) {
          textResource = R.string.i_known
          textColorResource = R.color.first_level_text_color
          textSizeDimen = R.dimen.first_level_text_size
          gravity = Gravity.CENTER
          backgroundResource = R.drawable.common_dialog_single_btn
          setOnClickListener {
            // owner is the GiftExpiredDialog that this AnkoContext was created for, so a tap
            // closes that dialog.
            owner.dismiss()
          }
        }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, dimen(R.dimen.dialogBase_btnHeight)) {
          // The button has no side margins, so its background reaches both edges of the column.
          topMargin = dip(25)
        }
      }
    }
  }
}
