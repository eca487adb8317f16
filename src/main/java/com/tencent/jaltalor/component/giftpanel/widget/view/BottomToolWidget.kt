/*
 * Builds the gift panel's bottom bar with the diamond balance, the gold balance and the send
 * button, styled from the panel's style. At construction it inflates the layout, wires the click
 * listeners and registers a presenter state observer that keeps the balances and the first
 * recharge flag current. It then resets to zero balances with sending disabled. Sending comes back
 * on when requestJumpInfo gets jump info for the gift that is still selected. Clicks on the
 * balances post PanelEvents or open the gold shop, and the send button hands off to the panel
 * view.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.giftpanel.store.state.BalanceState
import com.tencent.jaltalor.component.giftpanel.store.state.FirstRechargeState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.databinding.GiftPanelViewBottomBinding
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.activity.BrowserActivity

class BottomToolWidget(
    val context: Context,
    val panelWidget: GiftPanelWidget
    ) : View.OnClickListener,
        IWidget {
    companion object {
        private const val TAG = "GiftPanelComponent.BottomToolWidget"
    }

    val binding: GiftPanelViewBottomBinding
    /**
     * Updated from FirstRechargeState and forwarded with the diamond click event.
     */
    var hasFirstRecharged: Boolean = false

    val view : View
        get() {
            return binding.root
        }

    init {
        binding =
                DataBindingUtil.inflate<GiftPanelViewBottomBinding>(
                    LayoutInflater.from(context),
                    R.layout.gift_panel_view_bottom,
                    null,
                    false
                ).apply {
                    // A no-op listener makes the container clickable, so taps on empty parts of
                    // the bar are consumed instead of reaching views behind it.
                    giftBottomContainer.setOnClickListener(EmptyClickListener)
                    diamondContainer.setOnClickListener(this@BottomToolWidget)
                    goldContainer.setOnClickListener(this@BottomToolWidget)
                    sendBtn.setOnClickListener(this@BottomToolWidget)

                    goldContainer.setBackgroundResource(panelWidget.panelStyle.giftMoneyBgRes())
                    diamondContainer.setBackgroundResource(panelWidget.panelStyle.giftMoneyBgRes())
                    sendBtn.setBackgroundResource(panelWidget.panelStyle.sendBtnBgRes())

                    payBtnTips.setTextColor(panelWidget.panelStyle.rightArrowColor())
                    // One tinted arrow instance is shared by payBtnTips and gold; if the resource
                    // cannot be loaded, both get no end drawable.
                    val arrowRightDrawable =
                        ActivityCompat.getDrawable(context, R.drawable.pay_icon_right_array_normal)
                            ?.apply {
                                DrawableCompat.setTint(
                                    this,
                                    panelWidget.panelStyle.rightArrowColor()
                                )
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they must be set explicitly, here to 10dp square.
                                val arrowRightDrawableSize = 10f.dp()
                                setBounds(0, 0, arrowRightDrawableSize, arrowRightDrawableSize)
                            }

                    payBtnTips.setCompoundDrawables(null, null, arrowRightDrawable, null)
                    gold.setCompoundDrawables(null, null, arrowRightDrawable, null)

                    gold.setTextColor(panelWidget.panelStyle.mainTextColor())
                    diamond.setTextColor(panelWidget.panelStyle.mainTextColor())
                }

        panelWidget.presenter.addStateObserver(object : StateObserver() {
            override val observerName: String
                get() = "BottomToolWidget_StateObserver"

            override fun check(state: State): Boolean {
                return state is BalanceState || state is FirstRechargeState
            }

            override fun handle(state: State): Boolean {
                when (state) {
                    is BalanceState -> {
                        setBalance(state.diamond, state.gold)
                        return true
                    }
                    is FirstRechargeState -> {
                        hasFirstRecharged = state.isFirstRecharge
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }

        })

        // Starts the bar at zero balances with send disabled; requestJumpInfo enables it again
        // once jump info for the selected gift arrives.
        reset()
    }

    fun enable(enable: Boolean) {
        binding.sendBtn.isEnabled = enable
    }

    fun requestJumpInfo(item: GiftItemView) {
        // Requests jump info keyed by gift id, falling back to 0 when the item has no gift info;
        // the result is stored on the item itself.
        panelWidget.presenter.request(
            RequestKey.ReqGiftJumpInfo,
            item.giftInfo?.giftId ?: 0,
            object : IRequestCallback {
                override fun success(result: Any?) {
                    // Any result that is not a GiftJumpInfo is ignored, which leaves the item and
                    // the button unchanged.
                    val jumpInfo = result as? GiftJumpInfo

                    if (jumpInfo != null) {
                        // The response may arrive after the user has picked another gift. Send is
                        // therefore enabled only if this item is still the selected one; otherwise
                        // the info stays on the item and an error is logged.
                        item.giftJumpInfo = jumpInfo

                        //判断是不是当前选中对象外，是的话enable,不是的话则做无效处理
                        if (item == panelWidget.panelView?.itemSelectWidget?.selectItem) {
                            enable(true)
                        } else {
                            GLog.e(
                                TAG,
                                "gift item not match"
                            )
                        }
                    }
                }

                override fun error() {
                    // Failure clears the item's jump info but does not change the send button's
                    // state.
                    item.giftJumpInfo = null
                }

            })
    }


    private fun reset() {
        setBalance(0, 0)
        binding.sendBtn.isEnabled = false
    }

    private fun setBalance(diamondCount: Long, goldCount: Long) {
        binding.diamond.text = diamondCount.toString()
        binding.gold.text = goldCount.toString()
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches none of the ids below.
        when (v?.id ?: 0) {
            R.id.diamond_container -> {
                // The diamond event carries the current first recharge flag.
                panelWidget.presenter.postEvent(PanelEvent(6).apply {
                    hasFirstRecharged = this@BottomToolWidget.hasFirstRecharged
                })
            }
            R.id.gold_container -> {
                val weexConfig =
                    WebViewHelper.getInstance().getWeexConfigByType("gold-shop", emptyList())
                BrowserActivity.startWeex(context, weexConfig, "gold-shop")

                panelWidget.presenter.postEvent(PanelEvent(7))
            }
            R.id.send_btn -> {
                // Sending is delegated to the panel view; if panelView is null, the click does
                // nothing.
                panelWidget.panelView?.onClickSendGift()
            }
        }
    }
}
