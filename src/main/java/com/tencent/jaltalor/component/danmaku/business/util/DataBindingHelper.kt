package com.tencent.jaltalor.component.danmaku.business.util

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.GenericDraweeView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

/**
 *  imgUrl
 */
@BindingAdapter("imageUrl")
fun setImgUrlStr(genericDraweeView: GenericDraweeView, imageUrl: String?) {
    // Only a JaltaLorDraweeView receives the url. Other drawee views are logged and left unchanged.
    // imageUrl itself is not checked.
    if (checkValid(genericDraweeView, imageUrl)) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(imageUrl)
    }
}

/**
 * textView setSpannable
 */
@BindingAdapter("spannable")
fun setSpannable(textView: TextView, charSequence: CharSequence?) {
    // A null value leaves the current text unchanged.
    charSequence?.let { textView.setText(charSequence, TextView.BufferType.SPANNABLE) }
}

/**
 * 检查入参合法性
 */
fun checkValid(genericDraweeView: GenericDraweeView, imageUrl: String?): Boolean {
    return when (genericDraweeView) {
        !is JaltaLorDraweeView -> {
            false.apply { GLog.e("DataBindingHelper", "checkValid# please use JaltaLorDraweeView as much as possible.") }
        }
        else -> true
    }
}
