package com.tencent.jaltalor.kotlin.extensions

import android.util.TypedValue
import android.widget.TextView

import androidx.databinding.ObservableField

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Call forms of the extension properties, for callers that set them as functions.
 */
fun SimpleDraweeView.setRoundAsCircle(round: Boolean) {
    roundAsCircle = round
}

fun SimpleDraweeView.setRoundedCornerRadius(radius: Int) {
    roundedCornerRadius = radius
}

/** As the textSizeDip setter: DIP units, not following the user's font scale. */
fun TextView.setTextSizeDip(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
}

/** Throws if the field holds null, as getValue() does. */
val <T> ObservableField<T>.value: T
    get() = get()!!
