package com.tencent.jaltalor.giftbanner.widget.giftcombo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.jaltalor.component.gift.widget.giftcombo.ComboBtnView

/**
 * The combo button of the gift banner's combo picker: the gift panel's combo button with the
 * picker's drag state, a click that a tap elsewhere in the picker can trigger, and a dismiss that
 * ends the combo and tells the cancel listener.
 */
class ComboButtonView(context: Context, attrs: AttributeSet?) : ComboBtnView(context, attrs) {
    private var cancelListener: OnClickListener? = null

    /** While dragged the button is drawn slightly smaller. */
    var dragging: Boolean = false
        set(value) {
            field = value
            btnMove(value)
        }

    init {
        setCancelListener(Runnable { cancelListener?.onClick(this) })
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    /** A combo click: the combo window starts again and the click listener is told. */
    fun performComboClick() {
        click()
        performClick()
    }

    /** Ends the combo; activeCancel tells whether the user ended it. */
    fun dismiss(activeCancel: Boolean) {
        stop(activeCancel)
        cancelListener?.onClick(this)
    }
}
