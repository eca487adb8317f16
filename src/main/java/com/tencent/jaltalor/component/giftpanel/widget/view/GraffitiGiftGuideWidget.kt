/*
 * Embeds a graffiti drawing panel in the gift panel's graffiti container and connects it to the
 * presenter's states and events. In portrait, onItemClick opens the panel when a graffiti gift is
 * tapped. In landscape it only shows a tip. When the panel reaches Draw status, the common gift
 * layout is hidden and the voice widget is moved into the drawing panel. onClose and onDismiss
 * move it back, guarded by needRollBackVoicePanel. Finished drawings are posted to the presenter
 * as a GraffitiGiftEvent.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.Balance
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.GraffitiGiftEvent
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.BalanceState
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftRadioState
import com.tencent.jaltalor.component.giftpanel.store.state.GuardianMedalState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.cutout.getNotchHeightWithWindow
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftDrawPanel

/**
 *Desc:涂鸦gift
 */
class GraffitiGiftGuideWidget(
    private val binding: GiftPanelViewLayoutBinding,
    private val panelWidget: GiftPanelWidget
) : IWidget {

    companion object {
        private const val TAG = "GraffitiGiftLeadWidget"

        /**
         * Preference key for the landscape tip; it reads true until the tip has been shown, then
         * it is stored as false.
         */
        private const val SP_GRAFFITI_TIPS = "tips_graffiti_gift"
    }

    private val root = binding.graffitiGiftContainer

    /**
     * Holds the same object as graffitiGiftPanel, assigned in init, so the send-failure callback
     * in sendGift can reach its money-lack handler.
     */
    private var moneyLack: GraffitiGift.MoneyLackAction? = null

    /**
     * Last gift tapped in portrait; getDefaultGift hands it to the drawing panel.
     */
    private var gift: GiftInfo? = null

    /**
     * Lazy, but first touched in init, so it exists once construction ends. Its callbacks read
     * presenter state at call time instead of caching it.
     */
    private val graffitiGiftPanel by lazy {
        GraffitiGiftDrawPanel(root.context, panelWidget.panelStyle, object : GraffitiGiftDrawPanel.GiftSender {
            override fun sendGift(result: GraffitiGift.DrawResult) {
                GLog.i(TAG, "sendGift: $result")
                // Only when a voice widget exists is its targeting data (all seats, target nick
                // and uid, on-board uids) attached; otherwise giftExt is left as it was.
                val voiceWidget = panelWidget.panelView?.voiceWidget
                voiceWidget?.let {
                    result.giftExt = GiftExt(
                        forAll = it.isForAllSeats(),
                        needVoiceParams = true,
                        voiceTargetNick = it.getTargetUserNick(),
                        voiceTargetUid = it.getTargetUserUid(),
                        voiceOnBoardUids = it.getOnBoardUIDs()
                    )
                }
                // The first callback closes the gift panel; the second returns the result to the
                // drawing panel's money-lack handler.
                panelWidget.presenter.postEvent(GraffitiGiftEvent(result, {
                    panelWidget.closeGiftPanel()
                }, {
                    moneyLack?.onMoneyLeak(result)
                }))
            }

            override fun interceptBegin(): Boolean {
                // The voice widget may block starting a drawing only while the common layout is
                // visible. Once Draw status has hidden it, this check is skipped.
                if (binding.giftPanelCommonLayout.visibility == View.VISIBLE)
                    panelWidget.panelView?.voiceWidget?.let {
                        if (!it.canSendGift()) {
                            GLog.i(TAG, "intercept draw graffiti gift")
                            return true
                        }
                    }
                return false
            }

            // Unlike interceptBegin, this check ignores layout visibility.
            override fun interceptSend(): Boolean {
                panelWidget.panelView?.voiceWidget?.let {
                    if (!it.canSendGift()) {
                        GLog.i(TAG, "intercept send graffiti gift")
                        return true
                    }
                }
                return false
            }
        }, {
            panelWidget.presenter.postEvent(PanelEvent(6))
        }, object : GraffitiGiftDrawPanel.PanelStatusListener {
            override fun onClose() {
                panelWidget.closeGiftPanel()
                // Closing must restore the voice widget that insertVoicePanel moved away.
                rollbackVoicePanel()
            }

            override fun statusChanged(
                from: GraffitiGift.GraffitiGiftStatus,
                to: GraffitiGift.GraffitiGiftStatus
            ) {
                // Only entering Draw moves the voice widget. Leaving Draw does not restore it;
                // that happens in onClose or onDismiss.
                if (to == GraffitiGift.GraffitiGiftStatus.Draw) {
                    binding.giftPanelCommonLayout.visibility = View.GONE
                    insertVoicePanel()
                }
            }
        }, //IMPROVE:Start 可以抽成一个接口
            object : GraffitiGift.GiftAttrGetter {
                override fun getBalance(): Balance {
                    // Missing balance state yields Balance(0, 0) rather than null.
                    return panelWidget.presenter.getState(BalanceState::class)?.let {
                        Balance(it.diamond, it.gold)
                    } ?: Balance(0, 0)
                }

                override fun getGuardLevel(): Int {
                    // 0 when the state or any link in the chain is null.
                    return panelWidget.presenter.getState(GuardianMedalState::class)?.status?.medal?.level
                        ?: 0
                }

                override fun getGifts(): List<GiftInfo> {
                    // Merges the five lists in this order, then keeps graffiti gifts. A gift
                    // present in two lists appears twice. Returns an empty list when there is no
                    // list state.
                    return panelWidget.presenter.getState(GiftPanelListState::class)?.giftList?.let {
                        val list = ArrayList<GiftInfo>()
                        list.addAll(it.giftList)
                        list.addAll(it.giftBackPackList)
                        list.addAll(it.giftGuardianList)
                        list.addAll(it.giftActivityList)
                        list.addAll(it.giftMatchList)
                        ArrayList<GiftInfo>().apply {
                            list.filterTo(this) { gift ->
                                gift.isGraffitiGift()
                            }
                        }
                    } ?: emptyList()
                }

                override fun getDefaultGift(): GiftInfo? {
                    return gift
                }

                override fun getAnchorId(): Long {
                    return panelWidget.presenter.contextState.anchorId
                }

                override fun getScene(): ContextState.Scene {
                    return panelWidget.presenter.contextState.scene
                }

                override fun canChoose(gift: GiftInfo): Boolean {
                    // False when panelView is null, because null == true is false.
                    return panelWidget.panelView?.checkGiftEnable(gift, false) == true
                }

            } //IMPROVE:End
        )
    }

    init {
        // -1 is MATCH_PARENT for width and height. The container stays invisible until a graffiti
        // gift is tapped.
        root.addView(graffitiGiftPanel.root, FrameLayout.LayoutParams(-1, -1))
        root.visibility = View.INVISIBLE
        moneyLack = graffitiGiftPanel // 存一份引用
        // onCreate runs before the observer is registered, so refreshBaseRadio is not called
        // before it.
        graffitiGiftPanel.onCreate()
        panelWidget.presenter.addStateObserver(object : StateObserver() {
            override fun check(state: State): Boolean {
                return state is GiftRadioState
            }

            override fun handle(state: State): Boolean {
                // Only GiftRadioState is forwarded; its radio is passed to the panel.
                if (state !is GiftRadioState) return false
                graffitiGiftPanel.refreshBaseRadio(state.radio)
                return true
            }

            override val observerName: String get() {
                return "GraffitiGiftGuideWidget_StateObserver"
            }
        })
    }

    fun onItemClick(item: GiftItemView) {
        val gift = item.giftInfo as GiftInfo
        // Gifts rejected by checkGiftEnable, or any tap while panelView is null, are ignored in
        // both orientations.
        if (panelWidget.panelView?.checkGiftEnable(gift, false) != true) {
            GLog.i(TAG, "disable to send gift")
            return
        }
        if (panelWidget.isPortrait()) {
            // The stored gift changes even for ordinary gifts, and the container is then hidden,
            // so tapping a normal gift hides an open drawing panel.
            item.giftInfo?.let {
                this.gift = it
                if (isGraffitiGift(it)) {
                    graffitiGiftPanel.show()
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.INVISIBLE
                }
            }
        } else {
            // Landscape never opens the panel. The tip shows while the flag is true and is then
            // cleared, so later taps stay silent.
            if (SharedUtil.getSharedBoolean(false, SP_GRAFFITI_TIPS, true)) {
                ToastUtil.showToast(R.string.graffiti_gift_h_tips)
                SharedUtil.putSharedBoolean(false, SP_GRAFFITI_TIPS, false)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Undoes the hiding done by statusChanged on Draw.
        binding.giftPanelCommonLayout.visibility = View.VISIBLE
        // 在秀场和语音房中，让涂鸦面板避开刘海区域
        val scene = panelWidget.presenter.contextState.scene
        // Top padding becomes the notch height; other scenes leave the padding unchanged.
        if (scene == ContextState.Scene.LIVE_SHOW_VIDEO_ROOM || scene == ContextState.Scene.LIVE_VOICE_ROOM) {
            root.setPadding(
                0,
                getNotchHeightWithWindow(binding.root.context),
                0,
                0
            )
        }
    }

    override fun onDismiss() {
        // Hides the container and returns the voice widget if it was moved.
        root.visibility = View.INVISIBLE
        rollbackVoicePanel()
    }

    private fun isGraffitiGift(gift: GiftInfo): Boolean {
        return gift.isGraffitiGift()
    }

    /**
     * True only between insertVoicePanel and the next rollback. A rollback without a prior insert
     * does nothing, and a second rollback does not re-add the widget.
     */
    private var needRollBackVoicePanel = false

    private fun insertVoicePanel() {
        needRollBackVoicePanel = true
        // The view is detached from its old parent first, since an Android view can have only one
        // parent.
        panelWidget.panelView?.voiceWidget?.getAndRemoveFromParent()?.let {
            graffitiGiftPanel.binding.graffitiGiftPanel.binding.voiceContainer.addView(it)
        }
    }

    private fun rollbackVoicePanel() {
        if (needRollBackVoicePanel) {
            // Cleared before re-adding, so a nested or repeated call cannot add the widget twice.
            needRollBackVoicePanel = false
            panelWidget.panelView?.voiceWidget?.addIntoVoiceContainer()
        }
    }
}
