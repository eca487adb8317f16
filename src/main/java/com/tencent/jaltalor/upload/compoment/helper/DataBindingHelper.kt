package com.tencent.jaltalor.upload.compoment.helper

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.GenericDraweeView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

/**
 * Binds the imageUrl attribute. Only a JaltaLorDraweeView gets the URL; any other drawee view is
 * logged and left unchanged.
 */
@BindingAdapter("imageUrl")
fun setImgUrlStr(genericDraweeView: GenericDraweeView, imageUrl: String?) {
    if (checkValid(genericDraweeView, imageUrl)) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(imageUrl)
    }
}

fun checkValid(genericDraweeView: GenericDraweeView, imageUrl: String?): Boolean {
    if (genericDraweeView !is JaltaLorDraweeView) {
        GLog.e("DataBindingHelper", "checkValid# please use JaltaLorDraweeView as much as possible.")
        return false
    }
    return true
}
