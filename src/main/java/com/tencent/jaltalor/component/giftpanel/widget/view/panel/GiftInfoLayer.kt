/*
 * Shows a popup bubble with a gift's name, price, description, expiry, ranking and value details
 * above the tapped item in a gift panel. The constructor inflates the data-bound layout, styles
 * its text from the panel style and builds a popup whose background is a rounded bubble plus a
 * triangle indicator. showGiftLayer fills the view model from the item's GiftInfo and sums a popup
 * height from the sections in use. It also measures a width from the text, then calls calLocation
 * to place the popup and aim the indicator. The expiry list kept by showGiftLayer is read later by
 * the expiry-text click handler.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.ExpireItem
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.ViolentAttackOneTimeState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.ColorTextUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.databinding.GiftInfoShowLayoutBinding
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.kotlin.anko.dimens
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.divideWithFormat
import com.tencent.jaltalor.kotlin.extensions.el
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftInfoShowViewModel
import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import com.tencent.jaltalor.presentation.widget.gift.GiftExpiredDialog

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.wrapContent

class GiftInfoLayer(val context: Context, val panelWidget: GiftPanelWidget, val giftItemView: GiftItemView) {
    /**
     * Default popup width; non-PK-card gifts later replace it with a width measured from their
     * text.
     */
    private val giftInfoLayerWidth = context.resources.getDimensionPixelSize(R.dimen.max_gift_info_layer_width)

    val binding: GiftInfoShowLayoutBinding
    val viewModel: GiftInfoShowViewModel

    private val giftLayerDrawable: GiftLayerDrawable
    private val popupWindow: BasePopupWindow

    /**
     * Set on each showGiftLayer call and read by the expiry click listener, so the dialog lists
     * the entries of the most recently shown gift.
     */
    private var giftExpiredList: MutableList<ExpireItem> = ArrayList()

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the root becomes the popup's content view instead of
        // joining a hierarchy.
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_info_show_layout, null, false)
        viewModel = GiftInfoShowViewModel()
        binding.setVariable(GiftInfoShowViewModel.getBrId(), viewModel)
        val bgColor = panelWidget.panelStyle.backgroundColor()
        val indicateDrawable = context.resources.getDrawable(panelWidget.panelStyle.giftLayerTriangleRes())
        giftLayerDrawable = GiftLayerDrawable(arrayOf(GiftDrawable(context, bgColor), indicateDrawable),
                context.resources.getDimensionPixelOffset(R.dimen.gift_triangle_delta))

        // The transparent background drawable plus isOutsideTouchable lets a tap outside dismiss
        // the popup; isFocusable false leaves the panel underneath focused.
        popupWindow = BasePopupWindow(binding.root, wrapContent, context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_height)).apply {
            isTouchable = true
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            width = wrapContent
            height = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_height)
        }

        binding.root.apply {
            background = giftLayerDrawable
            // Software rendering is needed because GiftDrawable uses Paint.setShadowLayer on a
            // shape, which hardware acceleration does not draw before API 28.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        binding.giftDesc.apply {
            setTextColor(panelWidget.panelStyle.layerDescTextColor())
        }
        binding.giftName.apply {
            setTextColor(panelWidget.panelStyle.mainTextColor())
        }
        binding.giftPrice.apply {
            setTextColor(panelWidget.panelStyle.highlightTextColor())
        }
        binding.giftExpiredInfo.apply {
            setTextColor(panelWidget.panelStyle.contentTextColor())
        }
        binding.tvRankTop1.apply {
            setTextColor(panelWidget.panelStyle.contentTextColor())
        }
        binding.tvDetail.apply {
            setTextColor(panelWidget.panelStyle.contentTextColor())
        }
        binding.giftInfoLayerDivider.apply {
            setBackgroundColor(panelWidget.panelStyle.dividerColor())
        }
        binding.giftRankValueInfo.apply {
            setTextColor(panelWidget.panelStyle.contentTextColor())
        }
        binding.giftLevelExp.apply {
            setTextColor(panelWidget.panelStyle.contentTextColor())
        }
        // Opens a dialog with the full expiry list, the image and the description from the view
        // model. It then posts a PanelEvent with code 12.
        binding.giftExpiredInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 弹出过期时间框
                val dialog = GiftExpiredDialog(context)
                // An empty list is not passed, so the dialog keeps whatever content it starts
                // with.
                if (!giftExpiredList.isEmpty()) {
                    dialog.refreshExpiredItem(giftExpiredList)
                }
                val imgUrl = viewModel.mImgUrl.get()
                if (!imgUrl.isNullOrEmpty()) {
                    dialog.setGiftImage(imgUrl)
                }

                val desc = viewModel.mDesc.get()
                if (!desc.isNullOrEmpty()) {
                    dialog.setDesc(desc)
                }
                dialog.show()
                panelWidget.presenter.postEvent(PanelEvent(12))

            }
        })
    }

    fun showGiftLayer(attackRank: ViolentAttackOneTimeState? = null) {
        // With no GiftInfo on the item the method returns before posting an event or showing
        // anything.
        val giftItem: GiftInfo = giftItemView.giftInfo ?: return
        panelWidget.presenter.postEvent(PanelEvent(13).apply { giftInfo = giftItem })
        val view = giftItemView.getView()
        viewModel.setVideoRoomId(panelWidget.presenter.contextState.anchorId.toString())
        viewModel.setGiftId(giftItem.giftId.toString())
        viewModel.mName.set(giftItem.name)
        // 处理一下文案描述，既做了支付区分，又对高亮数字做了处理
        viewModel.mDesc.set(getTicketDescString() ?: getDescString(giftItem.desc))
        val descString = viewModel.mDesc.get().toString()
        viewModel.mImgUrl.set(giftItem.imageUrl)
        viewModel.mPrice.set(giftItem.price.toString())
        viewModel.mUnit.set(giftItem.unit)
        viewModel.mIsPkCard.set(giftItem.isPkCardGift == 1)
        var measureWidth = giftInfoLayerWidth
        val measureHeight = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_height)
        // 在基础高度之上额外增加的高度
        var extendHeight: Int

        // The lucky-gift section appears only when the caller passes rank state; a lucky gift
        // shown without it gets no extra rank height.
        if (giftItem.isLuckyGift == 1 && attackRank != null) {
            extendHeight = context.resources.getDimensionPixelSize(R.dimen.lucky_gift_info_layer_height)
            viewModel.mIsLuckyGift.set(true)
            if (attackRank.giftViolentAttackRankItems.isNullOrEmpty()) {
                viewModel.mGetGiftViolentAttackRankOk.set(false)
                viewModel.mRankTop1Desc.set(attackRank.defaultAttackRank)
            } else {
                viewModel.mGetGiftViolentAttackRankOk.set(true)
                viewModel.giftViolentAttackRankItems = attackRank.giftViolentAttackRankItems
                // Only the first rank entry is shown; the list is non-empty here because the
                // isNullOrEmpty check above failed.
                val rankTop1 = attackRank.giftViolentAttackRankItems?.get(0)
                if (rankTop1 != null) {
                    viewModel.mRankTop1Desc.set(getRankTopString(rankTop1.name, rankTop1.packNum.toString()))
                }
            }
        } else if (giftItem.isPkCardGift == 1) {
            measureWidth = context.resources.getDimensionPixelSize(R.dimen.max_gift_info_layer_width)
            extendHeight = context.resources.getDimensionPixelSize(R.dimen.pk_card_info_layer_height)
            // The PK card branch uses the max width.
            popupWindow.width = measureWidth
            viewModel.mIsLuckyGift.set(false)
        } else {
            viewModel.mIsLuckyGift.set(false)
            extendHeight = 0
        }

        // 显示过期时间
        val packExpireList = giftItem.packExpireList ?: ArrayList()
        // A null expire list becomes an empty one, so later code and the click listener never see
        // null.
        giftExpiredList = packExpireList
        if (!giftExpiredList.isEmpty()) {
            viewModel.mShowExpired.set(true)
            // Only the first entry is summarised in the layer; the rest are shown in the dialog.
            val item = giftExpiredList[0]
            extendHeight += context.resources.getDimensionPixelSize(R.dimen.expire_info_layer_height)
            // A positive expireTime, in seconds, is formatted as a day text; zero or negative is
            // treated as never expiring.
            if (item.expireTime > 0) {
                viewModel.mExpiredInfo.set(String.format(BaseApplication.getString(R.string.gift_expired_time), TimeUtil.covertDayFormat(item.expireTime, TimeUnit.SECONDS), item.num))
            } else {
                viewModel.mExpiredInfo.set(String.format(BaseApplication.getString(R.string.gift_never_expired), item.num))
            }
        } else {
            viewModel.mShowExpired.set(false)
            viewModel.mExpiredInfo.set("")
        }
        var descWidth = 0
        if (!TextUtils.isEmpty(descString)) {
            viewModel.mShowDesc.set(true)
            // The extra dp(4f) is slack added to the measured description width.
            descWidth = com.tencent.jaltalor.component.utils.TextUtils.caculateTextSize(descString, dimens(R.dimen.second_level_text_size)).width() + dp(4f)
            // 超出就显示两行
            extendHeight += (descWidth > dimens(R.dimen.desc_info_max_width)).let {
                if (it) 2 else 1
            } * context.resources.getDimensionPixelSize(R.dimen.desc_info_layer_line_height)
        } else {
            viewModel.mShowDesc.set(false)
        }

        val isGuardianValTab = giftItem.tabType == 1
        val isFGFGift = giftItem.fgScore > 0
        // Guardian value (price times fgScore) is shown for non-PK-card gifts on tab type 1 or
        // with a positive fgScore. Every other gift shows price times exp. A product of zero or
        // less yields an empty string.
        val expValue =  if (giftItem.isPkCardGift == 0 && (isGuardianValTab || isFGFGift)) {
            // 守护
            val value = giftItem.price * giftItem.fgScore
            if (value > 0) {
                context.resources.getString(R.string.gift_guardian_value, convertExpStr(value))
            } else {
                ""
            }
        } else {
            // 正常的sweet值
            val value = giftItem.price * giftItem.exp
            if (value > 0) {
                context.resources.getString(R.string.gift_exp, convertExpStr(value))
            } else {
                ""
            }
        }
        viewModel.rankValueInfo.set(expValue)
        // convertExpStr returns an empty string for zero, so a gift with no levelExp shows no
        // level text.
        viewModel.mLevelExp.set(convertExpStr(giftItem.price * giftItem.levelExp))

        viewModel.run {
            // PK cards keep the max width set above; every other gift, including lucky gifts, gets
            // a width measured from its text.
            if (giftItem.isPkCardGift != 1) {
                // 按字体动态获取文本宽度
                val nameStr = mName.get() ?: ""
                val priceStr = (mPrice.get() ?: "") + (mUnit.get() ?: "")
                val expStr = (rankValueInfo.get() ?: "") + " " + (mLevelExp.get() ?: "")
                val expireStr = mExpiredInfo.get() ?: ""
                // 获取xml里设置的尺寸/间距
                val normalTextSize = dimens(R.dimen.normal_level_text_size)
                val rankTextSize = dimens(R.dimen.second_level_text_size)
                val infoMargin = dimens(R.dimen.gift_info_layer_level_margin)
                val nameMargin = dimens(R.dimen.gift_info_layer_name_margin)
                val headerMargin = dimens(R.dimen.gift_info_layer_header_margin)
                val headerImageSize = dimens(R.dimen.gift_info_layer_header_img_size)
                val descMargin = dimens(R.dimen.desc_info_layer_margin)
                val maxWidth = dimens(R.dimen.max_gift_info_layer_width)

                // 获取宽度
                val nameWidth = if (TextUtils.isEmpty(nameStr)) 0 else com.tencent.jaltalor.component.utils.TextUtils.caculateTextSize(nameStr, normalTextSize).width()
                val priceWidth = if (TextUtils.isEmpty(priceStr)) 0 else com.tencent.jaltalor.component.utils.TextUtils.caculateTextSize(priceStr, rankTextSize).width()
                val expStrWidth = if (TextUtils.isEmpty(expStr)) 0 else com.tencent.jaltalor.component.utils.TextUtils.caculateTextSize(expStr, rankTextSize).width()
                val expireWidth = if (TextUtils.isEmpty(expireStr)) 0 else com.tencent.jaltalor.component.utils.TextUtils.caculateTextSize(expireStr, rankTextSize).width() + dp(15f)

                // The wider of the name-plus-price row and the exp row, plus header margin and
                // image. For example, name 100 + price 60 + margin 10 = 170 beats exp 150 + margin
                // 10 = 160, and adding header 8 and image 40 gives 218.
                var calWidth = Math.max(nameWidth + priceWidth + nameMargin, expStrWidth + infoMargin) + headerMargin + headerImageSize
                // Equals max(header width, description width, expiry width) plus four desc
                // margins. Continuing the example, a 300px description with margin 5 gives
                // max(218, 300) + 20 = 320, and maxWidth 500 leaves 320.
                calWidth = Math.max(calWidth + descMargin * 4, Math.max(descWidth, expireWidth) + descMargin * 4)
                calWidth = Math.min(calWidth, maxWidth)
                measureWidth = calWidth.toInt()
            }
        }
        // extendHeight now holds the lucky or PK section, expiry row and description lines, added
        // on top of the base height.
        popupWindow.height = measureHeight + extendHeight
        popupWindow.width = measureWidth
        val location = calLocation(view, measureWidth, measureHeight, extendHeight)
        // Must be set before showing because GiftLayerDrawable reads it on every draw to place the
        // triangle.
        giftLayerDrawable.indicateDrawableX = location[2]
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1])
    }

    /**
     * Values from 10000 up are divided by the largest matching power and given the unit string.
     * For example, 123456789 is divided by 100000000 to two digits plus the hundred_million text.
     * Zero gives an empty string, and smaller or negative values are printed as is.
     */
    private fun convertExpStr(value: Int): String = if (value == 0) {
        ""
    } else if (value >= 100000000) {
        value.divideWithFormat(100000000, 2) + string(R.string.hundred_million)
    } else if (value >= 10000000) {
        value.divideWithFormat(10000000, 1) + string(R.string.ten_million)
    } else if (value >= 1000000) {
        value.divideWithFormat(1000000, 1) + string(R.string.million)
    } else if (value >= 10000) {
        value.divideWithFormat(10000, 2) + string(R.string.ten_thousand)
    } else {
        value.toString()
    }

    /**
     * popup的显示背景不能覆盖屏幕，所以我们最后使用Window的Gravity作为基准，通过@param view 自身位置进行动态偏移
     *
     * @param view 被点击的item
     *
     * IntArray 返回三个值，x，y，图标站位x
     */
    private fun calLocation(view: View, viewWidth: Int, viewHeight: Int, extendHeight: Int): IntArray {
        // The coordinates are window-relative, matching showAtLocation with NO_GRAVITY.
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val viewX = location[0]
        val viewY = location[1]
        // 计算图标的偏移位置
        val offset = GiftItemView.ICON_SIZE * 2.2f
        // Half the popup width is the indicator position when the popup is centred on the icon.
        val defaultLocate = (viewWidth / 2)
        val gap = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_gap)
        // 初始右边等于当前接触的icon
        val indicateLocate = viewX - defaultLocate + offset.toInt() / 2
        // Puts the popup above the item: 1.3 times the base height plus the extra height.
        val y = viewY - (viewHeight * 1.3f).toInt() - extendHeight
        when {
            // Right overflow: the popup is pinned gap pixels from the screen's right edge and the
            // indicator shifts right by the same amount. For example, on a 1080 screen with gap
            // 20, indicateLocate 760 and width 400, x = 660 and the indicator = 200 + 760 - 660 =
            // 300, still under the icon.
            indicateLocate + viewWidth > DeviceInfoUtil.getWidth(context).toInt() - gap -> { // 超出右边, 重置为右边距离
                val x = DeviceInfoUtil.getWidth(context).toInt() - viewWidth - gap
                return adjustIndicateX(intArrayOf(x, y, defaultLocate + indicateLocate - x), viewWidth)
            }
            // Left overflow: the popup is pinned at gap and the indicator moves left by the shift.
            // For example, indicateLocate -40 with gap 20 gives x = 20 and indicator 200 - 60 =
            // 140.
            indicateLocate < gap -> { // 超出左边，重置为左边距离
                val x = gap
                return adjustIndicateX(intArrayOf(x, y, defaultLocate - (gap - indicateLocate)), viewWidth)
            }
            else -> {
                val x = indicateLocate
                return adjustIndicateX(intArrayOf(x, y, defaultLocate), viewWidth)
            }
        }
    }

    /**
     * Clamps the indicator X, relative to the popup's left edge, to between 1.2 × gap and
     * viewWidth minus that. With gap 20 and width 400 it stays in 24..376, keeping the triangle
     * clear of the bubble's rounded corners.
     */
    private fun adjustIndicateX(location: IntArray, viewWidth: Int): IntArray {
        // 检测向上图标的位置是否越过边界
        val gap = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_gap)
        val indicatorOffset = (gap * 1.2f).toInt()
        if (location[2] < indicatorOffset) {
            location[2] = indicatorOffset
        } else if (location[2] > viewWidth - indicatorOffset) {
            location[2] = viewWidth - indicatorOffset
        }
        return location
    }

    /**
     * 获取礼物背包，支付的文本
     */
    private fun getTicketDescString(): CharSequence? {
        // The return inside this inline forEach leaves the whole function, so the first ticket
        // matching the shown gift decides the text. Null means no ticket matched or there is no
        // ticket list.
        giftItemView.ticketGiftList?.forEach { ticket ->
            val ticketPayDesc = giftItemView.ticketPayDesc
            val giftId = ticket.gift_id
            if (giftId == giftItemView.giftInfo?.giftId && ticket.gift_value > 0 && ticketPayDesc != null) {
                // 如果需要支付
                val needPayNum = if ((giftItemView.ticketCost - giftItemView.ticketPayed) % ticket.gift_value > 0) (giftItemView.ticketCost - giftItemView.ticketPayed) / ticket.gift_value + 1 else (giftItemView.ticketCost - giftItemView.ticketPayed) / ticket.gift_value
                if (needPayNum > 0) {
                    val spannableString = SpannableStringBuilder(ticketPayDesc.payTipsPre)
                    val size = spannableString.length
                    spannableString.append(needPayNum.toString())
                    val span = ForegroundColorSpan(context.resources.getColor(R.color.black_bg_highlight_txt_color))
                    // SPAN_EXCLUSIVE_EXCLUSIVE colours only the appended count; the suffix
                    // appended next does not inherit the highlight.
                    spannableString.setSpan(span, size, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (!giftItemView.ticketCanUse) {
                        // 无礼物背包，送出的Tips文案
                        spannableString.append(ticketPayDesc.payTipsInvalidPost)
                    } else {
                        // 有礼物背包，送出的Tips文案
                        spannableString.append(ticketPayDesc.payTipsValidPost)
                    }
                    return spannableString
                } else {
                    // Nothing left to pay, so the already-paid text is used.
                    return ticketPayDesc.hasPay
                }
            }
        }
        return null
    }

    /**
     * 把礼物描述的数字高亮
     */
    private fun getDescString(desc: String): CharSequence {
        // If highlighting throws for any reason, the plain description is shown instead.
        return try {
            ColorTextUtil.getNumDyeStr(desc, BaseApplication.getApplicationContext().resources.getColor(R.color.white_bg_highlight_txt_color))
        } catch (e: Throwable) {
            desc
        }
    }

    private fun getRankTopString(nameStr: String, num: String): CharSequence {
        val name = nameStr.el(5)
        val nameStr = SpannableString(name)
        val context: Context = BaseApplication.getApplicationContext()
        val resource = context.resources
        // Colours the whole shortened name. TextUtils.concat keeps spans, so the highlight
        // survives joining it with the prefix, count and unit texts.
        nameStr.setSpan(ForegroundColorSpan(resource.getColor(R.color.white_bg_highlight_txt_color)), 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(
                resource.getString(R.string.gift_violent_attack_rank_pre_template),
                nameStr,
                resource.getString(R.string.gift_violent_attack_rank_get_template),
                num,
                resource.getString(R.string.gift_violent_attack_rank_unit_template)
        )
    }

    /**
     * Bubble background: a filled rounded rectangle with a dark shadow, in the panel's background
     * colour.
     */
    inner class GiftDrawable(context: Context, bgColor: Int) : Drawable() {
        var rectF = RectF()
        var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var radix = DensityUtil.dp2pxInt(context, 7f)
        var padding = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_pddding)

        init {
            paint.style = Paint.Style.FILL
            paint.setShadowLayer(context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_shadow).toFloat(), 0f,
                    0f, 0x68000000.toInt())
            paint.color = bgColor
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            // Insetting by padding on every side leaves room inside the bounds for the shadow to
            // draw.
            rectF.set(bounds.left.toFloat() + padding, bounds.top.toFloat() + padding, bounds.right.toFloat() - padding, bounds.bottom.toFloat() - padding)
        }

        override fun draw(canvas: Canvas) {
            canvas.drawRoundRect(rectF, radix.toFloat(), radix.toFloat(), paint)
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        override fun setColorFilter(cf: ColorFilter?) {
        }
    }

    /**
     * Layer 0 is the bubble and layer 1 the triangle indicator; delta is how far the triangle is
     * moved down from the bottom edge.
     */
    inner class GiftLayerDrawable(layers: Array<Drawable>, val delta: Int) : LayerDrawable(layers) {
        private var indicateDrawableWidth = 0
        private var indicateDrawableHeight = 0

        var indicateDrawableX: Int = 0

        init {
            // Sizes are read once from the indicator's intrinsic size; without a second layer they
            // stay 0.
            if (layers.size > 1) {
                indicateDrawableWidth = layers[1].intrinsicWidth
                indicateDrawableHeight = layers[1].intrinsicHeight
            }
        }

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            // Repositions the triangle on every draw, centred horizontally on indicateDrawableX
            // from the left edge, with its bottom delta pixels below the bubble's bottom.
            // Indicator X of 140 with width 20, for example, spans 130..150.
            getDrawable(1).setBounds(bounds.left + indicateDrawableX - indicateDrawableWidth / 2, bounds.bottom - indicateDrawableHeight + delta, bounds.left + indicateDrawableX + indicateDrawableWidth / 2, bounds.bottom + delta)
            super.draw(canvas)
        }
    }
}
