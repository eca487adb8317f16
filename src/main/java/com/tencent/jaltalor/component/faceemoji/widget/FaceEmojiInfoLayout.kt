/*
 * Builds, with Anko, a vertical layout holding a one-line title above a description of up to three
 * lines. It stores both text views and the layout in lateinit fields for callers to fill in.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class FaceEmojiInfoLayout : AnkoComponent<Context> {
    /**
     * Set only inside createView; reading these fields before it runs throws.
     */
    lateinit var root: LinearLayout
    lateinit var title: TextView
    lateinit var content: TextView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        verticalLayout {
            root = this as LinearLayout
            textView {
                title = this
                textSize = 14f
                textColor = Color.BLACK
                // A single line plus a 240dp maximum width makes long titles end with an ellipsis.
                setSingleLine()
                maxWidth = dip(240)
                ellipsize = TextUtils.TruncateAt.END
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = dip(25)
                leftMargin = dip(20)
                rightMargin = dip(20)
            }

            textView {
                content = this
                textSize = 12f
                textColor = color(R.color.second_level_text_color)
                // Width stays between 98dp and 240dp; text beyond three lines is cut with an
                // ellipsis.
                minWidth = dip(98)
                maxWidth = dip(240)
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = dip(6)
                leftMargin = dip(20)
                rightMargin = dip(20)
                bottomMargin = dip(23)
            }
        }
        // Returns the vertical layout as the root view recorded by the Anko context.
        view
    }
}
