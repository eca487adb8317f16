/*
 * Renders one gift reward entry, filled in by a single update call that inflates the portrait or
 * landscape layout into this view. update sets the icon, tag, name and description from the item.
 * It draws the count as a row of digit images and can prepend a guardian medal to the description.
 * The inner Binding hides the two generated layout bindings behind one set of fields, so update
 * fills both in the same way.
 */
package com.tencent.jaltalor.presentation.widget.gift.giftrewardpanel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.gift.GiftRewardItem
import com.tencent.jaltalor.databinding.GiftRewardItemHorLayoutBinding
import com.tencent.jaltalor.databinding.GiftRewardItemLayoutBinding
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView

class GiftRewardItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Index i holds the drawable for decimal digit i, so a digit's value maps straight to its
     * image.
     */
    private val numArray = intArrayOf(
            R.drawable.img0, R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
            R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9
    )

    @Suppress("LeakingThis")
    inner class Binding(isPortrait: Boolean, parent: ViewGroup) {
        val giftRewardItemDesc: BaseTextView
        val giftRewardItemDescLayout: LinearLayout
        val giftRewardItemIcon: CustomGifImageView
        val giftRewardItemLayout: FrameLayout
        val giftRewardItemName: BaseTextView
        val giftRewardItemNameLayout: LinearLayout
        val giftRewardItemRoot: LinearLayout
        val giftRewardItemTag: BaseTextView

        init {
            if (isPortrait) {
                val inflate: GiftRewardItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_reward_item_layout, parent, true)
                giftRewardItemDesc = inflate.giftRewardItemDesc
                giftRewardItemDescLayout = inflate.giftRewardItemDescLayout
                giftRewardItemIcon = inflate.giftRewardItemIcon
                giftRewardItemLayout = inflate.giftRewardItemLayout
                giftRewardItemName = inflate.giftRewardItemName
                giftRewardItemNameLayout = inflate.giftRewardItemNameLayout
                giftRewardItemRoot = inflate.giftRewardItemRoot
                giftRewardItemTag = inflate.giftRewardItemTag
            } else {
                val inflate: GiftRewardItemHorLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_reward_item_hor_layout, parent, true)
                giftRewardItemDesc = inflate.giftRewardItemDesc
                giftRewardItemDescLayout = inflate.giftRewardItemDescLayout
                giftRewardItemIcon = inflate.giftRewardItemIcon
                giftRewardItemLayout = inflate.giftRewardItemLayout
                giftRewardItemName = inflate.giftRewardItemName
                giftRewardItemNameLayout = inflate.giftRewardItemNameLayout
                giftRewardItemRoot = inflate.giftRewardItemRoot
                giftRewardItemTag = inflate.giftRewardItemTag
            }
        }
    }

    lateinit var binding: Binding

    fun update(item: GiftRewardItem, isPortrait: Boolean, leftMargin: Int, rightMargin: Int) {
        // Each call inflates and attaches the layout chosen by orientation into this view.
        binding = Binding(isPortrait, this)
        // The caller supplies the horizontal margins to space items apart. The params are
        // LinearLayout's type, matching a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(leftMargin, 0, rightMargin, 0)
        }
        binding.giftRewardItemIcon.setImageURI(item.imageUrl)
        binding.giftRewardItemTag.apply {
            text = item.tag
            // Only an enabled tag gets the highlighted background and black text. Otherwise the
            // tag keeps the layout's own styling but still shows its text.
            if (item.tagEnable) {
                setBackgroundResource(R.drawable.gift_reward_tag_bg)
                setTextColor(Color.parseColor("#000000"))
            }
        }
        binding.giftRewardItemName.text = item.name
        val nameLayout = binding.giftRewardItemNameLayout
        // Glyph size is 11 dp in portrait and 9 dp in landscape, converted to pixels.
        val dp20 = nameLayout.context.dp2pxInt(if (isPortrait) 11f else 9f)
        // The count is drawn as images: a leading imgx view, then one view per decimal digit. For
        // example, num 25 adds imgx, img2 and img5 in that order.
        val x = View(nameLayout.context)
        x.setBackgroundResource(R.drawable.imgx)
        nameLayout.addView(x, ViewGroup.LayoutParams(dp20, dp20))
        item.num.toString().forEach {
            val digit = View(nameLayout.context)
            // Converts the digit character to its numeric value and uses it as the index into
            // numArray.
            digit.setBackgroundResource(numArray[it.toString().toInt()])
            nameLayout.addView(digit, ViewGroup.LayoutParams(dp20, dp20))
        }
        binding.giftRewardItemDesc.text = item.rewardText
        item.medal?.let {
            // A medal, when present, is inserted at index 0, ahead of the description text. Its
            // base size is 12 in portrait and 10 in landscape.
            binding.giftRewardItemDescLayout.addView(getMedal(it, 12.takeIf { isPortrait } ?: 10), 0)
        }
    }

    private fun getMedal(medal: FansGuardianMedal, txtSizeDp: Int): GuardianMedalView {
        return GuardianMedalView(context).apply {
            setIsSmall(true)
            setMedal(medal)
            // Text is set two below the given size, so 10 dp in portrait and 8 dp in landscape
            // with the values update passes.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtSizeDp - 2f)
            gravity = Gravity.CENTER_VERTICAL
            // Height is the fixed small-medal height from the span class, with a 3 dp gap before
            // the next view in the row.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, GuardianMedalDraweeSpan.SMALL_HEIGHT).apply {
                rightMargin = this@GiftRewardItemView.context.dp2pxInt(3f)
            }
        }
    }
}
