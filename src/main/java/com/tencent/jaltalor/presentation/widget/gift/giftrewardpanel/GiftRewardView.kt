/*
 * Builds a gift reward panel inside a FrameLayout: update inflates a portrait or landscape layout,
 * then fills in a title, a cycling subtitle looper and a row of owned and upcoming reward items,
 * and wires the button to the caller's listener. Binding gives both generated layout bindings one
 * shape, so the rest of the code does not care which one was inflated. update must run before
 * anything reports, because each report reads the stored GiftRewardInfo. Scroll and upcoming-item
 * exposure reports go through flag-guarded helpers, so each is sent at most once per view
 * instance.
 */
package com.tencent.jaltalor.presentation.widget.gift.giftrewardpanel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView
import com.tencent.jaltalor.component.giftpanel.widget.view.style.DarkModePanelStyle
import com.tencent.jaltalor.component.giftpanel.widget.view.style.IGiftPanelStyle
import com.tencent.jaltalor.component.giftpanel.widget.view.style.LightModePanelStyle
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.gift.GiftRewardInfo
import com.tencent.jaltalor.data.repository.GiftRewardRepositoryImpl
import com.tencent.jaltalor.databinding.GiftRewardViewHorLayoutBinding
import com.tencent.jaltalor.databinding.GiftRewardViewLayoutBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.CustomLooperAdapter
import com.tencent.jaltalor.presentation.widget.CustomLooperView
import com.tencent.jaltalor.presentation.widget.HorScrollView
import com.tencent.jaltalor.presentation.widget.OnHorScrollChangeListener

import org.jetbrains.anko.textColor

class GiftRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lets children draw outside this view's bounds instead of being clipped at its edges.
     */
    init {
        clipChildren = false
    }

    /**
     * Inner so that LayoutInflater.from(context) uses the outer view's context. The two generated
     * binding classes share field names but not a type, so their views are copied into these
     * common fields.
     */
    inner class Binding(isPortrait: Boolean, parent: ViewGroup) {
        val giftRewardBtn: BaseTextView
        val giftRewardDivider: View
        val giftRewardItemLayout: LinearLayout
        val giftRewardItemScroll: HorScrollView
        val giftRewardLooper: CustomLooperView
        val giftRewardRainbow: CustomGifImageView
        val giftRewardRoot: FrameLayout
        val giftRewardTitle: BaseTextView
        val giftRewardTitleLayout: LinearLayout

        init {
            if (isPortrait) {
                // Inflates with attachToRoot true, so the layout is added straight into parent
                // (this view). The result is cast to its concrete binding class.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.gift_reward_view_layout, parent, true) as GiftRewardViewLayoutBinding
                giftRewardBtn = binding.giftRewardBtn
                giftRewardDivider = binding.giftRewardDivider
                giftRewardItemLayout = binding.giftRewardItemLayout
                giftRewardItemScroll = binding.giftRewardItemScroll
                giftRewardLooper = binding.giftRewardLooper
                giftRewardRainbow = binding.giftRewardRainbow
                giftRewardRoot = binding.giftRewardRoot
                giftRewardTitle = binding.giftRewardTitle
                giftRewardTitleLayout = binding.giftRewardTitleLayout
            } else {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.gift_reward_view_hor_layout, parent, true) as GiftRewardViewHorLayoutBinding
                giftRewardBtn = binding.giftRewardBtn
                giftRewardDivider = binding.giftRewardDivider
                giftRewardItemLayout = binding.giftRewardItemLayout
                giftRewardItemScroll = binding.giftRewardItemScroll
                giftRewardLooper = binding.giftRewardLooper
                giftRewardRainbow = binding.giftRewardRainbow
                giftRewardRoot = binding.giftRewardRoot
                giftRewardTitle = binding.giftRewardTitle
                giftRewardTitleLayout = binding.giftRewardTitleLayout
            }
        }
    }

    /**
     * Set by update, and reading it earlier throws. Each call to update replaces it with a new
     * inflation.
     */
    lateinit var binding: Binding
    private lateinit var giftRewardInfo: GiftRewardInfo
    /**
     * Once true, reportScroll sends nothing more, and nothing in this class resets it.
     */
    var isScrollReported = false
    var isWillViewShowReported = false

    /**
     * When the button is clicked, b receives this GiftRewardView, not the button.
     */
    fun update(info: GiftRewardInfo, isPortrait: Boolean, b: OnClickListener) {
        // Stored first because report, called on the next line, reads packName and aid from it.
        giftRewardInfo = info

        report("134014010021")

        GiftRewardRepositoryImpl.writeLastPos(info.lastPos)
        binding = Binding(isPortrait, this)

        // Portrait uses the light style and landscape the dark one; here the style only sets the
        // looper's text color.
        val style: IGiftPanelStyle = if (isPortrait) LightModePanelStyle() else DarkModePanelStyle()
        // The rainbow GIF starts 200 ms after the layout is built, posted on the UI handler.
        uiHandler.postDelayed({
            binding.giftRewardRainbow.playGif(R.drawable.gift_reward_rainbow)
        }, 200)
        binding.giftRewardTitle.text = info.title
        textLooper(info, isPortrait, style)
        giftItemLayout(info, isPortrait)
        binding.giftRewardBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                report("134014020031")

                b.onClick(this@GiftRewardView)
            }
        })
    }

    /**
     * Fills the looper with full-size, centered text views bound to subTitleList entries. Text is
     * 12 dp in portrait and 10 dp in landscape, converted to pixels first because setTextSize is
     * given COMPLEX_UNIT_PX.
     */
    private fun textLooper(info: GiftRewardInfo, isPortrait: Boolean, style: IGiftPanelStyle) {
        binding.giftRewardLooper.setAdapter(object : CustomLooperAdapter() {
            override fun onCreateView(context: Context): View {
                return BaseTextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(if (isPortrait) 12F else 10F))
                    textColor = style.contentTextColor()
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            override fun onBindData(index: Int, view: View) {
                (view as BaseTextView).text = info.subTitleList[index]
            }

            override fun getCount(): Int {
                return info.subTitleList.size
            }

            override fun getLooperName(): String = "GiftRewardView.CustomLooperAdapter"
        })
        binding.giftRewardLooper.startLooper()
    }

    /**
     * Lays out owned items, an optional arrow, then upcoming items in one row, and uses an
     * estimated width to decide whether the row scrolls.
     */
    private fun giftItemLayout(info: GiftRewardInfo, isPortrait: Boolean) {
        val gap = context.dp2pxInt(if (isPortrait) 7F else 10F)
        val width = resources.getDimension(if (isPortrait) R.dimen.gift_reward_item_view_width else R.dimen.gift_reward_item_view_hor_width)
        // The estimate counts each item's width plus a gap on both sides. For example, with gap 21
        // px, width 180 px and 3 owned plus 2 upcoming items, it is (42 + 180) * 5 = 1110 px,
        // which exceeds a 1080 px screen, so shouldScroll is true.
        val totalWidth = (gap * 2 + width) * (info.ownItems.size + info.willItems.size)
        val shouldScroll = DeviceInfoUtil.getWidth(context) < totalWidth

        val parent = binding.giftRewardItemLayout

        // A row that fits wraps its content and is centered; a row that scrolls fills the width
        // and starts at the left.
        parent.layoutParams.let {
            it as FrameLayout.LayoutParams
            it.width = FrameLayout.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER_HORIZONTAL
            if (shouldScroll) {
                it.width = FrameLayout.LayoutParams.MATCH_PARENT
                it.gravity = Gravity.LEFT
            }
            parent.layoutParams = it
        }

        // The first owned item gets a triple gap on its left and the last gets no right margin, so
        // the spacing before the arrow comes from the arrow's own margins.
        info.ownItems.forEachIndexed { index, item ->
            val marginLeft = if (index == 0) gap * 3 else gap
            val marginRight = if (index == info.ownItems.size - 1) 0 else gap
            binding.giftRewardItemLayout.addView(GiftRewardItemView(context).apply {
                this.update(item, isPortrait, marginLeft, marginRight)
            })
        }

        // The arrow only appears when there are upcoming items to point at.
        if (info.willItems.size > 0) {
            binding.giftRewardItemLayout.addView(View(context).apply {
                val s = context.dp2pxInt(14F)
                this.layoutParams = LinearLayout.LayoutParams(s, s).apply {
                    // Side margins are gap minus half the arrow size, using integer division. At 3
                    // px per dp, portrait gives 21 - 42 / 2 = 0 and landscape gives 30 - 21 = 9.
                    val m = gap - s / 2
                    // The top margin pushes the arrow down: 60 dp in portrait and 40 dp in
                    // landscape.
                    val m1 = context.dp2pxInt(if (isPortrait) 60F else 40F)
                    setMargins(m, m1, m, 0)
                }
                this.setBackgroundResource(R.drawable.gift_reward_arrow_r)
            })
        }


        // Holds the first upcoming item so its left edge can decide when upcoming items count as
        // on screen.
        var firstWillView: View? = null

        info.willItems.forEachIndexed { index, item ->
            val marginLeft = if (index == 0) 0 else gap
            // Mirrors the owned items: the first has no left margin because the arrow's margin
            // sits before it, and the last ends with a triple gap.
            val marginRight = if (index == info.willItems.size - 1) gap * 3 else gap
            binding.giftRewardItemLayout.addView(GiftRewardItemView(context).apply {
                this.update(item, isPortrait, marginLeft, marginRight)
                if (index == 0) {
                    firstWillView = this
                }
            })
        }

        // Screen width in pixels, converted to Long so that l + screesWidth below is computed as a
        // Long.
        val screesWidth = DeviceInfoUtil.getWidth(context).toLong()
        if (shouldScroll) {
            binding.giftRewardItemScroll.setOnHorScrollChangeListener(object : OnHorScrollChangeListener {
                override fun onScrollChange(l: Int, t: Int, oldl: Int, oldt: Int) {
                    // Every scroll event calls this, but only the first one sends a report.
                    reportScroll()

                    firstWillView?.let {
                        // With l as the horizontal offset, l plus the screen width is the right
                        // edge of the visible area. Once that edge passes the first upcoming
                        // item's left edge, the item counts as shown.
                        if (l + screesWidth > it.left) {
                            reportWillViewShow()
                        }
                    }
                }
            })
        } else {
            // Without scrolling, the check runs once, right after the views are added, and
            // compares against the screen width alone.
            firstWillView?.let {
                if (screesWidth > it.left) {
                    reportWillViewShow()
                }
            }
        }


    }

    /**
     * Tags each event with the pack name as position and the anchor id, both from the stored info.
     * Throws if update has not yet set giftRewardInfo.
     */
    private fun report(operId: String) {
        ReportConfig.newBuilder(operId)
            .setPosition(giftRewardInfo.packName)
            .setAnchorId(giftRewardInfo.aid)
            .report()
    }

    private fun reportScroll() {
        if (!isScrollReported) {
            isScrollReported = true

            report("134014190041")
        }
    }

    /**
     * Uses the same once-only guard as reportScroll, with isWillViewShowReported, whether it is
     * triggered by scrolling or by the immediate check.
     */
    private fun reportWillViewShow() {
        if (!isWillViewShowReported) {
            isWillViewShowReported = true

            report("134014010061")
        }
    }

    companion object {
        private const val TAG = "GiftRewardView"
    }
}
