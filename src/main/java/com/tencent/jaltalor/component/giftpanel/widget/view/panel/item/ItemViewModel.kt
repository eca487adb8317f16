/*
 * Binds one gift panel cell to a GiftInfo and tracks how many of that gift the user will send.
 * update fills every part of the cell, while clickShow and cancelShow switch it between its
 * selected and unselected look: GIF playback, quantity controls, background, padding and tags. The
 * quantity state is batchList (the ascending list of counts), batchIndex (the current pick) and
 * batchSelectInit (the default that clickShow restores). Every quantity change runs through
 * setBuyNum, which clamps the index, writes itemView.giftNum and sets the plus/minus buttons, and
 * then calls panelWidget.panelView?.onItemNumChange.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.item

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.databinding.GiftPanelViewItemBinding
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.tag.TagBgDrawable
import com.tencent.jaltalor.reddot.RedDotManager
import com.tencent.jaltalor.reddot.SuperRedDotView
import org.jetbrains.anko.textColorResource

/**
 * @Description : 礼物Item的model
 */
class ItemViewModel(val binding: GiftPanelViewItemBinding,
                    val panelWidget: GiftPanelWidget,
                    val itemView: GiftItemView) {

    companion object {

        /**
         * Default send counts; they only seed batchList until update replaces them with the gift's
         * own list.
         */
        val GIFT_NUM: List<Int> = listOf(1, 10, 66, 100, 520, 1314)
    }

    /**
     * Stays null until update runs, so clickShow, cancelShow and needShowMatchInfo read it
     * null-safely.
     */
    private var giftInfo: GiftInfo? = null
    //多个数量批量赠送
    private var batchList = ArrayList<Int>(GIFT_NUM)
    //批量赠送列表当前选中项
    private var batchIndex = 0
    //批量赠送选中项默认值
    private var batchSelectInit = 0

    @SuppressLint("SetTextI18n")
    fun update(giftInfo: GiftInfo, updateBatch: () -> Unit) {
        // batchIndex is not reset here; a stale index from an earlier gift is clamped by
        // setBuyNum, and clickShow later resets it to batchSelectInit.
        this.giftInfo = giftInfo
        batchList.clear()
        // setBuyNum needs at least one entry, because it reads batchList[batchIndex] after
        // clamping.
        batchList.addAll(giftInfo.batchList)
        // Runs after the list is refilled and before setBuyNum below, so any change this callback
        // makes to batchList shows up in the displayed count.
        updateBatch.invoke()
        binding.apply {
            //礼物图标
            giftIcon.setImageURI(giftInfo.imagePngUrl)
            //小红点
            setRedDot(reddot, giftInfo.giftId.toString(), giftInfo.tabType, giftInfo.needRedDot)
            //礼物名称
            giftName.text = giftInfo.name
            //礼物价格 背包礼物数量
            setGiftPrice(num, giftInfo)
            //比赛人气值
            setMatch(matchPopularityTxt, giftInfo.role, giftInfo.matchGiftExp)
            //赠送数量
            setBuyNum(giftNum, giftNumDecrease, giftNumIncrease)
            //礼物标签
            setTag(giftRoleTagLayout, giftTagLayout, giftTagContent, giftInfo)
            //PK卡礼物效果
            setPkCardEffect()
        }
    }

    /**
     * 价格类型切换 更新gift buy num
     */
    fun updateByRadioChanged() {
        binding.apply {
            setBuyNum(giftNum, giftNumDecrease, giftNumIncrease)
        }
        panelWidget.panelView?.onItemNumChange()
    }

    /**
     * 外部更新批量赠送时 更新列表和选中值
     */
    fun updateByBatchChanged(ticketCost: Int) {
        // Puts ticketCost into the ascending list and makes its position the default. For
        // [1,10,66,100]: 50 is inserted at index 2 and the default becomes 2; 10 is already there,
        // so the default becomes 1; 200 is appended and the default becomes 4. On an empty list
        // the loop does nothing and the default is unchanged.
        for (i in 0 until batchList.size) {
            if (ticketCost < batchList[i]) {
                batchList.add(i, ticketCost)
                batchSelectInit = i
                break
            } else if (ticketCost == batchList[i]) {
                batchSelectInit = i
                break
            } else if (i == batchList.size - 1) {
                batchList.add(ticketCost)
                batchSelectInit = batchList.size - 1
                break
            }
        }
        binding.apply {
            // Only batchSelectInit changes here; the shown count still uses the old batchIndex
            // until resetGiftNum runs on the next clickShow.
            setBuyNum(giftNum, giftNumDecrease, giftNumIncrease)
        }
        panelWidget.panelView?.onItemNumChange()
    }

    fun clickShow() {
        //更新礼物数量
        resetGiftNum()
        //更新gif 显示
        giftInfo?.let {
            val dynamicImageUrl = it.imageUrl
            // The GIF plays only when imageUrl is non-empty and differs from the static PNG URL.
            if (!TextUtils.isEmpty(dynamicImageUrl) && it.imagePngUrl != dynamicImageUrl) {
                binding.giftIcon.playGif(dynamicImageUrl)
            }
        }
        //更新PK卡礼物显示
        if (giftInfo?.isPkCardGift == 1) {
            // PK card gifts show their effect text in place of the quantity controls and balance.
            binding.giftNumLayout.hide()
            binding.balanceLayout.visibility = View.GONE
            binding.pkCardEffect.visibility = View.VISIBLE
        } else {
            binding.giftNumLayout.show()
            binding.balanceLayout.visibility = View.VISIBLE
            binding.pkCardEffect.visibility = View.GONE
        }
        //更新比赛人气值显示
        if (needShowMatchInfo()) {
            binding.matchPopularityTxt.show()
        }
        //更新root背景、内边距及标签显示
        binding.rootLayout.setBackgroundResource(panelWidget.panelStyle.giftItemBigBgRes())
        val dp = dp(10.0f)
        // The selected cell gets 10dp padding on every side; cancelShow sets it back to zero.
        binding.rootLayout.setPadding(dp, dp, dp, dp)
        // Tags are hidden while the cell is selected, and cancelShow rebuilds them through setTag.
        binding.giftRoleTagLayout.hide()
        binding.giftTagLayout.hide()
        //更新礼物小红点显示
        RedDotManager.getInstance().clickRedDot(binding.reddot)
    }

    /**
     * Reverses clickShow: it stops the GIF and puts back the PNG frame as the image.
     */
    fun cancelShow() {
        //更新gif 显示
        giftInfo?.let {
            val dynamicImageUrl = it.imageUrl
            if (!TextUtils.isEmpty(dynamicImageUrl) && it.imagePngUrl != dynamicImageUrl) {
                binding.giftIcon.stopGif(dynamicImageUrl)
                binding.giftIcon.setGifBackground(it.imagePngUrl)
            }
        }
        // In the unselected state the quantity controls are hidden and the balance is shown for
        // every gift, PK cards included.
        binding.giftNumLayout.hide()
        //更新PK卡礼物显示
        binding.balanceLayout.visibility = View.VISIBLE
        binding.pkCardEffect.visibility = View.GONE
        //更新比赛人气值显示
        if (needShowMatchInfo()) {
            binding.matchPopularityTxt.hide()
        }
        //更新root背景、内边距
        binding.rootLayout.background = null
        binding.rootLayout.setPadding(0, 0, 0, 0)
        giftInfo?.let {
            setTag(binding.giftRoleTagLayout, binding.giftTagLayout, binding.giftTagContent, it)
        }
    }

    private fun resetGiftNum() {
        batchIndex = batchSelectInit
        binding.apply {
            setBuyNum(giftNum, giftNumDecrease, giftNumIncrease)
        }
    }

    private fun setRedDot(redDotView: SuperRedDotView, giftId: String, tabType: Int, needRedDot: Boolean) {
        // When the red dot is needed, this method does not set the view's visibility itself.
        if (!needRedDot) {
            redDotView.visibility = View.GONE
            return
        }
        // The path id is a prefix picked by tabType plus the gift id; for example, tab 1 with id
        // 42 gives ID_GIFTPANEL_PACK@42.
        when (tabType) {
            0 -> {
                redDotView.setPathId("ID_GIFTPANEL_GIFT@{giftId}".replace("{giftId}", giftId, false))
            }
            1 -> {
                redDotView.setPathId("ID_GIFTPANEL_PACK@{packId}".replace("{packId}", giftId, false))
            }
            2 -> {
                redDotView.setPathId("ID_GIFTPANEL_GUARD@{guardId}".replace("{guardId}", giftId, false))
            }
            3 -> {
                redDotView.setPathId("ID_GIFTPANEL_ACTIVITY@{activityId}".replace("{activityId}", giftId, false))
            }
        }
        RedDotManager.getInstance().registerRedDotButton(redDotView)
        redDotView.setLocationType(-1)
    }

    @SuppressLint("SetTextI18n")
    private fun setGiftPrice(view: BaseTextView, giftItem: GiftInfo) {
        // On tab 1 the cell shows the owned count, for example "x3", in place of a price.
        if (giftItem.tabType == 1) {
            view.text = "x" + giftItem.packBalance
            return
        }
        var priceStr = giftItem.priceDesc
        // priceDesc is used only when jumpStyle is 2 and it is non-empty; otherwise the text is
        // the price followed by a unit, such as 100 and the diamond string for type 1, or just the
        // number for unknown types.
        if (giftItem.jumpStyle != 2 || priceStr.isNullOrEmpty()) {
            val unit = when (giftItem.type) {
                1 -> {
                    //钻石
                    view.context.getString(R.string.gift_unit_diamond)
                }
                2 -> {
                    //金币
                    view.context.getString(R.string.gift_unit_gold)
                }
                else -> {
                    ""
                }
            }
            priceStr = "${giftItem.price}$unit"
        }
        view.text = priceStr
    }


    private fun setMatch(view: BaseTextView, role: Int, matchGiftExp: Long) {
        // Hidden first in every case; the text is filled here, but only clickShow makes it
        // visible.
        view.hide()
        if (!needShowMatchInfo()) return
        when (role) {
            GiftInfo.GIFT_ROLE_MAIN -> {
                view.setBackgroundResource(R.drawable.main_gift_backgroung)
            }
            else -> {
                view.setBackgroundResource(R.drawable.seconary_gift_background)
            }
        }
        view.text = "+$matchGiftExp${BaseApplication.getString(R.string.live_status_num)}"
        view.textColorResource = if (role == 1) R.color.match_main_gift_color else R.color.match_seconary_gift_color
    }

    /**
     * False when giftInfo is null, when its role is GIFT_ROLE_NONE, or when matchGiftExp is zero
     * or less.
     */
    fun needShowMatchInfo(): Boolean = (giftInfo?.role ?: GiftInfo.GIFT_ROLE_NONE) != GiftInfo.GIFT_ROLE_NONE
            && (giftInfo?.matchGiftExp ?: 0L) > 0L

    private fun setBuyNum(buyNumView: BaseTextView,
                          decreaseView: ImageView,
                          increaseView: ImageView) {
        // Keeps the index inside the list; with six counts, 7 becomes 5 and -1 becomes 0.
        batchIndex = when {
            batchIndex < 0 -> 0
            batchIndex >= batchList.size -> batchList.size - 1
            else -> batchIndex
        }
        //更新选中展示值
        itemView.giftNum = batchList[batchIndex]
        buyNumView.text = itemView.getSelectGiftShowText()
        //更新加减按钮可用状态
        when {
            // A single count disables both buttons; otherwise each end disables the button that
            // would leave the list.
            batchList.size == 1 -> {
                decreaseView.isEnabled = false
                increaseView.isEnabled = false
            }
            batchIndex <= 0 -> {
                decreaseView.isEnabled = false
                increaseView.isEnabled = true
            }
            batchIndex >= batchList.size - 1 -> {
                decreaseView.isEnabled = true
                increaseView.isEnabled = false
            }
            else -> {
                decreaseView.isEnabled = true
                increaseView.isEnabled = true
            }
        }
        //绑定点击事件
        decreaseView.setOnClickListener(clickGiftNumListener)
        increaseView.setOnClickListener(clickGiftNumListener)
    }

    /**
     * The index is changed first, then event 10 (decrease) or 9 (increase) is posted with the
     * current gift, and setBuyNum then clamps and shows the new count.
     */
    private val clickGiftNumListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.gift_num_decrease -> {
                    batchIndex--
                    val event = PanelEvent(10)
                    event.giftInfo = giftInfo
                    panelWidget.presenter.postEvent(event)
                }
                R.id.gift_num_increase -> {
                    batchIndex++
                    val event = PanelEvent(9)
                    event.giftInfo = giftInfo
                    panelWidget.presenter.postEvent(event)
                }
            }
            setBuyNum(binding.giftNum, binding.giftNumDecrease, binding.giftNumIncrease)
            panelWidget.panelView?.onItemNumChange()
        }
    }

    private fun setTag(roleTagView: FrameLayout, tagView: FrameLayout, tagContentView: BaseTextView, giftInfo: GiftInfo) {
        //设置tag样式
        giftInfo.tagBgColor.takeUnless { it.isNullOrEmpty() }?.let {
            tagContentView.setTextColor(color(giftInfo.tagTxtColor))
            tagView.background = TagBgDrawable(giftInfo.tagBgColor, roleTagView.context.dp2px(2f))
        }

        // For tab 1 the role tag is always hidden, and one text tag is chosen in priority order:
        // the expiry text, then the guardian-only string when fgScore is positive, then tagContent
        // when the role is GIFT_ROLE_NONE.
        if (giftInfo.tabType == 1) {
            roleTagView.hide()
            if (!giftInfo.expiredTagContent.isNullOrEmpty()) {
                tagView.show()
                tagContentView.text = giftInfo.expiredTagContent
            } else if (giftInfo.fgScore > 0) {
                tagView.show()
                tagContentView.text = BaseApplication.getString(R.string.just_for_guardian)
            } else if (giftInfo.role == GiftInfo.GIFT_ROLE_NONE && !giftInfo.tagContent.isNullOrEmpty()) {
                tagView.show()
                tagContentView.text = giftInfo.tagContent
            } else {
                tagView.hide()
            }
            return
        }

        // Gifts with a role show only the role badge; any role other than main or secondary hides
        // it again.
        if (giftInfo.role != GiftInfo.GIFT_ROLE_NONE) {
            tagView.hide()
            roleTagView.show()
            when (giftInfo.role) {
                GiftInfo.GIFT_ROLE_MAIN ->
                    roleTagView.setBackgroundResource(R.drawable.main_role_tag)
                GiftInfo.GIFT_ROLE_SECONDARY ->
                    roleTagView.setBackgroundResource(R.drawable.secondary_role_tag)
                else -> roleTagView.hide()
            }
        } else {
            roleTagView.hide()
            // With no role, tagType 0 means no tag; any other value shows tagContent.
            if (giftInfo.tagType == 0) {
                tagView.hide()
            } else {
                tagView.show()
                tagContentView.text = giftInfo.tagContent
            }
        }
    }

    private fun setPkCardEffect() {
        // Only sets the text; clickShow and cancelShow control whether it is visible. A
        // card_effect of 1 picks the own-side string, and any other value, null included, picks
        // the opponent string.
        if (giftInfo?.isPkCardGift == 1) {
            val cardEffect = giftInfo?.pkCardInfo?.card_effect
            binding.pkCardEffect.text =
                    if (cardEffect == 1)
                        BaseApplication.getString(R.string.pk_card_effect_our)
                    else
                        BaseApplication.getString(R.string.pk_card_effect_opponent)
        }
    }
}
