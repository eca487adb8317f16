/*
 * Builds one danmaku item: a background image 20dip high with a row of a round avatar and a
 * single-line nickname drawn over it. The three views are public so callers can load images and
 * text into them, and the nickname starts out showing app_name. gangDanmakuWidth starts at zero
 * and is not set anywhere in this class.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

import android.content.Context
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class GangDanmakuItemView(context: Context) : _RelativeLayout(context) {

    var gangDanmakuWidth = 0
    lateinit var bg: JaltaLorDraweeView
    lateinit var userFace: JaltaLorDraweeView
    lateinit var userNick: BaseTextView

    init {
        // Clipping is off so children can draw past this layout's bounds and padding.
        this.clipToPadding = false
        this.clipChildren = false
        AnkoContext.createDelegate(this).apply {
            bg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                hierarchy.run {
                    // The same drawable is used while loading and on failure, so a background
                    // shows until an image arrives or when it fails.
                    setPlaceholderImage(R.drawable.gang_anim_assemble_bg)
                    setFailureImage(R.drawable.gang_anim_assemble_bg)
                }
            }.lparams(width = wrapContent, height = dip(20)) {
                leftMargin = dip(8)
                // RelativeLayout.LayoutParams has no gravity, so this sets the layout's own gravity
                gravity = Gravity.CENTER_VERTICAL
            }
            // The avatar and nickname row is added after bg, so RelativeLayout draws it on top;
            // with no alignment rules, both sit at the top-left.
            linearLayout {
                userFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.run {
                        // The avatar is clipped to a circle with the live_circle ring overlaid,
                        // and personal_center_head stands in while loading or on failure.
                        roundingParams = RoundingParams.asCircle()
                        setOverlayImage(ContextCompat.getDrawable(ctx, R.drawable.live_circle))
                        setPlaceholderImage(R.drawable.personal_center_head)
                        setFailureImage(R.drawable.personal_center_head)
                    }
                }.lparams(width = dip(20), height = dip(20)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                userNick = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER_VERTICAL
                    textSizeDimen = R.dimen.normal_level_text_size
                    textResource = R.string.app_name
                    textColorResource = R.color.black
                    // Without font padding, the text's height fits the 20dip row more tightly.
                    includeFontPadding = false
                }.lparams(width = wrapContent, height = matchParent) {
                    leftMargin = dip(5)
                    rightMargin = dip(24)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }.lparams(width = wrapContent, height = dip(20))
        }
    }
}
