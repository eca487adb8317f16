/*
 * Builds and refreshes one reward row: up to three small icon badges in a horizontal line,
 * followed by a one-line description. createView builds the views with Anko and stores each badge
 * container, its image and the text view in the lateinit fields. It also tags the root view with
 * this object so it can be found again from the view. update writes only to those fields, so it
 * must run after createView; it picks dark or light badge backgrounds and text color from
 * data.style, then shows one badge per icon, up to three.
 */
package com.tencent.jaltalor.presentation.widget.anko.reward

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 奖品单个item UI
 */
class GameRewardItemUI : AnkoComponent<Context> {
    companion object {
        /**
         * Outer badge size; the icon inside is ICON_SIZE_DP square and centred, leaving a ring of
         * the background around it.
         */
        private const val ICON_BG_SIZE_DP = 25
        private const val ICON_SIZE_DP = 18
        /**
         * Negative, so each of the two outer badges pulls its right-hand neighbour 2dp to the left
         * and the badges overlap slightly.
         */
        private const val ICON_RIGHT_MARGIN = -2
    }
    /**
     * All of these fields are set only inside createView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ViewGroup
    lateinit var icon1Layout: ViewGroup
    lateinit var icon1: JaltaLorDraweeView
    lateinit var icon2Layout: ViewGroup
    lateinit var icon2: JaltaLorDraweeView
    lateinit var icon3Layout: ViewGroup
    lateinit var icon3: JaltaLorDraweeView
    lateinit var desc: BaseTextView

    fun update(data: GameRewardItemData) {
        var iconBgLessResId: Int
        var iconBgFullResId: Int
        var descTextColor: Int
        BaseApplication.getApplicationContext().resources.run {
            // Only style 1 gives the dark look; any other value, including 0, falls to the light
            // look with black text.
            if (data.style == 1) {
                iconBgLessResId = R.drawable.reward_bg_dark_less
                iconBgFullResId = R.drawable.reward_bg_dark_full
                descTextColor = getColor(R.color.white)
            } else {
                iconBgLessResId = R.drawable.reward_bg_white_less
                iconBgFullResId = R.drawable.reward_bg_white_full
                descTextColor = getColor(R.color.black)
            }
        }
        // icon1 is the badge next to the text, so it alone gets the "full" background, matching
        // the one createView starts it with.
        icon1Layout.backgroundResource = iconBgFullResId
        icon2Layout.backgroundResource = iconBgLessResId
        icon3Layout.backgroundResource = iconBgLessResId
        desc.run {
            setTextColor(descTextColor)
            setText(data.desc)
        }
        // Badges fill from icon1 outward, so the one beside the text is always used first. With
        // five icons the else branch shows all three badges and ignores icons[3] and icons[4].
        when(data.icons.size) {
            0 -> {
                // No icons leaves only the description visible.
                hide(icon1Layout)
                hide(icon2Layout)
                hide(icon3Layout)
            }
            1 -> {
                show(icon1Layout)
                hide(icon2Layout)
                hide(icon3Layout)
                icon1.setImageURI(data.icons[0])
            }
            2 -> {
                show(icon1Layout)
                show(icon2Layout)
                hide(icon3Layout)
                icon1.setImageURI(data.icons[0])
                icon2.setImageURI(data.icons[1])
            }
            else -> {
                show(icon1Layout)
                show(icon2Layout)
                show(icon3Layout)
                icon1.setImageURI(data.icons[0])
                icon2.setImageURI(data.icons[1])
                icon3.setImageURI(data.icons[2])
            }
        }
    }

    /**
     * Children are added left to right in the order icon3, icon2, icon1, text, so icon3 is the
     * leftmost badge.
     */
    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        linearLayout {
            // Fills the parent both ways; the badges and text are then centred vertically inside
            // that height.
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            frameLayout {
                backgroundResource = R.drawable.reward_bg_white_less
                icon3 = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    layoutParams = FrameLayout.LayoutParams(dip(ICON_SIZE_DP), dip(ICON_SIZE_DP)).apply {
                        gravity = Gravity.CENTER
                    }
                }
                // Each badge starts hidden and appears only once update has an icon for it.
                hide(this)
            }.lparams(width = dip(ICON_BG_SIZE_DP), height = dip(ICON_BG_SIZE_DP)) {
                rightMargin = dip(ICON_RIGHT_MARGIN)
                gravity = Gravity.CENTER_VERTICAL
            }.apply {
                icon3Layout = this
            }
            frameLayout {
                backgroundResource = R.drawable.reward_bg_white_less
                icon2 = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    layoutParams = FrameLayout.LayoutParams(dip(ICON_SIZE_DP), dip(ICON_SIZE_DP)).apply {
                        gravity = Gravity.CENTER
                    }
                }
                hide(this)
            }.lparams(width = dip(ICON_BG_SIZE_DP), height = dip(ICON_BG_SIZE_DP)) {
                rightMargin = dip(ICON_RIGHT_MARGIN)
                gravity = Gravity.CENTER_VERTICAL
            }.apply {
                icon2Layout = this
            }
            frameLayout {
                backgroundResource = R.drawable.reward_bg_white_full
                icon1 = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    layoutParams = FrameLayout.LayoutParams(dip(ICON_SIZE_DP), dip(ICON_SIZE_DP)).apply {
                        gravity = Gravity.CENTER
                    }
                }
                hide(this)
            }.lparams(width = dip(ICON_BG_SIZE_DP), height = dip(ICON_BG_SIZE_DP)) {
                // A fixed 6dp gap, instead of the negative margin, separates the last badge from
                // the description.
                rightMargin = dip(6)
                gravity = Gravity.CENTER_VERTICAL
            }.apply {
                icon1Layout = this
            }
            ankoView({ BaseTextView(it) }, theme = 0) {
                textSizeDimen = R.dimen.second_level_text_size
                // Black matches the light style; update overwrites it with white for style 1.
                textColorResource = R.color.black
                // A single line, with the end cut and replaced by an ellipsis when the description
                // is too wide.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = wrapContent, height = wrapContent) {
                gravity = Gravity.CENTER_VERTICAL
            }.apply {
                desc = this
            }
        }.apply {
            root = this
        }
        view.also {
            // The tag points back to this UI object, so code holding only the view can reach its
            // fields and call update.
            it.tag = this@GameRewardItemUI
        }
    }
}
