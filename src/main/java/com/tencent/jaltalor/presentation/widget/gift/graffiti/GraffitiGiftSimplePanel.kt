/*
 * Shows graffiti gifts as a ViewPager2 whose pages each hold a horizontal row of up to four gifts,
 * with a special-effect toggle and the diamond balance, and reports choices to registered
 * GraffitiGiftPanelListener objects. setGiftAttrGetter is the setup call: it reads balance, guard
 * level, gift list and default gift from the getter, fills the views, then sends FROM_DEF events;
 * later taps and toggles send FROM_USER events. The selected gift is kept by the page adapter and
 * copied into each row adapter when a page is bound. Page rebinds through notifyItemChanged are
 * how a selection made on one page clears the highlight on another. The style is read when row
 * items are created and bound, and the filter is read at each tap.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.common.util.UriUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.widget.view.style.DarkModePanelStyle
import com.tencent.jaltalor.component.giftpanel.widget.view.style.IGiftPanelStyle
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.databinding.GraffitiGiftRecycleItemBinding
import com.tencent.jaltalor.databinding.GraffitiGiftSimplePanelBinding
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.widget.NormalArrowPopupWindow
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GiftAttrGetter
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GraffitiGiftChooseFilter
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GraffitiGiftPanel
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GraffitiGiftPanelListener
import com.tencent.jaltalor.presentation.widget.tag.TagBgDrawable

import kotlin.math.ceil

class GraffitiGiftSimplePanel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defu: Int = 0
) : FrameLayout(context, attributeSet, defu), GraffitiGiftPanel {

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftSimplePanel"

        /**
         * Source codes passed to listeners: FROM_DEF marks events sent while setGiftAttrGetter
         * applies defaults, FROM_USER marks events caused by a tap or toggle.
         */
        const val FROM_DEF = 0
        const val FROM_USER = 1

        private const val SP_CHECKED = "GraffitiGiftSpecialEffect"
    }

    private val listeners by lazy {
        mutableListOf<GraffitiGiftPanelListener>()
    }

    /**
     * Assigned only in setGiftAttrGetter. The special-effect listener reads it, so that call must
     * come before any toggle that dispatches.
     */
    private lateinit var getter: GiftAttrGetter

    val binding: GraffitiGiftSimplePanelBinding =
        GraffitiGiftSimplePanelBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    private var style: IGiftPanelStyle? = null
    private var filter: GraffitiGiftChooseFilter? = null
    /**
     * True only around the default isChecked assignment in setGiftAttrGetter.
     */
    private var applyingDefault = false

    private val viewPagerAdapter: GiftViewPagerAdapter

    init {
        binding.giftPanelViewBottom.run {
            sendBtn.visibility = View.GONE
            goldContainer.visibility = View.GONE
            payBtnTips.visibility = View.GONE

            // 设置钻石控件内边距
            diamondContainer.setPadding(0, 0, context.dp2pxInt(10f), 0)
        }

        // The adapter gets the panel's dispatch so row taps reach the listeners. It gets a lambda
        // rather than the filter value, so a filter set later through setChooseGiftFilter is still
        // applied.
        viewPagerAdapter = GiftViewPagerAdapter(this::dispatch, binding.graffitiGiftViewPage) {
            filter
        }
        // 提示
        binding.graffitiGiftSpecialEffectTipsBtn.setOnClickListener {
            // Each click builds a new 80x60 dp popup with a 60x56 dp sample image centered in it,
            // anchors it to the tips button, then notifies listeners through onSpecialEffectsTips.
            var img = JaltaLorDraweeView(context)
            img.setImageURI(UriUtil.getUriForResourceId(R.drawable.graffiti_gift_sample_special_effect).toString())
            var rl = RelativeLayout(context)
            rl.layoutParams = FrameLayout.LayoutParams(dp(80f), dp(60f))
            rl.addView(img, RelativeLayout.LayoutParams(dp(60f), dp(56f)).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
            NormalArrowPopupWindow(rl, 0L, false).apply {
                bubbleDirection = 1
                setBackgroundColor(Color.parseColor("#2e2e2e"))
                show(binding.graffitiGiftSpecialEffectTipsBtn, true)
            }
            dispatch {
                it.onSpecialEffectsTips()
            }
        }

        // The tip text color follows the checked state, and style colors win over the resource
        // fallbacks. The effect level is recomputed from the guard level at each toggle; when
        // there is none, listeners get level 0 and an empty image.
        binding.graffitiGiftSpecialEffect.setOnCheckedChangeListener { _, isChecked ->
            binding.graffitiGiftSpecialEffectTipsText.setTextColor(
                if (isChecked) {
                    style?.highlightTextColor() ?: color(R.color.black_bg_highlight_txt_color)
                } else {
                    style?.contentTextColor() ?: color(R.color.third_level_text_color)
                }
            )
            if (!applyingDefault) dispatch {
                val levelGraffitiGiftEffectLevel =
                    LevelGraffitiGiftHelper.getGraffitiGiftEffectLevel(getter.getGuardLevel())
                it.onSpecialEffects(
                    isChecked,
                    levelGraffitiGiftEffectLevel?.level ?: 0,
                    levelGraffitiGiftEffectLevel?.img ?: "",
                    FROM_USER
                )
            }
        }


        binding.graffitiGiftViewPage.run {
            adapter = viewPagerAdapter
        }
    }


    /**
     * Colors are applied to views that already exist. Row items read the style when they are
     * created, so items inflated before this call keep their colors. The dot indicator goes dark
     * only for DarkModePanelStyle.
     */
    fun setPanelStyle(panelStyle: IGiftPanelStyle) {
        style = panelStyle
        binding.graffitiGiftPanelRoot.run {
            setBackgroundColor(panelStyle.backgroundColor())
        }
        binding.graffitiGiftSpecialEffectTipsText.setTextColor(panelStyle.secondTextColor())

        binding.giftPanelViewBottom.run {
            diamondContainer.setBackgroundResource(panelStyle.giftMoneyBgRes())
            diamond.setTextColor(panelStyle.mainTextColor())
        }
        binding.graffitiGiftPanelDivider.run {
            setBackgroundColor(panelStyle.dividerColor())
        }
        binding.graffitiGiftViewPageDot.run {
            setDark(panelStyle is DarkModePanelStyle)
        }
    }

    override fun addListener(listener: GraffitiGiftPanelListener) {
        listeners.add(listener)
    }


    /**
     * Listeners run in the order they were added. addListener does not check for duplicates, so a
     * listener added twice is called twice.
     */
    private fun dispatch(action: (GraffitiGiftPanelListener) -> Unit) {
        listeners.forEach(action)
    }

    override fun setBalanceClick(listener: OnClickListener) {
        binding.giftPanelViewBottom.diamondContainer.setOnClickListener(listener)
    }

    override fun setChooseGiftFilter(filter: GraffitiGiftChooseFilter) {
        this.filter = filter
    }

    override fun setGiftAttrGetter(getter: GiftAttrGetter) {
        // Assigned first: the special-effect checked listener reads getter.getGuardLevel(), and setting
        // isChecked below can fire that listener.
        this.getter = getter
        binding.giftPanelViewBottom.diamond.text = getter.getBalance().diamond.toString()

        val levelGraffitiGiftEffectLevel = LevelGraffitiGiftHelper.getGraffitiGiftEffectLevel(getter.getGuardLevel())
        // With an effect level, the checkbox is shown checked, the level message becomes the tip,
        // and tapping the text flips the checkbox. Without one, the checkbox is hidden, the tips
        // button is shown, and tapping the text opens the sample popup through performClick.
        if (levelGraffitiGiftEffectLevel != null) {
            binding.graffitiGiftSpecialEffect.visibility = View.VISIBLE
            binding.graffitiGiftSpecialEffectTipsBtn.visibility = View.GONE
            binding.graffitiGiftSpecialEffectTipsText.text = levelGraffitiGiftEffectLevel.msg
            // Changing the checked state runs the checked listener, which updates the tip color;
            // its dispatch is skipped here. The FROM_DEF dispatch at the end of this method
            // reports the state.
            applyingDefault = true
            binding.graffitiGiftSpecialEffect.isChecked = true
            applyingDefault = false
            binding.graffitiGiftSpecialEffectTipsText.setOnClickListener {
                binding.graffitiGiftSpecialEffect.isChecked = !binding.graffitiGiftSpecialEffect.isChecked
            }
        } else {
            binding.graffitiGiftSpecialEffect.visibility = View.GONE
            binding.graffitiGiftSpecialEffectTipsBtn.visibility = View.VISIBLE
            binding.graffitiGiftSpecialEffectTipsText.text =
                context.getString(R.string.graffiti_gift_special_effect_tips)
            binding.graffitiGiftSpecialEffectTipsText.setOnClickListener {
                binding.graffitiGiftSpecialEffectTipsBtn.performClick()
            }
        }

        // The callback runs after notifyDataSetChanged, so the dot indicator is resynced to the
        // new page count of ceil(gifts / 4).
        viewPagerAdapter.setItems(getter.getGifts()) {
            binding.graffitiGiftViewPageDot.synButton(viewPagerAdapter.itemCount)
        }

        val vals = getter.getDefaultGift()
        // The adapter moves to the page holding the default gift. If that gift is null or not in
        // the list, indexOfFirst gives -1 and -1 / 4 truncates to page 0.
        viewPagerAdapter.selectGift(vals, binding.graffitiGiftViewPage)
        binding.graffitiGiftViewPageDot.setViewPager2(binding.graffitiGiftViewPage)

        // Each page change rebinds the page just shown, so its row receives the current selection.
        // Every call to this method registers one more callback.
        binding.graffitiGiftViewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPagerAdapter.onPageSelected(position)
            }
        })
        dispatch {
            it.onGiftChanged(getter.getDefaultGift(), FROM_DEF)
        }
        dispatch {
            it.onSpecialEffects(
                levelGraffitiGiftEffectLevel != null,
                levelGraffitiGiftEffectLevel?.level?:0,
                levelGraffitiGiftEffectLevel?.img?:"",
                FROM_DEF
            )
        }
    }


    /**
     * The outer pager adapter. It holds the full gift list and the panel-level selection, and
     * serves one page per four gifts.
     */
    inner class GiftViewPagerAdapter(
        val dispatch: ((GraffitiGiftPanelListener) -> Unit) -> Unit,
        val vp: ViewPager2,
        private val filterProvider: () -> GraffitiGiftChooseFilter?
    ) : RecyclerView.Adapter<GiftViewPageVH>() {

        private val items: MutableList<GiftInfo> by lazy {
            mutableListOf<GiftInfo>()
        }

        private var selected: GiftInfo? = null

        private val SIZE = 4

        /**
         * Gets the page of the selected gift by integer division. For example, a gift at index 9
         * is on page 9 / 4 = 2. That page is rebound only when it is not the current page, because
         * the visible row redraws itself on a tap. Returns the page, or 0 when the gift is not
         * found.
         */
        private fun notifyUpdate(): Int {
            val indexOfFirst = items.indexOfFirst { it == selected }
            val src = indexOfFirst / SIZE
            if (src != vp.currentItem) {
                notifyItemChanged(src)
            }
            return src
        }

        /**
         * Rebinding here gives the newly visible row the latest selection, so a highlight left
         * over from an earlier visit is replaced.
         */
        fun onPageSelected(position: Int) {
            notifyItemChanged(position)
        }

        fun setItems(items: List<GiftInfo>, cb: () -> Unit) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
            cb()
        }

        /**
         * Used for the default gift: it stores the gift, jumps the pager to that gift's page, and
         * rebinds that page so its row shows the highlight.
         */
        fun selectGift(selected: GiftInfo?, vp: ViewPager2) {
            this.selected = selected
            val notifyUpdate = notifyUpdate()
            vp.setCurrentItem(notifyUpdate)
            notifyItemChanged(notifyUpdate)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewPageVH {
            return GiftViewPageVH(parent.context,dispatch, this::giftSelected, filterProvider)
        }

        /**
         * notifyUpdate runs before selected is updated, so it finds the page of the previous gift.
         * notifyItemChanged only schedules a rebind. When that page is bound later, it reads the
         * new selection and its old highlight is dropped.
         */
        private fun giftSelected(gift: GiftInfo, index: Int) {
            val notifyUpdate = notifyUpdate()
            selected = gift
            if (notifyUpdate != vp.currentItem) {
                notifyItemChanged(notifyUpdate)
            }
        }

        override fun getItemCount(): Int {
            // Rounds up so a partial last page is counted. For example, 9 gifts give 3 pages and 0
            // gifts give 0.
            return ceil(items.size.toDouble() / SIZE).toInt()
        }

        override fun onBindViewHolder(holder: GiftViewPageVH, position: Int) {
            // Page position p gets gifts from 4p up to min(4p+4, size). For example, page 2 of 9
            // gifts gets index 8 only. The row adapter copies this sublist into its own list.
            holder.bind(
                selected,
                items.subList(SIZE * position, Math.min((position + 1) * SIZE, items.size))
            )
        }

    }

    /**
     * One pager page: a FrameLayout with 20 dp side padding around a horizontal RecyclerView of
     * gifts.
     */
    inner class GiftViewPageVH(
        ctx: Context,
        dispatch: ((GraffitiGiftPanelListener) -> Unit) -> Unit,
        selectedDelegate: (GiftInfo, Int) -> Unit,
        filterProvider: () -> GraffitiGiftChooseFilter?,
        root: FrameLayout = FrameLayout(ctx),
    ) : RecyclerView.ViewHolder(root) {
        /**
         * A row tap first updates the page-level selection through selectedDelegate, then reports
         * the gift to the listeners as FROM_USER. With no filter set, every gift can be chosen.
         */
        private val adapter: GiftRecycleViewAdapter by lazy {
            GiftRecycleViewAdapter(ctx, { g, p ->
                selectedDelegate(g, p)
                dispatch {
                    it.onGiftChanged(g, FROM_USER)
                }
            }, {
                filterProvider()?.canChoose(it) ?: true
            })
        }

        init {
            root.addView(RecyclerView(ctx).apply {
                layoutManager = LinearLayoutManager(
                    ctx,
                    LinearLayoutManager.HORIZONTAL, false
                )
                adapter = this@GiftViewPageVH.adapter
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, centered in the page.
                // Clipping is turned off so children may draw outside their bounds.
                layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    gravity = Gravity.CENTER
                }
                clipChildren = false
                clipToPadding = false
            },)

            root.setPadding(dp(20f), 0, dp(20f), 0)

            root.clipChildren = false
            root.clipToPadding = false
            // ViewPager2 requires its pages to fill it in both directions, and it throws an
            // exception otherwise.
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }

        fun bind(selected: GiftInfo?, gifts: List<GiftInfo>) {
            adapter.setItems(selected, gifts)
        }

    }

    /**
     * The row adapter for one page. It keeps its own copy of the selection so a tap can redraw the
     * row at once.
     */
    inner class GiftRecycleViewAdapter(
        private val ctx: Context,
        private val selectOperation: (GiftInfo, Int) -> Unit,
        private val canChoose: (GiftInfo) -> Boolean
    ) : RecyclerView.Adapter<GiftVH>() {

        private var selected: GiftInfo? = null

        private val itemList: MutableList<GiftInfo> by lazy {
            mutableListOf<GiftInfo>()
        }

        fun setItems(selected: GiftInfo?, items: List<GiftInfo>) {
            // A null selection keeps the row's earlier selection instead of clearing it.
            if (selected != null) {
                this.selected = selected

            }
            this.itemList.clear()
            this.itemList.addAll(items)

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftVH {
            // Splits the display width, less the page's 20 dp padding on each side, into four. For
            // example, a display 1080 px wide with 40 dp = 120 px gives (1080 - 120) / 4 = 240 px
            // per item.
            val clsWidth = ((DeviceInfoUtil.getDisplayWidth(ctx) - dp(40f)) / 4).toInt()
            // The binding is inflated without a parent, so its layout params are set by hand on
            // the next line.
            val binding = GraffitiGiftRecycleItemBinding.inflate(
                parent.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            )
            binding.root.layoutParams = FrameLayout.LayoutParams(clsWidth, -2)
            style?.let {
                binding.graffitiGiftName.setTextColor(it.mainTextColor())
                binding.graffitiGiftPrice.setTextColor(it.giftPriceTextColor())
            }
            return GiftVH(binding, this::selectedDelegate)
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: GiftVH, position: Int) {
            // Uses GiftInfo equality, the same test the pager adapter uses in indexOfFirst.
            holder.bind(itemList[position], itemList[position] == selected)
        }

        /**
         * A gift the filter rejects changes nothing and dispatches nothing. An accepted gift
         * redraws this row first, then reports the choice to the pager adapter and the listeners.
         */
        private fun selectedDelegate(p: GiftInfo, index: Int) {
            if (canChoose(p)) {
                selected = p
                notifyDataSetChanged()
                selectOperation.invoke(p, index)
            }
        }
    }


    inner class GiftVH(
        private val binding: GraffitiGiftRecycleItemBinding,
        private val selectOperation: (GiftInfo, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind sets the selection background, the price unit, the optional tag and the click
         * handler for one gift. The selected flag comes from the row adapter's own selection.
         */
        fun bind(gift: GiftInfo, selected: Boolean) {
            if (selected) {
                binding.graffitiGiftSelectImage.setImageResource(
                    style?.giftItemBigBgRes() ?: R.drawable.gift_big_item_bg
                )
            } else {
                binding.graffitiGiftSelectImage.setImageDrawable(null)
            }
            // Type 1 adds the diamond unit and type 2 the gold unit; any other type adds nothing.
            // For example, price 10 with type 1 shows "10" followed by the diamond unit string.
            val moneyType = when (gift.type) {
                1 -> {
                    binding.root.context.getString(R.string.gift_unit_diamond)
                }
                2 -> {
                    binding.root.context.getString(R.string.gift_unit_gold)
                }
                else -> {
                    ""
                }
            }
            binding.graffitiGiftItemTagText.run {
                // Tag type 0 hides the tag. Otherwise the tag text is set, but its text color and
                // 2 dp-radius background are set only when a non-empty background color is given.
                visibility = if(gift.graffitiGiftTagType == 0){
                    View.GONE
                } else {
                    binding.graffitiGiftItemTagText.text = gift.graffitiGiftTagContent
                    // 设置了tag背景色时才应用文字颜色和背景
                    val c_bgColor = gift.graffitiGiftTagBgColor
                    if (c_bgColor?.isNotEmpty() == true) {
                        binding.graffitiGiftItemTagText.setTextColor(color(gift.graffitiGiftTagTxtColor))
                        binding.graffitiGiftItemTagText.background = TagBgDrawable(c_bgColor,
                            binding.root.context.dp2px(2f)
                        )
                    }
                    View.VISIBLE
                }
            }
            binding.graffitiGiftName.text = gift.name
            binding.graffitiGiftIcon.setImageURI(gift.imagePngUrl)
            binding.graffitiGiftPrice.text = gift.price.toString() + moneyType

            // The selected flag is captured at bind time, so tapping the highlighted gift does
            // nothing. adapterPosition is read when the tap happens.
            binding.root.setOnClickListener {
                if (!selected) {
                    selectOperation.invoke(gift, adapterPosition)
                }
            }
        }
    }
}
