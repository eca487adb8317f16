/*
 * A `RecyclerView` that always reports it can scroll vertically, with a paint prepared in the
 * constructor.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class VasRecyclerView : RecyclerView {

    private val paint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.color = Color.parseColor("#71000000")
    }

    /**
     * Returns true for both directions whatever the content or scroll position, so any parent or
     * gesture check always treats this list as vertically scrollable.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return true
    }


}
