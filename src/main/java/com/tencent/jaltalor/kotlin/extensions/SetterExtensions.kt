package com.tencent.jaltalor.kotlin.extensions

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

fun TextView.setTextSizeDip(size: Float) {
    textSizeDip = size
}

/** Throws if the field holds null, as getValue() does. */
val <T> ObservableField<T>.value: T
    get() = getValue()
