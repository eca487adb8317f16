/*
 * Gives each gift tab panel its data feed. Construction posts the registration of a state observer
 * with the widget's presenter. Each GiftPanelListState that reaches the observer is narrowed to
 * this panel's tab list and passed to the subclass through updateGiftList. Before the list is
 * handed over, each gift's red-dot flag is overwritten with the presenter's current needRedDot
 * value.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel

import android.content.Context
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.kotlin.anko.uiHandler

abstract class BaseGiftPanel(context: Context, val panelWidget: GiftPanelWidget, val panelTab: GiftPanelTabState.Tab) : IGiftPanel {

    companion object {
        /**
         * In milliseconds; HorizontalCommonPanel waits this long before its first auto-select
         * scroll.
         */
        const val AUTO_SELECT_DELAY = 300L
    }

    override fun getTab(): GiftPanelTabState.Tab = panelTab

    /**
     * Holds the last list handed to the panel. This class never writes it; HorizontalCommonPanel
     * assigns it in updateGiftList.
     */
    var giftList: List<GiftInfo> = ArrayList()

    init {
        // Posting defers reading stateObserver. That property is initialized after this init block
        // in declaration order, so it would still be null if read here.
        uiHandler.post {
            panelWidget.presenter.addStateObserver(stateObserver)
        }
    }

    private val stateObserver = object : StateObserver() {
        override val observerName: String get() {
            return "${BaseGiftPanel::class.java.simpleName}_${panelTab.name}_stateObserver"
        }

        override fun check(t: State): Boolean {
            return t is GiftPanelListState
        }

        // Returns false for any other state; otherwise it filters and updates, then returns true.
        override fun handle(state: State): Boolean {
            if (state !is GiftPanelListState) {
                return false
            }
            val list = filterByTab(state)
            updateGiftList(list)
            return true
        }
    }

    abstract fun updateGiftList(list: List<GiftInfo>)

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun filterByTab(state: GiftPanelListState): List<GiftInfo> {
        // A missing giftList yields null for every tab, and that null becomes an empty list below.
        // For example, a state with giftList == null leaves the panel empty.
        val list: List<GiftInfo>? = when (panelTab) {
            GiftPanelTabState.Tab.NORMAL_TAB -> {
                state.giftList?.giftList
            }
            GiftPanelTabState.Tab.MATCH_TAB -> {
                state.giftList?.giftMatchList
            }
            GiftPanelTabState.Tab.GUARDIAN_TAB -> {
                state.giftList?.giftGuardianList
            }
            GiftPanelTabState.Tab.FACE_TAB -> {
                state.giftList?.giftFaceList
            }
            GiftPanelTabState.Tab.PACK_TAB -> {
                state.giftList?.giftBackPackList
            }
            GiftPanelTabState.Tab.ACTIVITY_TAB -> {
                state.giftList?.giftActivityList
            }
        }
        // 所有礼物设置一次红点
        list?.forEach {
            it.needRedDot = panelWidget.presenter.needRedDot()
        }
        return list ?: ArrayList()
    }
}
