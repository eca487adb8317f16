/*
 * Builds one 47 dp square gift-target cell: a selection background, a face image centred on it,
 * and a small label pinned to the bottom centre. The constructor flag chooses between the
 * all-seats variant and the per-seat variant, both when the cell is built and in
 * updateSelectState. createView must run before updateSelectState, because it assigns the lateinit
 * views that method changes.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.tencent.base.Global
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * isAllSeat is fixed for each instance. When true, the selection background stays hidden and the
 * face fills the whole cell.
 */
class GiftTargetSelectUI(private val isAllSeat: Boolean): AnkoComponent<Context> {

    lateinit var rootView: RelativeLayout

    lateinit var selectBg: View

    lateinit var userFace: JaltaLorDraweeView

    lateinit var label: BaseTextView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        rootView = relativeLayout {
            id = R.id.voice_gift_target_root
            layoutParams = ViewGroup.LayoutParams(dip(47f), dip(47f))
            selectBg = view {
                backgroundResource = R.drawable.gift_target_select_bg
                if (isAllSeat) visibility = View.GONE
            }.lparams(dip(47), dip(47))
            userFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                id = R.id.face
                // The placeholder and failure images use the same drawable and the same fit-centre
                // scaling as the real image, so an unloaded or failed face takes the same spot.
                // Circle rounding is applied to the hierarchy after it is built.
                hierarchy = GenericDraweeHierarchyBuilder(Global.getResources())
                        .setPlaceholderImage(R.drawable.bg_header)
                        .setFailureImage(R.drawable.bg_header)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .build()
                hierarchy.setRoundingParams(RoundingParams.asCircle())
            }.lparams {
                // Per-seat faces are 40 dp, which leaves a 3.5 dp ring of the 47 dp selection
                // background showing on each side.
                width = if (isAllSeat) dip(47) else dip(40)
                height = if (isAllSeat) dip(47) else dip(40)
                centerInParent()
            }
            // The label height is fixed at 12 dp with 10sp text, and its width follows the text.
            label = ankoView({ BaseTextView(it) }, 0) {
                textSize = 10f
                gravity = Gravity.CENTER
                textColor = Color.BLACK
            }.lparams {
                width = wrapContent
                height = dip(12f)
                centerHorizontally()
                alignParentBottom()
            }
        }
        ui.view.applyRecursively(GiftTargetSelectTextStyler)
    }

    fun updateSelectState(select: Boolean) {
        // In the all-seats cell, selection only swaps drawables, and the background stays hidden
        // in both states.
        if (isAllSeat) {
            selectBg.visibility = View.GONE
            if (select) {
                userFace.setActualImageResource(R.drawable.voice_gift_all_select)
                label.backgroundResource = R.drawable.voice_audience_label_bg
            } else {
                userFace.setActualImageResource(R.drawable.voice_gift_all_unselect)
                label.backgroundResource = R.drawable.voice_audience_label_rect_unselect
            }
        } else {
            if (select) {
                selectBg.visibility = View.VISIBLE
                userFace.alpha = 1.0f
                // Label length picks the background. Text of two or more characters, such as "12",
                // gets voice_audience_label_bg, while a single character such as "3", or empty
                // text, gets the seat label drawable.
                if (label.text.length > 1) {
                    label.backgroundResource = R.drawable.voice_audience_label_bg

                } else {
                    label.backgroundResource = R.drawable.voice_room_seat_female_label
                }
            } else {
                selectBg.visibility = View.GONE
                // Unselected per-seat faces are dimmed to 85% opacity, and selection brings them
                // back to full opacity.
                userFace.alpha = 0.85f
                if (label.text.length > 1) {
                    label.backgroundResource = R.drawable.voice_audience_label_rect_unselect

                } else {
                    label.backgroundResource = R.drawable.voice_gift_label_unselect
                }
            }
        }
    }
}
