/*
 * Builds the tag for a GodTagItem: a circular 20dp avatar loaded from faceUrl, with a fixed badge
 * image drawn over it in a FrameLayout. Unlike the image and combined delegates, it has no
 * empty-field check, so onCreateView always returns a view. The root carries
 * LinearLayout.LayoutParams with a 5dp right margin.
 */
package com.tencent.jaltalor.presentation.widget.video.tag.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.data.model.basevideo.tag.GodTagItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.tag.TagAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView

class GodAdapterDelegate : TagAdapterDelegate<GodTagItem> {
    override fun isForViewType(tagItem: TagItem): Boolean {
        return tagItem is GodTagItem
    }

    override fun onCreateView(parent: VideoTagView, tagItem: GodTagItem, position: Int): View? {
        val root = FrameLayout(parent.context)
        val imageView = JaltaLorDraweeView(parent.context)
        val width = dp(20f)
        imageView.setImageURI(LiveRepositoryImpl.getInstance().fixUrl(tagItem.faceUrl))
        val hierarchy = imageView.hierarchy
        // The 10dp radius is half the 20dp width, and roundAsCircle then makes the avatar a full
        // circle whatever the radius.
        val roundingParams = RoundingParams.fromCornersRadius(dp(10f) * 1.0f)
        roundingParams.roundAsCircle = true
        hierarchy.roundingParams = roundingParams
        val imageParams = FrameLayout.LayoutParams(width, width)
        // These margins inset the avatar 3dp from the top-left corner of the 81.5 by 30dp badge.
        imageParams.topMargin = dp(3f)
        imageParams.leftMargin = dp(3f)

        // The avatar is added first, so the badge ImageView added after it is drawn on top.
        root.addView(imageView, imageParams)
        val labelView = ImageView(parent.context)
        labelView.setImageResource(R.drawable.video_card_label_god)
        val labelParams = FrameLayout.LayoutParams(dp(81.5f), dp(30f))
        root.addView(labelView, labelParams)
        val rootParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootParams.rightMargin = dp(5f)

        root.layoutParams = rootParams
        return root
    }
}
