/*
 * Loads the gift panel's gift list and first-recharge flag together and publishes them as store
 * states. onCreate and panel-open events refresh with a throttle of one per TIME_GAP after the
 * last success. Panel-refresh events refresh without the throttle, and a pack-tab purchase forces
 * a reload. Each refresh zips the scene-specific gift list request with FirstRechargeMapper's
 * flag. On success it posts FirstRechargeState, GiftPanelListState and GiftListInitState in that
 * order, while a failure posts only GiftListInitState.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.os.SystemClock
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelListModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.data.FirstRechargeInfo
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.PanelEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.FirstRechargeState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftListInitState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal class GiftPanelListModule(val store: Store) : BaseModule(store), IGiftPanelListModule {

    companion object {
        private const val TAG = "GiftPanelComponent.GiftPanelListModule"
        /**
         * Minimum gap in milliseconds between timed refreshes, measured against
         * SystemClock.elapsedRealtime.
         */
        private const val TIME_GAP = 30000
    }

    /**
     * Set only after a successful load, so a failed refresh (or none yet) does not hold back the next one.
     */
    private var lastRefreshTime = -TIME_GAP.toLong()

    /**
     * Observers are registered at construction, before onCreate, so panel-open and refresh events
     * are handled from the start.
     */
    init {
        store.addEventObserver(object : CommonEventObserver() {
            override fun onGiftPanelOpen() {
                refreshGiftList()
            }
        })
        store.addEventObserver(object : PanelEventObserver() {
            override fun onPanelRefresh() {
                innerRefreshGiftList(false, false)
            }
        })
    }

    override fun onCreate() {
        refreshGiftList()
    }

    override fun getUserGiftList(): GiftList? {
            val giftList: GiftList?
            val state = store.getState(GiftPanelListState::class)
            giftList = (state as? GiftPanelListState)?.giftList
            return giftList
        }

    override fun onGiftBuySuccess(giftInfo: GiftInfo?) {
        val tab = giftInfo?.tabType ?: -1
        // Only a pack-tab purchase acts: the cached list is pruned and reposted at once, then a
        // forced reload replaces it with fresh server data.
        if (tab == GiftPanelTabState.Tab.PACK_TAB.tab) {
            val state = store.getState(GiftPanelListState::class)
            (state as? GiftPanelListState)?.giftList?.also {
                val packList = it.giftBackPackList
                // 过滤掉数量不足的
                filerPackGift(packList)
                // The same GiftList object, now filtered in place, is reposted with forceRefresh
                // set to true.
                store.postState(GiftPanelListState(it, true))
            }
            forceRefreshPanel()
        }
    }

    override fun refreshGiftList() {
        innerRefreshGiftList()
    }

    override fun forceRefreshPanel() {
        innerRefreshGiftList(refreshWithTimer = false, forceRefresh = true)
    }

    /**
     * 刷新礼物列表接口
     * @param refreshWithTimer 是否受时间控制
     * @param forceRefresh 是否强制刷新
     */
    private fun innerRefreshGiftList(refreshWithTimer: Boolean = true, forceRefresh: Boolean = false) {
        val startTime = SystemClock.elapsedRealtime()
        // Example: lastRefreshTime starts at -30000, so the first timed call passes at any uptime.
        // After a success at 100000, a timed call at 120000 sees a gap of 20000 and returns.
        if (refreshWithTimer && startTime - lastRefreshTime < TIME_GAP) {
            return
        }
        val state = store.contextState
        // Live rooms load by anchor id, and any other scene loads by vid.
        val giftSingle = if (state.scene.isLiveRoom) {
            UGiftRepositoryImpl.getGiftListByAnchorId(state.anchorId)
        } else {
            UGiftRepositoryImpl.getGiftListByVid(state.vid)
        }
        val rechargeState = store.getState(FirstRechargeState::class) as? FirstRechargeState
        // A cached true flag passes through unchanged; a missing state or a false flag triggers
        // the repository check through FirstRechargeMapper.
        val rechargeSingle = Observable.just<Boolean>(rechargeState?.isFirstRecharge ?: false)
                .flatMap(FirstRechargeMapper)
        // zip emits only once both sources have emitted, and an error from either one goes to the
        // error consumer. States are posted from the heavyTask scheduler.
        store.rxJavaSubscription.add(Observable.zip(giftSingle, rechargeSingle, GiftListRechargeCombiner)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(RxSchedulers.heavyTask())
                .subscribe(Consumer<RefreshResult> {
                    lastRefreshTime = startTime
                    val panelListState = GiftPanelListState(it.list, forceRefresh)
                    // When the flag is false, a FirstRechargeInfo entry is inserted at index 0 of
                    // the backpack list before the list state is posted.
                    if (!it.firstRecharge) {
                        panelListState.giftList?.giftBackPackList?.add(0, FirstRechargeInfo())
                    }
                    GLog.i(TAG, "firstRecharge=${it.firstRecharge}")
                    store.postState(FirstRechargeState(it.firstRecharge))
                    store.postState(panelListState)
                    GLog.i(TAG, "innerRefreshGiftList time=${SystemClock.elapsedRealtime() - startTime}")
                    store.postState(GiftListInitState(true))
                }, Consumer<Throwable> {
                    GLog.e(TAG, "innerRefreshGiftList $it")
                    // A failure posts GiftListInitState(true) just as success does, but it posts
                    // no list or recharge state and leaves lastRefreshTime unchanged.
                    store.postState(GiftListInitState(true))
                }))
    }

    /**
     * Removes every entry whose packBalance is zero or negative through the iterator, editing the
     * list that the cached state holds.
     */
    private fun filerPackGift(packList: MutableList<GiftInfo>) {
        val iterator = packList.listIterator()
        while (iterator.hasNext()) {
            val giftInfo = iterator.next()
            if (giftInfo.packBalance <= 0) {
                iterator.remove()
            }
        }
    }

    /**
     * Pair emitted by GiftListRechargeCombiner and consumed by innerRefreshGiftList; its toString
     * labels it DataHelper.
     */
    internal data class RefreshResult(val list: GiftList, val firstRecharge: Boolean) {
        override fun toString(): String = "DataHelper(list=$list, firstRecharge=$firstRecharge)"
    }
}
