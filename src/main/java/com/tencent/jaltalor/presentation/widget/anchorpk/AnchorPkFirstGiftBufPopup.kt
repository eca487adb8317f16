/*
 * Shows tip popups anchored to a view during an anchor PK, each built with CommonArrowPopupWindow
 * from a body view and a separately drawn arrow. checkFirstBufPopup decides whether the first-gift
 * tip may appear, and the caller then calls show. show keeps its window in a field so that dismiss
 * and destroy can close it later. emptyAudienceGiftTip builds a separate text tip that is not
 * stored, so dismiss and destroy do not reach it.
 */
package com.tencent.jaltalor.presentation.widget.anchorpk

import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.databinding.AnchorPkFirstBufPopupLayoutBinding
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.wrapContentParams
import com.tencent.jaltalor.presentation.widget.arrowpopup.CommonArrowPopupWindow

class AnchorPkFirstGiftBufPopup {
    companion object {
        private const val TAG = "AnchorPkFirstGiftBufPopup"
    }

    private var firstGiftBufPopupWindow: CommonArrowPopupWindow? = null
    /**
     * When true, checkFirstBufPopup returns false whatever the PK status is.
     */
    var shown = false

    /**
     * True only for an underway PK where both sides have a total score under 10; for example, host
     * 9 and guest 0 gives true, while host 10 and guest 0 gives false.
     */
    fun checkFirstBufPopup(status: AnchorPkStatus): Boolean {
        GLog.i(TAG, "isShown=$shown, pkStatus=${status.pkStatus}, hostAnchor=${status.hostAnchor.totalScore}, guestAnchor=${status.guestAnchor.totalScore}")
        if (shown) {
            return false
        }
        return status.pkStatus == AnchorPkStatus.PK_STATUS_UNDERWAY && status.hostAnchor.totalScore < 10 && status.guestAnchor.totalScore < 10
    }

    fun show(faceUrl: String, anchor: View, anchorPoint: Point?, clickListener: View.OnClickListener) {
        // Closes any tip this instance already has open, so a repeated show replaces it instead of
        // opening a second window.
        firstGiftBufPopupWindow?.dismiss()
        val ctx = anchor.context
        val binding: AnchorPkFirstBufPopupLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx),
                R.layout.anchor_pk_first_buf_popup_layout, null, false
        )
        binding.head.setImageURI(faceUrl)

        // Tapping anywhere on the tip closes it first and then passes the tapped view to the
        // caller's listener.
        binding.root.setOnClickListener { v ->
            dismiss()
            clickListener.onClick(v)
        }

        // The body size is fixed at 233 by 95 dp, whatever the content.
        binding.rootLayout.layoutParams = ViewGroup.LayoutParams(ctx.dp2pxInt(233f), ctx.dp2pxInt(95f))

        val arrow = View(ctx)
        arrow.layoutParams = ViewGroup.MarginLayoutParams(ctx.dp2pxInt(17f), ctx.dp2pxInt(10f)).apply {
            // The negative 1dp top margin pulls the arrow up toward the body edge.
            topMargin = -ctx.dp2pxInt(1f)
        }
        arrow.setBackgroundResource(R.drawable.anchor_pk_first_buf_popup_arrow)

        // Kept in the field so that dismiss and destroy can close this window; anchorPoint is
        // passed through as given, null included.
        firstGiftBufPopupWindow = CommonArrowPopupWindow.Builder()
                .setBodyView(binding.root)
                .setArrowView(arrow)
                .setGapMargin(ctx.dp2pxInt(6f))
                .setBodyMargin(ctx.dp2pxInt(8f))
                .setArrowMargin(ctx.dp2pxInt(7f))
                .build().also {
                    it.show(anchor, anchorPoint)
                }
    }

    fun dismiss() {
        firstGiftBufPopupWindow?.dismiss()
    }

    /**
     * Only closes the current tip; the stored window reference is kept.
     */
    fun destroy() {
        dismiss()
    }

    /**
     * Shows a white 14dp text tip with 12dp horizontal and 10dp vertical padding on a rounded
     * background with an arrow, anchored to the given view.
     */
    fun emptyAudienceGiftTip(view: View) {
        val context = view.context
        val tv = BaseTextView(context)
        tv.setTextColor(Color.WHITE)
        val margin = dp(12f)
        val verticalPadding = dp(10f)
        tv.text = context.getString(R.string.anchor_pk_empty_audience_tip)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tv.setPadding(margin, verticalPadding, margin, verticalPadding)
        tv.layoutParams = wrapContentParams()

        val content = FrameLayout(context)
        content.layoutParams = wrapContentParams()
        content.addView(tv, wrapContentParams())
        content.setBackgroundResource(R.drawable.common_corners_tip_bg)

        val arrow = View(context)
        arrow.layoutParams = ViewGroup.MarginLayoutParams(context.dp2pxInt(15f), context.dp2pxInt(6f))
        arrow.setBackgroundResource(R.drawable.common_corners_tip_arrow)

        val popup  = CommonArrowPopupWindow.Builder()
                .setBodyView(content)
                .setArrowView(arrow)
                .setGapMargin(context.dp2pxInt(3f))
                .setBodyMargin(context.dp2pxInt(2f))
                .setArrowMargin(context.dp2pxInt(3f))
                .build().also {
                    // Lets the window receive touches outside its bounds while it stays touchable
                    // itself.
                    it.isOutsideTouchable = true
                    it.isTouchable = true
                    it.show(view)
                }
    }
}
