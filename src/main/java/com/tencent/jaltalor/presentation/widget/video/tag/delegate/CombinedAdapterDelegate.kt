/*
 * Builds a combined tag for a VideoTagView from a CombinedTagItem: a small image laid over the
 * left half of a single-line text label. isForViewType claims only CombinedTagItem instances, and
 * onCreateView returns null unless both imageUrl and name are non-empty. Otherwise it builds a
 * FrameLayout holding the label and the image. The private helpers supply the sizes, color,
 * background and gravity, and only the gravity depends on styleType.
 */
package com.tencent.jaltalor.presentation.widget.video.tag.delegate

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.data.model.basevideo.tag.CombinedTagItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.setTextSizeDip
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.video.tag.TagAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

class CombinedAdapterDelegate : TagAdapterDelegate<CombinedTagItem> {
    override fun isForViewType(tagItem: TagItem): Boolean {
        return tagItem is CombinedTagItem
    }

    override fun onCreateView(parent: VideoTagView, tagItem: CombinedTagItem, position: Int): View? {
        // Both fields are required, so a tag missing either one yields no view at all rather than
        // a half-built one.
        if (TextUtils.isEmpty(tagItem.imageUrl) || TextUtils.isEmpty(tagItem.name)) {
            return null
        }

        val root = FrameLayout(parent.context)
        val rootParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        // The 5dp right margin spaces this tag from the next view in the row.
        rootParams.apply {
            rightMargin = dp(5f)
            gravity = Gravity.CENTER
        }

        root.layoutParams = rootParams

        val imageView = JaltaLorDraweeView(parent.context)
        val imageWidth = getImageWidth(tagItem)
        val imageHeight = getImageHeight(tagItem)
        // The URL goes through fixUrl before setImgUrlStr loads it into the drawee view.
        setImgUrlStr(imageView, LiveRepositoryImpl.getInstance().fixUrl(tagItem.imageUrl))
        val imageParams = FrameLayout.LayoutParams(imageWidth, imageHeight).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        imageView.layoutParams = imageParams

        // The label starts under the middle of the image, which is drawn on top of it
        val nameTextView = BaseTextView(parent.context).apply {
            // The label is 5dp shorter than the image and bottom-aligned, so with a 20dp image it
            // is 15dp tall and the image sticks out 5dp above it; leftMargin starts it at 10dp.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight - dp(5f)).apply {
                leftMargin = imageWidth / 2
                gravity = Gravity.BOTTOM
            }
            // The background is set before setPadding below, because applying a background
            // drawable can replace the view's padding with the drawable's own.
            backgroundResource = getBackgroundResource(tagItem)
            textColor = getTextColor(tagItem)
            setTextSizeDip(10f)
            gravity = getTextGravity(tagItem)
            singleLine = true
            text = tagItem.name
            // The left padding clears the image. With a 20dp image it is 2 + 10 = 12dp, and the
            // label starts at x = 10dp, so the text begins at 22dp, 2dp past the image's right
            // edge.
            setPadding(dp(2f) + imageWidth / 2, dp(1.3f), dp(4f), dp(1.3f))
        }

        // The order of the adds sets the drawing order: the image, added last, draws over the
        // label's background. Swapping them would hide the image's right half.
        root.addView(nameTextView)
        root.addView(imageView)
        return root
    }

    /**
     * Width and height ignore tagItem and are fixed at 20dp; the label's height, margin and
     * padding are all derived from them.
     */
    private fun getImageWidth(tagItem: TagItem) : Int {
        return dp(20f)
    }
    
    private fun getImageHeight(tagItem: TagItem) : Int {
        return dp(20f)
    }

    private fun getTextColor(tagItem: TagItem): Int {
        return BaseApplication.getColor(R.color.first_level_text_color)
    }

    /**
     * Lottery-style tags are centered only vertically; every other style is centered on both axes.
     */
    private fun getTextGravity(tagItem: TagItem): Int {
        return when (tagItem.styleType) {
            TagItem.TAG_STYLE_TYPE_LOTTERY -> Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    private fun getBackgroundResource(tagItem: TagItem): Int {
        return R.drawable.video_card_normal_label_bg
    }
}
