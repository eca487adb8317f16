/*
 * Seeds red-dot hints for red-packet gifts the first time a gift list reaches the panel. onCreate
 * registers a state observer on the store. When a GiftPanelListState arrives, the observer
 * collects the gifts whose jumpStyle is 2. If any exist and this account has not been guided yet,
 * it saves the guided flag and sends one linked chain of red dots: one for the panel button and
 * one for each such gift. The isInit field limits this to one list per module instance, and the
 * per-account preference limits it to once per account.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.content.Context
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IDiamondRedPacketModule
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.data.entity.RedDotMessage
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.reddot.RedDotManager

class DiamondRedPacketModule(val store: Store) : BaseModule(store), IDiamondRedPacketModule {

    companion object {
        private const val TAG = "GiftPanelComponent.DiamondRedPacketModule"
    }

    /**
     * Set after the first GiftPanelListState is handled, even one with no red-packet gifts or a
     * null list, so every later list is skipped.
     */
    private var isInit = false

    private class SpHelper(private val uid: Long) {
        /**
         * The key includes the uid, so uid 1001 gives isInitRedPacketGuide1001 and each account on
         * the device keeps its own flag; it defaults to false.
         */
        var isInitRedPacketGuide: Boolean by Preference<Boolean>(BaseApplication.getApplicationContext(),
                "sp_diamond_redpacket",
                (("isInitRedPacketGuide") + uid),
                Context.MODE_PRIVATE,
                false)

        override fun toString(): String {
            return "SpHelper(" +
                    "uid=$uid" +
                    ", initRedPacketGuide=$isInitRedPacketGuide" +
                    ")"
        }
    }

    /**
     * Built once with the uid current at construction, so a later account change keeps reading the
     * earlier uid's flag.
     */
    private var spHelper = SpHelper(AccountUtil.getUid())

    override fun onCreate() {
        store.addStateObserver(stateObserver)
    }

    private val stateObserver = object : StateObserver() {
        override fun check(t: State): Boolean {
            return t is GiftPanelListState
        }

        override fun handle(state: State): Boolean {
            if (isInit) {
                return true
            }
            val normalRedPacketGiftList = ArrayList<GiftInfo>()
            when (state) {
                is GiftPanelListState -> {
                    state.giftList?.giftList?.mapNotNull { giftInfo ->
                        if (giftInfo.jumpStyle == 2) {
                            normalRedPacketGiftList.add(giftInfo)
                        }
                    }
                    if (normalRedPacketGiftList.isNotEmpty()) {
                        if (!spHelper.isInitRedPacketGuide) {
                            spHelper.isInitRedPacketGuide = true
                            val redDotMessageList = ArrayList<RedDotMessage>()
                            redDotMessageList.add(RedDotMessage("ID_GIFTPANEL_BUTTON"))
                            // The button id comes first, then one id per gift; for example, giftId
                            // 57 yields ID_GIFTPANEL_GIFT@57.
                            normalRedPacketGiftList.map { giftInfo ->
                                redDotMessageList.add(RedDotMessage("ID_GIFTPANEL_GIFT@{giftId}".replace("{giftId}", "${giftInfo.giftId}")))
                            }
                            RedDotManager.getInstance().addRedDotMessageLink(redDotMessageList)
                        }
                    }
                    isInit = true
                }
            }
            return true
        }

        override val observerName: String get() {
            return "DiamondRedPacketModule_StateObserver"
        }

    }
}
