/*
 * Builds a 50dp-high horizontal row for a group header. The row holds a 24dp icon, a title that
 * fills the free width, a red-dot view and a 15dp down arrow that starts hidden. The lateinit
 * fields are only assigned inside createView, so they must not be read before createView has run.
 * After building, each BaseTextView in the row is set to end-ellipsize with no font padding.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.personal.logic.PersonCenterLogic
import com.tencent.jaltalor.reddot.SuperRedDotView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class StyleBaseHolderUI : AnkoComponent<Context> {

    /**
     * Assigned from the linearLayout built in createView; reading it before that call throws.
     */
    lateinit var root: ViewGroup

    lateinit var holderIcon: SimpleDraweeView

    lateinit var holderTitle: BaseTextView

    lateinit var redDotView: SuperRedDotView

    lateinit var bundleIcon: ImageView

    override fun createView(ui: AnkoContext<Context>): View {
        root = with(ui) {
            linearLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, dip(50))
                horizontalPadding = dip(15)

                // A transparent colour placeholder keeps the 24dp slot empty until an image loads.
                holderIcon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.setPlaceholderImage(R.color.trans)
                }.lparams(dip(24), dip(24)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                holderTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER_VERTICAL
                    textSizeDimen = R.dimen.first_level_text_size
                    textColorResource = R.color.first_level_text_color
                }.lparams(0, wrapContent, 1.0f) {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip(10)
                }

                redDotView = ankoView({ SuperRedDotView(it) }, theme = 0) {
                    // When PersonCenterLogic.sTestReddot is set, the dot is forced visible
                    // whatever its path state.
                    if (PersonCenterLogic.sTestReddot) {
                        forceShow()
                    }
                    setLocationType(-2)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(4)
                    rightMargin = dip(4)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // Hidden by default; binding code must make it visible for groups that should show
                // an expand arrow.
                bundleIcon = ankoView({ LazyImageView(it) }, theme = 0) {
                    imageResource = R.drawable.personal_center_arrow_down
                    visibility = View.GONE
                }.lparams(dip(15), dip(15)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }
        // 对所有 BaseTextView 统一设置末尾省略并去掉字体内边距
        return ui.view.applyRecursively {
            if (it is BaseTextView) {
                it.ellipsize = TextUtils.TruncateAt.END
                it.setIncludeFontPadding(false)
            }
        }
    }
}
