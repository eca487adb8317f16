/*
 * Tracks the id of the first PK card gift in the backpack list of the gift panel. A store
 * observer, registered in onCreate, handles each GiftPanelListState by rescanning that list and
 * overwriting the cached id that getFirstPkCardId returns.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IPkCardModule
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.utils.GLog

class PkCardModule(val store: Store) : BaseModule(store), IPkCardModule {
    /**
     * Stays -1 until the first GiftPanelListState arrives. After that it is 0 when the list is
     * null or no item has isPkCardGift == 1, and otherwise the giftId of the first matching item.
     */
    private var mfirstPkId: Int = -1

    override fun getFirstPkCardId(): Int {
        return mfirstPkId
    }

    override fun onCreate() {
        store.addStateObserver(stateObserver)
    }

    private val stateObserver = object : StateObserver() {
        override fun handle(state: State): Boolean {
            when (state) {
                is GiftPanelListState -> {
                    GLog.i(TAG, "begin handle getFirstPkCardId()=================================")
                    // Reset before the scan so a list without PK cards doesn't keep the previous
                    // id. For example, items with isPkCardGift 0, 1, 1 leave the giftId of the
                    // second item.
                    mfirstPkId = 0
                    state.giftList?.giftBackPackList?.let {
                        for (it in it) {
                            GLog.i(TAG, "it.isPkCardGift == $it")
                            if ( it.isPkCardGift == 1 ) {
                                mfirstPkId = it.giftId
                                break
                            }
                        }
                    }
                    GLog.i(TAG, "end handle getFirstPkCardId() firstPkId= $mfirstPkId")
                }
            }
            return true
        }

        override val observerName: String get() {
            return "PkCardModule_StateObserver"
        }

        override fun check(t: State): Boolean {
            return when (t) {
                is GiftPanelListState -> true
                else -> false
            }
        }
    }

    companion object {
        private const val TAG = "GiftPanelComponent.PkCardModule"
    }
}
