/*
 * Builds a full-size overlay in code: a centred vertical column with one text row for each
 * CloudGameManager.Clarity value, in the enum's declared order. The items map keeps the row for
 * each quality, so setDefaultClarity can give the highlight background to the chosen row and clear
 * it from every other row. A row tap first marks that quality, then calls the listener, then hides
 * the overlay. Even before setClarityListener is called, a row tap still marks and closes.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * Full-size overlay listing the stream qualities; hidden until open(). Tapping a quality marks it,
 * tells the listener and closes; tapping outside the list only closes.
 */
class ClaritySelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var clarityListener: ((clarity: CloudGameManager.Clarity) -> Unit)? = null

    /**
     * The map keeps insertion order, so its rows follow the enum order, the same order in which
     * they were added to the column.
     */
    private val items = LinkedHashMap<CloudGameManager.Clarity, TextView>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        visibility = GONE
        // A tap on a row is consumed by that row's own listener, so this close runs only for taps
        // elsewhere on the overlay.
        setOnClickListener { close() }

        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        // This is the 12 dp base padding: each row gets 24 dp on the left and right and 12 dp on
        // the top and bottom.
        val pd = DensityUtil.dp2pxInt(context, 12f)
        CloudGameManager.Clarity.values().forEach { clarity ->
            items[clarity] = TextView(context).apply {
                setText(when (clarity) {
                    CloudGameManager.Clarity.LOW -> R.string.cloud_game_clarity_low
                    CloudGameManager.Clarity.STANDARD -> R.string.cloud_game_clarity_standard
                    CloudGameManager.Clarity.HIGH -> R.string.cloud_game_clarity_high
                    CloudGameManager.Clarity.SUPER -> R.string.cloud_game_clarity_super
                })
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(pd * 2, pd, pd * 2, pd)
                setOnClickListener {
                    setDefaultClarity(clarity)
                    clarityListener?.invoke(clarity)
                    close()
                }
                list.addView(this)
            }
        }
        addView(list)
    }

    fun setClarityListener(l: (clarity: CloudGameManager.Clarity) -> Unit) {
        clarityListener = l
    }

    /** Marks the given quality as the current one. */
    fun setDefaultClarity(clarity: CloudGameManager.Clarity) {
        items.forEach { (c, view) ->
            if (c == clarity) view.setBackgroundResource(R.drawable.clarity_bg) else view.background = null
        }
    }

    fun open() {
        visibility = VISIBLE
    }

    fun close() {
        visibility = GONE
    }
}
