/*
 * Builds a single-line text tag for a TextTagItem, styled by its styleType. Inside one apply
 * block, the helpers pick the background, text color and gravity, and then setPaddingDrawable sets
 * the padding and, for one style, an icon. A null or empty name still yields a view, but a GONE
 * one, where the other delegates return null. The result gets LinearLayout params with a 5dp right
 * margin, centered.
 */
package com.tencent.jaltalor.presentation.widget.video.tag.delegate

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.data.model.basevideo.tag.TextTagItem
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.setTextSizeDip
import com.tencent.jaltalor.presentation.widget.video.tag.TagAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

class TextAdapterDelegate : TagAdapterDelegate<TextTagItem> {
    override fun isForViewType(tagItem: TagItem): Boolean {
        return tagItem is TextTagItem
    }

    override fun onCreateView(parent: VideoTagView, tagItem: TextTagItem, position: Int): View? {
        val textView = BaseTextView(parent.context).apply {
            backgroundResource = getBackgroundResource(tagItem)
            textColor = getTextColor(tagItem)
            setTextSizeDip(10f)
            gravity = getTextGravity(tagItem)
            singleLine = true
            text = tagItem.name
            // A GONE view takes no space in the row, so a nameless tag leaves no gap or margin
            // behind.
            visibility = if (TextUtils.isEmpty(tagItem.name)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // This must come after backgroundResource is set, because applying a background
            // drawable can replace the padding with the drawable's own, which would undo these
            // values.
            setPaddingDrawable(this, tagItem)
        }

        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.rightMargin = dp(5f)
        textParams.gravity = Gravity.CENTER
        textView.layoutParams = textParams
        return textView
    }

    /**
     * Star-style text hugs the left edge and is vertically centered; all other styles are centered
     * on both axes.
     */
    private fun getTextGravity(tagItem: TagItem): Int {
        return when (tagItem.styleType) {
            TagItem.TAG_STYLE_TYPE_STAR -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    // Padding depends on the style type; style 10001 also gets a location icon
    private fun setPaddingDrawable(textView: BaseTextView, tagItem: TagItem) {
        // Styles not listed fall to else and keep whatever padding they have after the background
        // was applied. For example, a star-style tag gets no explicit padding here.
        when (tagItem.styleType) {
            // These four styles and the default style get the same 4dp horizontal and 1.3dp
            // vertical padding.
            TagItem.TAG_STYLE_TYPE_OPERATION, TagItem.TAG_STYLE_TYPE_LOTTERY, TagItem.TAG_STYLE_TYPE_GUESS, TagItem.TAG_STYLE_TYPE_ABG
                ->textView.setPadding(dp(4f), dp(1.3f), dp(4f), dp(1.3f))
            TagItem.TAG_STYLE_TYPE_DEFAULT -> {
                textView.setPadding(dp(4f), dp(1.3f), dp(4f), dp(1.3f))
            }
            TagItem.TAG_STYLE_TYPE_WANGZHE ->
                textView.setPadding(dp(7.5f), dp(2.5f), dp(7.5f), dp(2.5f))
            TagItem.TAG_STYLE_TYPE_PUBG ->
                textView.setPadding(dp(5f), dp(2.5f), dp(5f), dp(2.5f))
            TagItem.TAG_STYLE_TYPE_NEARBY -> {
                textView.setPadding(dp(4f), dp(3f), dp(4f), dp(3f))
                // The icon goes at the start (left) at its intrinsic size, and the zeros leave the
                // other three sides without a drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location_tag, 0, 0, 0)
            }
            TagItem.TAG_STYLE_TYPE_AD -> {
                textView.setPadding(dp(5f), dp(1.3f), dp(5f), dp(1.3f))
            }
            else -> Unit
        }
    }

    /**
     * Ad tags get white text, the five listed styles share one color resource, and every other
     * style uses the first-level text color.
     */
    private fun getTextColor(tagItem: TagItem): Int {
        return when (tagItem.styleType) {
            TagItem.TAG_STYLE_TYPE_AD -> Color.WHITE
            TagItem.TAG_STYLE_TYPE_WANGZHE, TagItem.TAG_STYLE_TYPE_STAR, TagItem.TAG_STYLE_TYPE_DANCE, TagItem.TAG_STYLE_TYPE_SINGING, TagItem.TAG_STYLE_TYPE_NEARBY -> BaseApplication.getColor(R.color.black_bg_first_level_text_color)
            else -> BaseApplication.getColor(R.color.first_level_text_color)
        }
    }

    /**
     * Ad and nearby tags share one background; any style not listed, including the default, gets
     * the normal label background.
     */
    private fun getBackgroundResource(tagItem: TagItem): Int {
        return when (tagItem.styleType) {
            TagItem.TAG_STYLE_TYPE_WANGZHE -> R.drawable.video_card_label_wangzhe
            TagItem.TAG_STYLE_TYPE_PUBG -> R.drawable.video_card_label_pubg
            TagItem.TAG_STYLE_TYPE_STAR -> R.drawable.video_card_label_star_activity
            TagItem.TAG_STYLE_TYPE_DANCE -> R.drawable.video_card_label_dance
            TagItem.TAG_STYLE_TYPE_SINGING -> R.drawable.video_card_label_sing
            TagItem.TAG_STYLE_TYPE_AD, TagItem.TAG_STYLE_TYPE_NEARBY -> R.drawable.video_card_ad_label_bg
            else -> R.drawable.video_card_normal_label_bg
        }
    }
}
