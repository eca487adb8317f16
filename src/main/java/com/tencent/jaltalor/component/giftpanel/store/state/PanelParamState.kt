/*
 * Holds the gift panel's orientation, a first-open flag and one pending auto-select request, as a
 * State that never reports itself equal to another. setAutoSelectGift finds the gift in the gift
 * lists, then finds its tab in the tab list, and stores the request only if both are found.
 * setAutoSelectTab does the tab lookup alone, and reset drops any request.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.portrait.CommonPanelPagerAdapter
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftList

class PanelParamState : State() {

    /**
     * 手动刷新 state
     */
    init {
        needObserved = false
    }

    enum class Orien(orien: Int) {
        PORTRAIT(1),
        HORIZONTAL(2)

    }

    var orien: Orien = Orien.PORTRAIT

    /**
     * 是否是第一次打开dialog
     */
    var isDialogFirstInit: Boolean = false

    /**
     * 是否要自动选中 礼物面板中的礼物
     */
    var autoSelectHelper: AutoSelectHelper? = null

    /**
     * giftId and isSelectTab tell a gift request from a tab request; only setAutoSelectGift fills
     * listIndex, listTotal, pageNum and scrollToPos.
     */
    class AutoSelectHelper(
        val giftId: Int = 0,
        var tab: GiftPanelTabState.Tab = GiftPanelTabState.Tab.NORMAL_TAB,
        var tabIndex: Int = 0,

        /**
         * 是否表示是选中的tab，否则是选中的礼物
         */
        var isSelectTab: Boolean = false,
        var listIndex: Int = 0,
        var listTotal: Int = 0,
        var pageNum: Int = 0,
        var scrollToPos: Int = 0
    )

    private fun resetAutoSelect() {
        autoSelectHelper = null
    }

    fun reset() {
        resetAutoSelect()
    }

    /**
     * A new helper is built on each call, and any miss clears the old request, so a failed call
     * never leaves a stale selection.
     */
    fun setAutoSelectGift(
            giftId: Int, giftListState: GiftPanelListState, tabState: GiftPanelTabState
    ) {

        GLog.i(TAG, "setAutoSelectGift $giftId")
        val helper = AutoSelectHelper(giftId)
        val giftList: GiftList? = giftListState.giftList
        var find = false
        if (giftList != null) {
            // The || chain stops at the first list that holds giftId, so an id found in several
            // lists goes to the earlier tab, e.g. NORMAL_TAB before PACK_TAB.
            find = searchGiftList(giftId, giftList.giftList, helper, GiftPanelTabState.Tab.NORMAL_TAB) ||
                    searchGiftList(giftId, giftList.giftFaceList, helper, GiftPanelTabState.Tab.FACE_TAB) ||
                    searchGiftList(giftId, giftList.giftBackPackList, helper, GiftPanelTabState.Tab.PACK_TAB) ||
                    searchGiftList(giftId, giftList.giftGuardianList, helper, GiftPanelTabState.Tab.GUARDIAN_TAB) ||
                    searchGiftList(giftId, giftList.giftActivityList, helper, GiftPanelTabState.Tab.ACTIVITY_TAB) ||
                    searchGiftList(giftId, giftList.giftMatchList, helper, GiftPanelTabState.Tab.MATCH_TAB)
        }

        if (!find) {
            resetAutoSelect()
            GLog.i(TAG, "not find Gift $helper")
            return
        } else {
            // The flag is reused: the gift's tab must also be in tabList, and its position there
            // becomes tabIndex.
            find = false
            for ((index, tab) in tabState.tabList.withIndex()) {
                if (tab == helper.tab) {
                    helper.tabIndex = index
                    find = true
                    break
                }
            }

            if (!find) {
                resetAutoSelect()
                GLog.i(TAG, "not find Tab $helper")
                return
            } else {
                // calPageNum gets the gift's one-based position, and one is subtracted to give a
                // zero-based page.
                helper.pageNum = CommonPanelPagerAdapter.calPageNum(helper.listIndex + 1) - 1
                // With listTotal 20, listIndex 17 gives 16+... no: 17+4 exceeds 19, so the result
                // clamps to 19; listIndex 2 stays 2; listIndex 10 looks four ahead to 14.
                helper.scrollToPos = if (helper.listIndex + 4 > helper.listTotal - 1) {
                    helper.listTotal - 1
                } else if (helper.listIndex <= 4) {
                    helper.listIndex
                } else {
                    helper.listIndex + 4
                }
                autoSelectHelper = helper

            }
        }
    }

    /**
     * Same tab lookup as for a gift, but giftId stays 0 and the list fields stay 0.
     */
    fun setAutoSelectTab(tab: GiftPanelTabState.Tab, tabState: GiftPanelTabState) {
        GLog.i(TAG, "setAutoSelectTab $tab")
        val helper = AutoSelectHelper()
        helper.tab = tab
        helper.isSelectTab = true
        var find = false
        for ((index, tab1) in tabState.tabList.withIndex()) {
            if (tab1 == helper.tab) {
                helper.tabIndex = index
                find = true
                break
            }
        }

        if (!find) {
            resetAutoSelect()
            GLog.i(TAG, "not find Tab $helper")
            return
        } else {
            autoSelectHelper = helper
        }
    }

    /**
     * Returns at the first match, writing its tab, index and list size into the helper; an empty
     * list returns false.
     */
    private fun searchGiftList(
            giftId: Int, list: List<GiftInfo>, autoSelectHelper: AutoSelectHelper?, tab: GiftPanelTabState.Tab
    ): Boolean {
        list.forEachIndexed { index, giftInfo ->
            if (giftId == giftInfo.giftId) {
                autoSelectHelper?.tab = tab
                autoSelectHelper?.listIndex = index
                autoSelectHelper?.listTotal = list.size
                return true
            }
        }
        return false
    }

    fun checkAutoSelectWithGift(): Boolean {
        return this.autoSelectHelper != null && this.autoSelectHelper?.isSelectTab == false
    }

    /**
     * A tab request has giftId 0, so this also matches an id of 0.
     */
    fun checkAutoSelectGift(giftId: Int): Boolean {
        return this.autoSelectHelper != null && giftId == autoSelectHelper?.giftId
    }

    fun checkAutoSelectWithTab(): Boolean {
        return this.autoSelectHelper != null && this.autoSelectHelper?.isSelectTab == true
    }

    /**
     * Always false, so no two instances ever compare equal.
     */
    override fun equalState(other: State): Boolean {
        return false
    }

    companion object {
        private const val TAG = "GiftPanelComponent.PanelParamState"
    }

}
