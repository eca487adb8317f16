/*
 * Data-binding adapter that loads an image URL into a Fresco drawee view, but only when checkValid
 * confirms the view is a JaltaLorDraweeView. The URL is set plainly first. If it parses to a Uri,
 * it is set a second time through a request delegate whose decode options carry the force-static
 * flag.
 */
package com.tencent.jaltalor.component.gift.util

import androidx.databinding.BindingAdapter
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.GenericDraweeView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate

@BindingAdapter(value = ["imageUrl", "force_static_image"], requireAll = false)
fun setImgUrlStr(genericDraweeView: GenericDraweeView, imageUrl: String?, forceStaticImage: Boolean?) {
    // Past this check, the view is known to be a JaltaLorDraweeView, so the safe casts below never
    // yield null.
    if (checkValid(genericDraweeView, imageUrl)) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(imageUrl)
        // Gives null for a missing or unparseable URL, so the second load is skipped.
        val uri = UriUtil.parseUriOrNull(imageUrl)
        if (uri != null) {
            (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(
                JaltaLorImageRequestBuilderDelegate(uri),
                JaltaLorImageDecodeOptionsBuilderDelegate().apply { mForceStaticImage = forceStaticImage ?: false },
                null
            )
        }
    }
}

/**
 * Logs and returns false for any view that is not a JaltaLorDraweeView, so nothing is loaded.
 */
fun checkValid(genericDraweeView: GenericDraweeView, imageUrl: String?): Boolean {
    if (genericDraweeView !is JaltaLorDraweeView) {
        GLog.e("DataBindingHelper", "checkValid# please use JaltaLorDraweeView as much as possible.")
        return false
    }
    return true
}
