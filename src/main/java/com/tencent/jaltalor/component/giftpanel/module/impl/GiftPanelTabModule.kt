/*
 * Turns gift-list and guardian state from the store into the ordered list of tabs the gift panel
 * shows. A private observer watches GiftPanelListState and GuardianState, updates four flags and
 * the match tab's name, and then rebuilds the tab list. onCreate registers that observer and posts
 * a first list built from the default flags. Each rebuild posts a fresh GiftPanelTabState, so the
 * latest post stands for the whole list.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelTabModule
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.GuardianState
import com.tencent.jaltalor.component.utils.GLog

class GiftPanelTabModule(val store: Store) : BaseModule(store), IGiftPanelTabModule {
    companion object {
        private const val TAG = "GiftPanelComponent.GiftPanelTabModule"
    }

    /**
     * All flags start false, so the list posted from onCreate before any state arrives is
     * NORMAL_TAB then PACK_TAB.
     */
    private var needActivityTab = false
    private var needMatchTab = false
    private var needGuardianTab = false
    private var needFaceTab = false
    private var matchTabName = ""

    private val stateObserver = object : StateObserver() {
        override fun handle(state: State): Boolean {
            if (state is GiftPanelListState) {
                // A null gift list clears the custom match name but leaves the three list flags at
                // their previous values.
                matchTabName = state.giftList?.giftTabName ?: ""
                state.giftList?.let {
                    needActivityTab = it.giftActivityList.size > 0
                    needMatchTab = it.giftMatchList.size > 0
                    needFaceTab = it.giftFaceList.size > 0
                }
            } else if (state is GuardianState) {
                needGuardianTab = state.status.anchorHasPrivilege
            }
            adjustTab()
            return true
        }

        override fun check(t: State): Boolean =
            t is GiftPanelListState || t is GuardianState

        override val observerName: String get() {
            return "GiftPanelTabModule_StateObserver"
        }
    }

    override fun onCreate() {
        store.addStateObserver(stateObserver)
        adjustTab()
    }

    private fun adjustTab() {
        // Tabs go in a fixed order: activity, match or normal, guardian, face, pack. For example,
        // with activity and match gifts, no guardian privilege and a scene other than the voice
        // room, the list is ACTIVITY_TAB, MATCH_TAB, PACK_TAB.
        GiftPanelTabState().also { state ->

            if (needActivityTab) {
                state.tabList.add(GiftPanelTabState.Tab.ACTIVITY_TAB)
            }

            if (needMatchTab) {
                state.tabList.add(GiftPanelTabState.Tab.MATCH_TAB)
                if (matchTabName.isNotEmpty()) {
                    state.tabName[GiftPanelTabState.Tab.MATCH_TAB.tab] = matchTabName
                }
            } else {
                state.tabList.add(GiftPanelTabState.Tab.NORMAL_TAB)
            }

            if (needGuardianTab) {
                state.tabList.add(GiftPanelTabState.Tab.GUARDIAN_TAB)
            }

            if (needFaceTab && store.contextState.scene == ContextState.Scene.LIVE_VOICE_ROOM) {
                state.tabList.add(GiftPanelTabState.Tab.FACE_TAB)
            }

            state.tabList.add(GiftPanelTabState.Tab.PACK_TAB)

            GLog.i(TAG, "needActivityTab=$needActivityTab needMatchTab=$needMatchTab needGuardianTab=$needGuardianTab needFaceTab=$needFaceTab")
            store.postState(state)
        }
    }
}
