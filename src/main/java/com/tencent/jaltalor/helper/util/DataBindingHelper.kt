/*
 * Data binding adapters that push attribute values into Fresco drawee views, text views and plain
 * views. Every image adapter first calls checkValid, so only a JaltaLorDraweeView loads. The
 * postprocessing adapters parse the URL into a URI, wrap it in a
 * JaltaLorImageRequestBuilderDelegate with an optional Postprocessor picked from their extra
 * attributes, and pass that to setImageURI. The view adapters set visibility, backgrounds, layout
 * params or text from nullable values, and several of them leave the view untouched when a value
 * is null or zero. No state is kept between calls except what the views themselves hold.
 */
package com.tencent.jaltalor.helper.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.imagepipeline.request.Postprocessor
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.processor.AlphaProcessor
import com.tencent.jaltalor.presentation.widget.fresco.processor.BlurProcessor
import com.tencent.jaltalor.presentation.widget.fresco.processor.FrescoProcessor
import com.tencent.jaltalor.presentation.widget.fresco.processor.GrayProcessor
import com.tencent.jaltalor.presentation.widget.fresco.processor.HexagonProcessor
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView

/**
 * Only a JaltaLorDraweeView loads. Any other drawee view is logged by checkValid and left showing its
 * old image.
 */
@BindingAdapter("imageUrl")
fun setImgUrlStr(genericDraweeView: GenericDraweeView, imageUrl: String?) {
    // Once this check passes, the safe cast below always succeeds.
    if (!checkValid(genericDraweeView, imageUrl)) {
        return
    }
    (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(imageUrl)
}

/** The same load, called on the view. */
@JvmName("setImgUrlStrOn")
fun GenericDraweeView.setImgUrlStr(imageUrl: String?) = setImgUrlStr(this, imageUrl)

/**
 * 仅当view上未记录url，或记录的url与imageUrl相同时才加载
 */
@BindingAdapter("imageUrlOnlyDiff")
fun loadImgOnlyDiff(genericDraweeView: GenericDraweeView, imageUrl: String?) {
    if (!checkValid(genericDraweeView, imageUrl)) {
        return
    }
    // Worked case: tag "a" with imageUrl "b" returns without loading, while tag "a" with imageUrl
    // "a" loads again.
    if (genericDraweeView.getTag(R.id.key_of_view_tag_url) != null
        && genericDraweeView.getTag(R.id.key_of_view_tag_url) != imageUrl
    ) {
        return
    }
    setImgUrlStr(genericDraweeView, imageUrl)
}

/**
 * Data binding calls this only when both attributes are bound. A null alpha gives a plain load
 * with no postprocessor.
 */
@BindingAdapter("imageUrl", "alpha")
fun loadImageWithAlpha(genericDraweeView: GenericDraweeView, imageUrl: String?, alpha: Float?) {
    if (!checkValid(genericDraweeView, imageUrl)) {
        return
    }
    // The alpha step is wrapped in a FrescoProcessor through addProcessor before it is used as the
    // request's postprocessor.
    val postprocessor: Postprocessor? = if (alpha != null) {
        FrescoProcessor().addProcessor(AlphaProcessor(alpha))
    } else {
        null
    }
    // parseUriOrNull gives null for input it cannot parse, and then nothing is loaded and the
    // earlier image stays.
    val uri = UriUtil.parseUriOrNull(imageUrl)
    if (null != uri) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(
            JaltaLorImageRequestBuilderDelegate(uri).apply { mPostprocessor = postprocessor },
            null,
            null
        )
    }
}

/**
 * The overlay is set on the hierarchy before the load and stays there afterwards. A null overlay
 * keeps whatever overlay was set before.
 */
@BindingAdapter("imageUrl", "imageOverlay")
fun loadImageWithOverlay(genericDraweeView: GenericDraweeView, imageUrl: String?, overlayImg: Drawable?) {
    if (!checkValid(genericDraweeView, imageUrl)) {
        return
    }
    if (overlayImg != null) {
        val hierarchy = genericDraweeView.hierarchy
        hierarchy.setOverlayImage(overlayImg)
    }
    setImgUrlStr(genericDraweeView, imageUrl)
}

/**
 * borderRadius is given to HexagonProcessor together with the URL. Without it the image loads with
 * no hexagon shaping, though the overlay is still applied.
 */
@BindingAdapter("hexagonImageUrl", "hexagonOverlay", "borderWidth", "borderRadius")
fun loadImageWithHexagon(genericDraweeView: GenericDraweeView, hexagonImageUrl: String?, overlayImg: Drawable?, borderWidth: Int?, radius: Int?) {
    if (!checkValid(genericDraweeView, hexagonImageUrl)) {
        return
    }
    if (overlayImg != null) {
        val hierarchy = genericDraweeView.hierarchy
        hierarchy.setOverlayImage(overlayImg)
    }
    val postprocessor: Postprocessor? = if (radius != null) {
        HexagonProcessor(hexagonImageUrl, radius)
    } else {
        null
    }
    val uri = UriUtil.parseUriOrNull(hexagonImageUrl)
    if (null != uri) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(
            JaltaLorImageRequestBuilderDelegate(uri).apply { mPostprocessor = postprocessor },
            JaltaLorImageDecodeOptionsBuilderDelegate().apply {
                // The decode options ask Fresco to decode all frames and set a minimum interval
                // between decoded frames.
                mMinDecodeIntervalMs = 101
                mDecodeAllFrames = true
            },
            null
        )
    }
}

@BindingAdapter("grayImageUrl", "isGray")
fun loadGrayImage(genericDraweeView: GenericDraweeView, grayImageUrl: String?, isGray: Boolean?) {
    if (!checkValid(genericDraweeView, grayImageUrl)) {
        return
    }
    // A null isGray counts as false, so the gray step is added only for an explicit true.
    val postprocessor: Postprocessor? = if (isGray != null && isGray) {
        FrescoProcessor().addProcessor(GrayProcessor())
    } else {
        null
    }
    val uri = UriUtil.parseUriOrNull(grayImageUrl)
    if (null != uri) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(
            JaltaLorImageRequestBuilderDelegate(uri).apply { mPostprocessor = postprocessor },
            null,
            null
        )
    }
}

@BindingAdapter("blurImageUrl", "blurRadius", "sampling")
fun loadBlurImage(genericDraweeView: GenericDraweeView, blurImageUrl: String?, blurRadius: Int?, sampling: Int?) {
    if (!checkValid(genericDraweeView, blurImageUrl)) {
        return
    }
    // sampling falls back to 1 when null. Without blurRadius no blur is applied, even if sampling
    // is given.
    val postprocessor: Postprocessor? = if (blurRadius != null) {
        BlurProcessor(genericDraweeView.context, blurRadius, sampling ?: 1)
    } else {
        null
    }
    val uri = UriUtil.parseUriOrNull(blurImageUrl)
    if (null != uri) {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(
            JaltaLorImageRequestBuilderDelegate(uri).apply { mPostprocessor = postprocessor },
            null,
            null
        )
    }
}

/**
 * Only the left compound drawable is replaced. The top, right and bottom drawables are read from
 * compoundDrawables and passed back. A null or 0 id leaves the text view unchanged.
 */
@BindingAdapter("drawableLeft")
fun setDrawableLeft(textView: TextView, drawableLeftRsId: Int?) {
    if (drawableLeftRsId != null && drawableLeftRsId != 0) {
        val compoundDrawables = textView.compoundDrawables
        val drawableLeft = ContextCompat.getDrawable(textView.context, drawableLeftRsId)
        if (drawableLeft != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to its intrinsic size first.
            drawableLeft.setBounds(
                0,
                0,
                drawableLeft.intrinsicWidth,
                drawableLeft.intrinsicHeight
            )
            textView.setCompoundDrawables(drawableLeft ?: compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        } else {
            textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        }
    }
}

@BindingAdapter("permitVisible")
fun setVisible(view: View, visible: Boolean?) {
    // A null value counts as false, so an unbound value hides the view with GONE rather than
    // INVISIBLE.
    if (visible != null && visible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("visibilityDependOnText")
fun setVisibilityDependOnText(view: View, depend: CharSequence?) {
    // A text of only spaces has a nonzero length and keeps the view visible.
    if (depend == null || depend.isEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("backgroundResource")
fun setBackgroundResource(view: View, bgRsId: Int?) {
    // A null or 0 id keeps the current background instead of clearing it.
    if (bgRsId != null && bgRsId != 0) {
        view.setBackgroundResource(bgRsId)
    }
}

@BindingAdapter("firstBGColor", "secondBGColor", "useFirst")
fun setBackgroundResourceBranch(view: View, firstResColor: Int?, secondResColor: Int?, useFirst: Boolean?) {
    // These are color values rather than resource ids. The first color wins only when useFirst is
    // exactly true; in every other case the second is used, and if it is null the background is
    // left unchanged.
    if (useFirst == true && firstResColor != null) {
        view.setBackgroundColor(firstResColor)
    } else if (secondResColor != null) {
        view.setBackgroundColor(secondResColor)
    }
}

@BindingAdapter("isWatchHistory", "isLive", "hasEnd", "videoTime", "personNum")
fun setTipsContent(view: View, isWatchHistory: Boolean?, isLive: Boolean?, hasEnd: Boolean?, videoTime: String?, personNum: String?) {
    // This expects a LinearLayout with the dot view at child 0 and a JaltalorTextView at child 1. If
    // either child is missing, the row is still made visible before returning.
    if (view !is LinearLayout) {
        return
    }
    view.visibility = View.VISIBLE
    val firstView = view.getChildAt(0)
    val tipsText = view.getChildAt(1) as? JaltalorTextView
    if (firstView == null || tipsText == null) {
        return
    }
    // A null flag counts as false, and the four branches cover every combination. For example,
    // watch history with live and hasEnd false hides the whole row, yet the dot background and the
    // live_is_going text are still set. With hasEnd true the row shows a gray rect, a hidden dot
    // and live_has_break.
    if (isWatchHistory == true && isLive == true) {
        if (hasEnd == true) {
            view.setBackgroundResource(R.drawable.video_card_rect_gray)
            firstView.visibility = View.GONE
        } else {
            view.visibility = View.GONE
        }
        firstView.setBackgroundResource(R.drawable.live_dot_video_card_white)
        tipsText.setText(if (hasEnd == true) R.string.live_has_break else R.string.live_is_going)
    } else if (isWatchHistory == true && isLive != true) {
        view.setBackgroundColor(Color.TRANSPARENT)
        firstView.visibility = View.GONE
        tipsText.text = videoTime
    } else if (isWatchHistory != true && isLive == true) {
        view.setBackgroundColor(Color.TRANSPARENT)
        firstView.visibility = View.GONE
        tipsText.text = personNum
    } else if (isWatchHistory != true && isLive != true) {
        view.setBackgroundResource(R.drawable.video_card_rect)
        firstView.visibility = View.GONE
        tipsText.text = videoTime
    }
}

/** The same tips row, called on the view. */
@JvmName("setTipsContentOn")
fun View.setTipsContent(isWatchHistory: Boolean?, isLive: Boolean?, hasEnd: Boolean?, videoTime: String?, personNum: String?) =
    setTipsContent(this, isWatchHistory, isLive, hasEnd, videoTime, personNum)

@BindingAdapter("marginRight")
fun setMarginRight(view: View, rightMargin: Float) {
    // The value is truncated by toInt, so 12.7 becomes a 12 pixel margin. Views whose params are
    // not MarginLayoutParams are left as they are. Assigning layoutParams again requests a new
    // layout.
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
    lp?.rightMargin = rightMargin.toInt()
    if (lp != null) {
        view.layoutParams = lp
    }
}

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float) {
    // As with marginRight, the float is truncated to whole pixels and applied only for
    // MarginLayoutParams.
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
    lp?.height = height.toInt()
    if (lp != null) {
        view.layoutParams = lp
    }
}

@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Float) {
    // Same truncation and MarginLayoutParams rule as layoutHeight, applied to the width.
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
    lp?.width = width.toInt()
    if (lp != null) {
        view.layoutParams = lp
    }
}

@BindingAdapter("spannable")
fun setSpannable(textView: TextView, charSequence: CharSequence?) {
    // Null keeps the existing text. The SPANNABLE buffer type lets spans be changed on the stored
    // text later.
    if (charSequence != null) {
        textView.setText(charSequence, TextView.BufferType.SPANNABLE)
    }
}

@BindingAdapter("hasGift")
fun setHasGift(textView: TextView, hasGift: Int) {
    // Only 1 shows the button background with the claim text. 0 and 2 clear the background, and
    // any other value changes nothing.
    when (hasGift) {
        0 -> {
            textView.text = textView.context.getString(R.string.task_gift_going2)
            textView.background = null
        }
        1 -> {
            textView.setBackgroundResource(R.drawable.task_btn_bg)
            textView.text = textView.context.getString(R.string.task_gift_get)
        }
        2 -> {
            textView.text = textView.context.getString(R.string.task_gift_hasget)
            textView.background = null
        }
    }
}

/**
 * This overrides android:drawableTop for BaseTextView. The resource goes on top at its intrinsic
 * size, and passing 0 for the other sides removes the left, right and bottom drawables. A null id
 * leaves the view unchanged.
 */
@BindingAdapter("android:drawableTop")
fun setIcon(tv: BaseTextView, @DrawableRes resId: Int?) {
    if (resId != null) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
    }
}

@BindingAdapter("iconImage")
fun iconImage(genericDraweeView: GenericDraweeView, url: String) {
    if (!checkValid(genericDraweeView, null)) {
        return
    }
    // An empty url falls back to the bundled icon_name_gift resource instead of loading.
    if (url.isEmpty()) {
        (genericDraweeView as? JaltaLorDraweeView)?.setActualImageResource(R.drawable.icon_name_gift)
    } else {
        (genericDraweeView as? JaltaLorDraweeView)?.setImageURI(url)
    }

}

/**
 * Returns true only for JaltaLorDraweeView. Any other view is logged at error level.
 */
fun checkValid(genericDraweeView: GenericDraweeView, imageUrl: String? = null): Boolean {
    return if (genericDraweeView is JaltaLorDraweeView) {
        true
    } else {
        // The log line runs on every rejected call, so a wrong view type logs once per binding
        // update.
        GLog.e("DataBindingHelper", "checkValid# please use JaltaLorDraweeView as much as possible.")
        false
    }
}
