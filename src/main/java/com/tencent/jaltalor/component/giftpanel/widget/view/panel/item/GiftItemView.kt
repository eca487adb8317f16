/*
 * Shows one gift in the gift panel and turns taps, long presses and touch releases into selecting
 * the gift, opening its info layer, jumping elsewhere or closing the custom-name popup. At
 * construction it copies the presenter's current GiftRadioState and TicketPayState, then keeps
 * those copies in step through a state observer, refreshing the view model when either changes.
 * Calling update binds a GiftInfo, recomputes the ticket batch, may schedule an auto-selection and
 * posts a PanelEvent. Selecting a gift runs SelectAnim, which grows the root and icon layout
 * params from ICON_SIZE, while resetStatus puts them back.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.item

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftJumpEvent
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.event.RequestEvent
import com.tencent.jaltalor.component.giftpanel.store.observer.SubscribeEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.BaseOneTimeState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftRadioState
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayDesc
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayState
import com.tencent.jaltalor.component.giftpanel.store.state.ViolentAttackOneTimeState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.GiftInfoLayer
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.databinding.GiftPanelViewItemBinding
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket
import com.tencent.jaltalor.reddot.RedDotManager

class GiftItemView(val context: Context, val panelWidget: GiftPanelWidget) :
    BaseItemView(context, panelWidget), View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    companion object {
        private const val TAG = "GiftPanelComponent.GiftItemView"
        val ICON_SIZE =
            BaseApplication.getDimension(com.tencent.jaltalor.R.dimen.gift_item_icon_width).toInt()
    }

    var giftInfo: GiftInfo? = null
    var giftJumpInfo: GiftJumpInfo? = null
    /**
     * Values of 0 or below are read as 1 by getSelectGiftNum.
     */
    var giftNum: Int = 1
    //彩礼底数
    var baseRadio = 1
        set(value) {
            // Values below 1 are logged but not stored, so the field stays at least 1 and
            // getTotalGiftNum cannot be scaled down to zero or a negative number.
            GLog.i(TAG, "set baseRadio to $value")
            if (value < 1) {
                return
            }
            field = value
        }
    val binding: GiftPanelViewItemBinding
    val itemViewModel: ItemViewModel
    private val anim: SelectAnim
    //是否全体赠送
    var forAll: Boolean = false

    //是否可用礼券
    var ticketCanUse = false
    var ticketCost = 0
    var ticketPayed = 0
    var ticketGiftList: ArrayList<SLivePayTicket>? = null
    var ticketPayDesc: TicketPayDesc? = null

    /**
     * The binding must be inflated first, because ItemViewModel and SelectAnim both take it;
     * seeding from the presenter's current states lets an item built after those states were
     * posted start with the same radio and ticket values.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.tencent.jaltalor.R.layout.gift_panel_view_item, null, false)
        itemViewModel = ItemViewModel(binding, panelWidget, this)
        anim = SelectAnim(binding, itemViewModel)
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
        binding.root.setOnTouchListener(this)
        binding.giftName.setTextColor(panelWidget.panelStyle.mainTextColor())
        binding.giftNum.setTextColor(panelWidget.panelStyle.mainTextColor())
        binding.num.setTextColor(panelWidget.panelStyle.contentTextColor())
        panelWidget.panelView?.addGiftItemView(this)

        panelWidget.presenter.getState(GiftRadioState::class)?.let {
            baseRadio = it.radio
            forAll = it.forAll
        }
        panelWidget.presenter.getState(TicketPayState::class)?.let {
            ticketCanUse = it.ticketCanUse
            ticketCost = it.ticketCost
            ticketPayed = it.ticketPayed
            ticketGiftList = it.ticketGiftList
            ticketPayDesc = it.ticketPayDesc
        }
        // check passes only the two state types, and handle copies their fields before refreshing,
        // so the refresh reads the new values.
        panelWidget.presenter.addStateObserver(object : StateObserver() {
            override val observerName = "GiftItemView_StateObserver"
            override fun check(state: State): Boolean {
                return state is GiftRadioState || state is TicketPayState
            }

            override fun handle(state: State): Boolean {
                when (state) {
                    is GiftRadioState -> {
                        baseRadio = state.radio
                        forAll = state.forAll
                        itemViewModel.updateByRadioChanged()
                        return true
                    }
                    is TicketPayState -> {
                        ticketCanUse = state.ticketCanUse
                        ticketCost = state.ticketCost
                        ticketPayed = state.ticketPayed
                        ticketGiftList = state.ticketGiftList
                        ticketPayDesc = state.ticketPayDesc
                        updateBatch()
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * A single instance is kept so removeCallbacks in autoSelect can cancel a selection that is
     * still pending.
     */
    private val autoSelectRunnable = Runnable {
        selectGift()
    }

    //支付逻辑下的选中礼物
    fun updateBatch() {
        // Only the first ticket entry matching this gift with a positive value counts; the number
        // is the remaining cost divided by gift_value, rounded up. For example, cost 250, payed 50
        // and value 60 give a remainder of 200, and 200 % 60 = 20 > 0, so the count is 3 + 1 = 4;
        // a remainder of 180 gives exactly 3. The gift_value > 0 test keeps the division from
        // dividing by zero.
        ticketGiftList?.forEach {
            if (it.gift_id == giftInfo?.giftId && it.gift_value > 0) {
                val number =
                    if (((ticketCost - ticketPayed) % it.gift_value) > 0) {
                        ((ticketCost - ticketPayed) / it.gift_value) + 1
                    } else {
                        (ticketCost - ticketPayed) / it.gift_value
                    }
                itemViewModel.updateByBatchChanged(number)
                return
            }
        }
    }

    //判断礼物item是否在礼券名单中，如果在，显示弹窗
    private fun tryShowTicketGiftLayer() {
        // Opens at most one layer, and only when this gift's id appears in the ticket list; a null
        // list does nothing.
        ticketGiftList?.forEach {
            if (it.gift_id == giftInfo?.giftId) {
                clickShowLayer()
                return
            }
        }
    }

    private fun getSelectGiftNum() = if (giftNum <= 0) 1 else giftNum

    /**
     * For example, radio 10 with giftNum 0 gives 10 * 1 = 10.
     */
    fun getTotalGiftNum(): Int = baseRadio * getSelectGiftNum()

    fun getSelectGiftShowText(
    ): String {
        return getTotalGiftNum().toString()
    }

    override fun onClick(v: View?) {
        // Jump-style gifts clear their red dot, post a jump event and close the panel. Otherwise,
        // tapping the gift that is already selected opens the name editor or the info layer
        // instead of selecting it again.
        if (giftInfo?.jumpStyle == 2) {
            RedDotManager.getInstance().clickRedDot(binding.reddot)
            panelWidget.presenter.postEvent(GiftJumpEvent(giftInfo))
            panelWidget.closeGiftPanel()
        } else {
            if (panelWidget.panelView?.itemSelectWidget?.checkIsSameGift(this) == true) {
                if (giftInfo?.isNameGift == 1) {
                    panelWidget.panelView?.showNameGiftView(this)
                    return
                } else {
                    clickShowLayer()
                }
                return
            }
            selectGift()
        }
    }

    fun autoSelect() {
        // Runs only when the panel allows auto-selection, this item is not already selected and
        // the panel picks this gift id (-1 when there is no gift). The previous post is removed
        // first, so repeated update calls leave a single pending selection, delayed 350 ms on the
        // dialog's first init and 50 ms otherwise.
        if (panelWidget.panelState.checkAutoSelectWithGift()) {
            if (panelWidget.panelView?.itemSelectWidget?.checkIsSameGift(this) == true) {
                return
            }
            if (panelWidget.checkAutoSelectGift(this.giftInfo?.giftId ?: -1)) {
                val delay = if (panelWidget.panelState.isDialogFirstInit) {
                    350L
                } else {
                    50L
                }
                uiHandler.removeCallbacks(autoSelectRunnable)
                uiHandler.postDelayed(autoSelectRunnable, delay)
            }
        }
    }

    private fun selectGift() {
        // The view model's selected look, the expand animation, the panel's selection and event 8
        // carrying this gift are applied in that order. Name gifts skip the ticket layer because
        // tapping them again opens the name editor.
        itemViewModel.clickShow()
        anim.start()
        panelWidget.panelView?.onItemClick(this)
        panelWidget.presenter.postEvent(PanelEvent(8).apply {
            this.giftInfo = this@GiftItemView.giftInfo
        })
        if (giftInfo?.isNameGift != 1) {
            tryShowTicketGiftLayer()
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Returns true only when it opens the layer for the already-selected, non-name gift;
        // returning false lets Android treat the press as an ordinary click.
        if (panelWidget.panelView?.itemSelectWidget?.checkIsSameGift(this) == true) {
            if (giftInfo?.isNameGift != 1) {
                clickShowLayer()
                return true
            } else {
                return false
            }
        }
        return false
    }

    override fun getView(): View = binding.root

    override fun update(giftInfo: GiftInfo) {
        this.giftInfo = giftInfo
        // The red-dot flag is refreshed from the presenter on every bind, not kept from an earlier
        // gift.
        this.giftInfo?.needRedDot = panelWidget.presenter.needRedDot()
        // updateBatch is handed to the view model as a callback so the ticket count is worked out
        // against the newly bound gift.
        itemViewModel.update(giftInfo) {
            updateBatch()
        }
        autoSelect()
        panelWidget.presenter.postEvent(PanelEvent(14).apply {
            this.giftInfo = giftInfo
        })
    }

    /**
     * Clears the jump info, puts the size back and removes the selected look, so a reused item
     * starts unselected.
     */
    fun resetStatus() {
        giftJumpInfo = null
        anim.resetStatus()
        itemViewModel.cancelShow()
    }

    private fun clickShowLayer() {
        val layer = GiftInfoLayer(context, panelWidget, this)
        // Lucky gifts first request data with RequestEvent(1) carrying the gift id (0 if none).
        // The layer then shows that data on success and shows plainly on error; other gifts show
        // the layer at once.
        if (giftInfo?.isLuckyGift == 1) {
            panelWidget.presenter.subscribeEvent(RequestEvent(1).apply {
                obj = this@GiftItemView.giftInfo?.giftId ?: 0
            }, object : SubscribeEventObserver() {
                override val observerName = "ViolentAttackOneTimeState_stateObserver"

                override fun check(t: State): Boolean {
                    return t is ViolentAttackOneTimeState
                }

                override fun onSuccess(state: BaseOneTimeState) {
                    //展示数据
                    (state as ViolentAttackOneTimeState).let {
                        layer.showGiftLayer(it)
                    }
                }

                override fun onError(state: BaseOneTimeState?) {
                    layer.showGiftLayer()
                }
            })
        } else {
            layer.showGiftLayer()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //需要拦截自定义礼物名称的点击事件，关闭自定义礼物名称所在的popup
        if (event?.action == MotionEvent.ACTION_UP) {
            if (giftInfo?.isNameGift == 1) {
                panelWidget.panelView?.let {
                    if (it.itemSelectWidget?.checkIsSameGift(this) == true
                        && panelWidget.panelView?.isNameGiftShowing() == true
                    ) {
                        panelWidget.panelView?.resetIsNameGiftShowing()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Drives the selection size change: one animator value from 0 to 1 scales both the root and
     * the icon layout params.
     */
    class SelectAnim(
        val binding: GiftPanelViewItemBinding,
        val itemViewModel: ItemViewModel
    ) {
        companion object {
            //展开倍数
            const val EXPAND_WIDTH_TIMES = 2.2f
            private const val EXPAND_HEIGHT_TIMES = 1.45f
            //需要额外匹配的高度
            private const val MATCH_HEIGHT_TIMES = 0.1f

            private const val EXPAND_ICON_TIMES = 1.4f
            /**
             * Same value as the outer ICON_SIZE. ICON_MARGIN_TOP works out to 0.56 × ICON_SIZE,
             * for example 56 when the size is 100.
             */
            private val ICON_SIZE = GiftItemView.ICON_SIZE
            private val ICON_MARGIN_TOP = (ICON_SIZE * EXPAND_ICON_TIMES) / 2.5f
        }

        /**
         * Built on first start and then reused; the overshoot interpolator pushes the value
         * briefly past 1, so the item grows a little past its final size before it settles.
         */
        private val anim by lazy {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200L
                addUpdateListener {
                    val value = it.animatedValue as Float
                    animUpdateSelect(value)
                }
                interpolator = OvershootInterpolator(1.2f)
            }
        }

        fun start() {
            anim.start()
        }

        fun resetStatus() {
            // Cancelling first stops a running update from writing the expanded sizes back over
            // the restored ones.
            anim.cancel()
            binding.root.layoutParams = (binding.root.layoutParams).apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.giftIcon.layoutParams = (binding.giftIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.width = GiftItemView.ICON_SIZE
                this.height = GiftItemView.ICON_SIZE
                this.topMargin = 0
            }
        }

        private fun animUpdateSelect(animValue: Float) {
            // Items showing match info get an extra 0.1 of height.
            val expandHeightTime = if (itemViewModel.needShowMatchInfo()) {
                EXPAND_HEIGHT_TIMES + MATCH_HEIGHT_TIMES
            } else {
                EXPAND_HEIGHT_TIMES
            }
            binding.root.layoutParams = (binding.root.layoutParams).apply {
                // With ICON_SIZE 100 and value 1, the width is 100 + 100 × 1.2 = 220. The height
                // is 200 + 200 × 0.45 − 56 = 234, or 254 with match info.
                this.width = (ICON_SIZE + animValue * ICON_SIZE * (EXPAND_WIDTH_TIMES - 1)).toInt()
                this.height =
                    (ICON_SIZE * 2f + animValue * (ICON_SIZE * 2f) * (expandHeightTime - 1) - ICON_MARGIN_TOP * animValue).toInt()
            }
            binding.giftIcon.layoutParams = (binding.giftIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The icon grows by 0.2 × ICON_SIZE (100 becomes 120), and its negative top margin
                // lifts it up to the same amount taken off the root height.
                val expand = ICON_SIZE * animValue * (EXPAND_ICON_TIMES - 1.2f)
                this.width = (ICON_SIZE + expand).toInt()
                this.height = (ICON_SIZE + expand).toInt()
                this.topMargin = -(ICON_MARGIN_TOP * animValue).toInt()
            }
        }
    }
}
