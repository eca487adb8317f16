/*
 * Keeps an ordered list of gift panel tabs plus a name for each tab number. Two tab states are
 * equal only when their lists hold the same tabs in the same order.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import android.util.SparseArray

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.giftpanel.store.State

import java.util.ArrayList

class GiftPanelTabState : State() {
    /**
     * Starts empty.
     */
    val tabList = ArrayList<Tab>()

    /**
     * The tab number, not declaration order, is the key used in tabName and the value printed by
     * toString.
     */
    enum class Tab(val tab: Int) {
        ACTIVITY_TAB(3),
        NORMAL_TAB(0),
        GUARDIAN_TAB(2),
        FACE_TAB(5),
        PACK_TAB(1),
        MATCH_TAB(4)
    }

    /**
     * Built for each instance by resolving string resources through BaseApplication at
     * construction.
     */
    val tabName = SparseArray<String>().apply {
        put(Tab.ACTIVITY_TAB.tab, BaseApplication.getString(R.string.gift_activity))
        put(Tab.NORMAL_TAB.tab, BaseApplication.getString(R.string.gift_tab))
        put(Tab.GUARDIAN_TAB.tab, BaseApplication.getString(R.string.gift_guard_tab))
        put(Tab.FACE_TAB.tab, BaseApplication.getString(R.string.gift_face_tab))
        put(Tab.PACK_TAB.tab, BaseApplication.getString(R.string.gift_backpack_tab))
        put(Tab.MATCH_TAB.tab, BaseApplication.getString(R.string.tab_watching))
    }

    override fun equalState(other: State): Boolean {
        when (other) {
            is GiftPanelTabState -> {
                if (tabList.size != other.tabList.size) {
                    return false
                }
                // Order matters: [NORMAL_TAB, PACK_TAB] and [PACK_TAB, NORMAL_TAB] are unequal.
                tabList.forEachIndexed { index, tab ->
                    if (tab != other.tabList[index]) {
                        return false
                    }
                }
                return true
            }
            else -> return false
        }
    }

    override fun toString(): String {
        // Each tab number is printed with a trailing space, so [NORMAL_TAB, PACK_TAB] gives
        // "GiftPanelTabState(tabList=0 1 )".
        var tabListStr = ""
        tabList.forEach {
            tabListStr += "${it.tab} "
        }
        return "GiftPanelTabState(tabList=$tabListStr)"
    }
}
