/*
 * Builds a small tile with an image centred at the top, a red-dot badge pinned to the image's
 * top-right corner and a single-line caption along the bottom. createView fills the lateinit
 * fields, so they can be read only after it has run; reading them earlier throws.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.personal.logic.PersonCenterLogic
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.alignRight
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class BaseTextWithTopImageUI(val imgSize: Int, val tipsSize: Int) : AnkoComponent<Context> {
    override fun createView(ui: AnkoContext<Context>): View {
        root = ui.relativeLayout {
            // The tile is twice imgSize wide and imgSize + tipsSize + imgSize/6 tall, plus 4dp.
            // For imgSize 30 and tipsSize 14 that is 60dip by 49dip plus 4dp, since the division
            // is integer.
            layoutParams = ViewGroup.LayoutParams(dip(imgSize * 2), dip(imgSize + tipsSize + imgSize / 6) + dp(4f))
            textImage = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                id = R.id.personal_head_entrance_img
                // The placeholder is the transparent colour resource, so nothing shows while the
                // image loads.
                hierarchy.setPlaceholderImage(R.color.trans)
            }.lparams(dip(imgSize), dip(imgSize)) {
                alignParentTop()
                centerHorizontally()
                topMargin = dp(4f)
            }
            // The badge is positioned against the image's id, so the image must keep that id. The
            // -4dp margins let the badge overhang the image's corner.
            redDotView = ankoView({ SuperRedDotView(it) }, theme = 0) {
                // When sTestReddot is set, the badge is forced visible whatever its own state.
                if (PersonCenterLogic.sTestReddot) forceShow()
                setLocationType(-2)
            }.lparams(wrapContent, wrapContent) {
                alignTop(R.id.personal_head_entrance_img)
                alignRight(R.id.personal_head_entrance_img)
                topMargin = dp(-4f)
                rightMargin = dp(-4f)
            }
            textText = ankoView({ BaseTextView(it) }, theme = 0) {
                gravity = Gravity.CENTER
                singleLine = true
                textSizeDimen = R.dimen.second_level_text_size
                // The caption defaults to the settings string.
                textResource = R.string.setting
                textColorResource = R.color.first_level_text_color
            }.lparams(matchParent, wrapContent) {
                alignParentBottom()
                centerHorizontally()
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        // Walks the whole built tree after every child exists, so the rule reaches each
        // BaseTextView, including the caption.
        return ui.view.applyRecursively {
            // 文本统一末尾截断，并去掉字体内边距
            if (it is BaseTextView) {
                it.ellipsize = TextUtils.TruncateAt.END
                it.includeFontPadding = false
            }
        }
    }

    lateinit var root: RelativeLayout
    lateinit var textImage: SimpleDraweeView
    lateinit var redDotView: SuperRedDotView
    lateinit var textText: BaseTextView
}
