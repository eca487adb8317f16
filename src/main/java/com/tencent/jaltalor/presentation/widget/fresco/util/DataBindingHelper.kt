package com.tencent.jaltalor.presentation.widget.fresco.util

import com.facebook.drawee.view.GenericDraweeView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

/**
 * Only a JaltaLorDraweeView gets the URL. Other views are logged and left unchanged.
 */
fun setImgUrlStr(genericDraweeView: GenericDraweeView, imageUrl: String?) {
    if (checkValid(genericDraweeView, imageUrl)) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(imageUrl)
    }
}

/**
 * Returns true for any JaltaLorDraweeView, whatever imageUrl holds, including null.
 */
fun checkValid(genericDraweeView: GenericDraweeView, imageUrl: String?) : Boolean {
    if (genericDraweeView !is JaltaLorDraweeView) {
        GLog.e("DataBindingHelper", "checkValid# please use JaltaLorDraweeView as much as possible.")
        return false
    }
    return true
}
