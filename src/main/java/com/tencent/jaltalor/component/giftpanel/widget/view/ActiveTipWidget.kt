/*
 * Shows the activity entry on the left of the gift panel and reports when it is shown and when it
 * is clicked. On construction it registers a state observer with the panel presenter. An
 * ActiveTipState that carries a tip fills in the icon, red dot and click listener, then posts an
 * exposure PanelEvent; a FirstRechargeState only records its flag. A click opens the tip's jump
 * URL, clears the shared red dot path and posts a click PanelEvent carrying the id saved at
 * exposure.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.view.View

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.ActiveTipState
import com.tencent.jaltalor.component.giftpanel.store.state.FirstRechargeState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftPanelActivityTip
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.reddot.RedDotManager

class ActiveTipWidget(val context: Context, val binding: GiftPanelViewLayoutBinding, val panelWidget: GiftPanelWidget)
    : View.OnClickListener,
        IWidget {
    var hasFirstRecharged: Boolean = false
    var tip: GiftPanelActivityTip? = null
    /**
     * Activity id copied from the last exposed tip, so the click event reports the same id as the
     * exposure event.
     */
    var id: Int = 0

    companion object {
        private const val TAG = "GiftPanelComponent.ActiveTipWidget"
    }

    init {
        panelWidget.presenter.addStateObserver(object : StateObserver() {
            override val observerName: String
                get() = "ActiveTipWidget_StateObserver"

            override fun check(state: State): Boolean {
                return state is ActiveTipState || state is FirstRechargeState
            }

            override fun handle(state: State): Boolean {
                when (state) {
                    is ActiveTipState -> {
                        // A state without a tip leaves the current tip and views as they are.
                        state.activeTip?.let { refreshActiveTip(it) }
                        return true
                    }
                    is FirstRechargeState -> {
                        hasFirstRecharged = state.isFirstRecharge
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    private fun refreshActiveTip(activeTip: GiftPanelActivityTip) {
        GLog.i(TAG, "refreshActiveTip $activeTip")
        tip = activeTip

        if (activeTip.picUrl.isNullOrEmpty()) {
            // 礼物面板左侧活动入口在无配置入口时不展示外框按钮
            return
        }

        // The listener and visibility are set only here, so taps do anything only after a tip with
        // a picture URL has arrived.
        binding.activeTipLayout.setOnClickListener(this)
        binding.activeTipLayout.show()

        binding.activeTipIcon.playGif(activeTip.picUrl)
        binding.activeTipReddot.setLocationType(-1)
        // Same red dot path that onClick clears, which ties the badge to this entry.
        binding.activeTipReddot.setPathId("ID_GIFTPANEL_ACTIVITY_TIP")

        // 礼物面板左侧活动入口展光事件
        panelWidget.presenter.postEvent(PanelEvent(4).apply {
            id = activeTip.id
            userType = activeTip.userType
            // Inside apply, the bare id resolves to the event's own id, which was just set to
            // activeTip.id, so the widget ends up holding activeTip.id.
            this@ActiveTipWidget.id = id
        })
    }

    override fun onClick(v: View?) {
        // Local copy because tip is a mutable property and could not be smart-cast to non-null.
        val t = tip
        if (t != null) {
            var jumpUrl = t.jumpUrl

            // 首充入口时补上 adtag 参数
            if (UrlGenerator.isEquals(
                    t.jumpUrl,
                    WebViewHelper.getInstance().getUrlByType("first_recharge")
                )
            ) {
                val list = ArrayList<WebViewHelper.MatcherPattern>()
                list.add(WebViewHelper.MatcherPattern("{adtag}", "gift"))
                jumpUrl = WebViewHelper.getInstance().getUrlByType("first_recharge", list)
            }

            JumpActivity.doJumpAction(context, jumpUrl, -1)

            // 点击清红点
            RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_ACTIVITY_TIP")
            // 礼物面板左侧活动入口点击事件
            panelWidget.presenter.postEvent(PanelEvent(5).apply {
                id = this@ActiveTipWidget.id
                userType = t.userType
            })
        }
    }
}
