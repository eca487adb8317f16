/*
 * Builds an image-only tag for an ImageTagItem. It returns null when imageUrl is empty; otherwise
 * it returns a 20 by 20dp drawee view that is vertically centered and has a 5dp right margin.
 */
package com.tencent.jaltalor.presentation.widget.video.tag.delegate

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.data.model.basevideo.tag.ImageTagItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.tag.TagAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView

class ImageAdapterDelegate : TagAdapterDelegate<ImageTagItem> {
    override fun isForViewType(tagItem: TagItem): Boolean {
        return tagItem is ImageTagItem
    }

    override fun onCreateView(parent: VideoTagView, tagItem: ImageTagItem, position: Int): View? {
        if (TextUtils.isEmpty(tagItem.imageUrl)) {
            return null
        }

        val imageWidth = getImageWidth(tagItem)
        val imageHeight = getImageHeight(tagItem)
        val imageView = JaltaLorDraweeView(parent.context)
        // The URL passes through fixUrl and is set directly with setImageURI.
        imageView.setImageURI(LiveRepositoryImpl.getInstance().fixUrl(tagItem.imageUrl))
        // LinearLayout params carry the gravity and margin, so they only take effect when the view
        // sits in a LinearLayout parent.
        val imageParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
        imageParams.gravity = Gravity.CENTER_VERTICAL
        imageParams.rightMargin = dp(5f)
        imageView.layoutParams = imageParams
        return imageView
    }

    /**
     * Both sizes ignore tagItem and are fixed at 20dp.
     */
    private fun getImageWidth(tagItem: TagItem) : Int {
        return dp(20f)
    }
    
    private fun getImageHeight(tagItem: TagItem) : Int {
        return dp(20f)
    }
}
