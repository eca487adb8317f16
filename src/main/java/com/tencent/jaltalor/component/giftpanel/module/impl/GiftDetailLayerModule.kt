/*
 * Answers violent-attack requests on the store's event bus by fetching a gift's violent-attack
 * rank and posting the outcome as a ViolentAttackOneTimeState. onCreate registers the observer. An
 * event whose obj is an Int gift id starts a request, and that subscription is kept in the store's
 * rxJavaSubscription. Any other obj posts a failed state at once. On success the state carries
 * either the rank items or, for an empty list, a default rank string.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftDetailLayerModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.RequestEvent
import com.tencent.jaltalor.component.giftpanel.store.observer.RequestEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.ViolentAttackOneTimeState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.domain.interactor.gift.GetGiftViolentAttackRank
import io.reactivex.functions.Consumer

internal class GiftDetailLayerModule(val store: Store) : BaseModule(store), IGiftDetailLayerModule {

    companion object {
        private const val TAG = "GiftPanelComponent.GiftDetailLayerModule"
    }

    override fun onCreate() {
        store.addEventObserver(object : RequestEventObserver() {
            override fun onViolentAttack(event: RequestEvent) {
                // A missing or non-Int obj fails the safe cast and gives null, so the else branch
                // reports failure without any request.
                val giftId = event.obj as? Int
                if (giftId != null) {
                    requestGiftViolentAttackRank(giftId)
                } else {
                    val state = ViolentAttackOneTimeState()
                    state.isSuccess = false
                    store.postState(state)
                }
            }
        })
    }

    private fun requestGiftViolentAttackRank(giftId: Int) {
        store.rxJavaSubscription.add(GetGiftViolentAttackRank(3, giftId)
                .execute()
                .subscribe(Consumer<List<GiftViolentAttackRankItem>> {
                    val state = ViolentAttackOneTimeState()
                    // An empty list still counts as a success: the state gets the default rank
                    // text, and giftViolentAttackRankItems is not assigned.
                    if (it.isEmpty()) {
                        state.defaultAttackRank = BaseApplication.getString(R.string.default_gift_violent_attack_rank)
                    } else {
                        state.giftViolentAttackRankItems = it
                    }
                    state.isSuccess = true
                    store.postState(state)
                }, Consumer<Throwable> {
                    GLog.e(TAG, it.toString())
                    val state = ViolentAttackOneTimeState()
                    // Errors also carry the default rank text, unlike the non-Int case, but are
                    // flagged as not successful.
                    state.defaultAttackRank = BaseApplication.getString(R.string.default_gift_violent_attack_rank)
                    state.isSuccess = false
                    store.postState(state)
                }))
    }
}
