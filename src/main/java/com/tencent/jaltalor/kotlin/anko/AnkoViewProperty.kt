package com.tencent.jaltalor.kotlin.anko

import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.base.Global

/**
 * Resource and size helpers on the application's resources (Global holds the application context).
 */

/** dp to px with the display density, rounded to the nearest pixel. */
fun dp(value: Float): Int = Math.round(value * Global.getResources().displayMetrics.density)

@JvmName("dpOf")
fun Float.dp(): Int = dp(this)

fun color(id: Int): Int = ContextCompat.getColor(Global.getContext(), id)

/** A color given as text ("#RRGGBB", "#AARRGGBB" or a color name). */
fun color(colorStr: String?): Int = Color.parseColor(colorStr)

fun string(id: Int): CharSequence = Global.getResources().getText(id)

/** The dimension in px. */
fun dimens(id: Int): Float = Global.getResources().getDimension(id)

@JvmName("dimensOf")
fun Int.dimens(): Float = dimens(this)

/** The dimension as written in the resource, in its own unit (dp, sp ...), not converted to px. */
fun dimensOrig(id: Int): Float {
    val value = TypedValue()
    Global.getResources().getValue(id, value, true)
    return TypedValue.complexToFloat(value.data)
}

fun screenWidth(): Int = Global.getResources().displayMetrics.widthPixels

fun screenHeight(): Int = Global.getResources().displayMetrics.heightPixels

fun getUiHandler(): Handler = uiHandler

fun View.removeFromParant() {
    (parent as? ViewGroup)?.removeView(this)
}

@JvmName("removeViewFromParant")
fun removeFromParant(view: View?) {
    view?.removeFromParant()
}

/** Sets the left compound drawable at its intrinsic size, keeping the others. */
fun TextView.setDrawableLeftResource(id: Int) {
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, id), d[1], d[2], d[3])
}

/** Sets the right compound drawable at its intrinsic size, keeping the others. */
fun TextView.setDrawableRightResource(id: Int) {
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], ContextCompat.getDrawable(context, id), d[3])
}
