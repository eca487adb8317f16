/*
 * Fetches two pieces of guardian data for the current anchor and posts them into the shared Store:
 * the fans-guardian status as GuardianState and the guardian open status as GuardianMedalState.
 * onCreate starts both requests, but skips the status request if a status was already pushed in
 * through notifyGuardianStatus. It then registers a panel-open observer that repeats whichever
 * request has not yet succeeded. onResume and a successful gift purchase always refresh the open
 * status. Both Rx subscriptions are added to store.rxJavaSubscription.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGuardianModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.GuardianMedalState
import com.tencent.jaltalor.component.giftpanel.store.state.GuardianState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianStatus
import io.reactivex.functions.Consumer

class GuardianModule(val store: Store) : BaseModule(store), IGuardianModule {

    /**
     * Becomes true once a status has been posted, either pushed in or fetched successfully, and is
     * never reset, so later panel opens skip the fetch.
     */
    var isInitNotifyStatus = false

    /**
     * Becomes true after the first successful open-status result. It only gates the panel-open
     * refresh; onResume and onGiftBuySuccess refresh regardless.
     */
    var isInitGuardianMedal = false

    companion object {
        private const val TAG = "GiftPanelComponent.GuardianModule"
    }

    /**
     * A status pushed in from outside counts as initialised, so if this runs before onCreate,
     * neither onCreate nor a panel open fetches it again.
     */
    override fun notifyGuardianStatus(status: FansGuardianStatus) {
        isInitNotifyStatus = true
        store.postState(GuardianState(status))
    }

    override fun onCreate() {
        if (!isInitNotifyStatus) {
            getAnchorGuardianStatus()
        }
        updateGuardianOpenStatus()
        store.addEventObserver(object : CommonEventObserver() {
            override fun onGiftPanelOpen() {
                if (!isInitNotifyStatus) {
                    getAnchorGuardianStatus()
                }
                if ( !isInitGuardianMedal) {
                    updateGuardianOpenStatus()
                }
            }
        })
    }

    override fun onResume() {
       updateGuardianOpenStatus()
    }

    override fun onGiftBuySuccess() {
        updateGuardianOpenStatus()
    }

    /**
     * On error the flag stays false and the error is only logged, so the next panel open retries
     * the request.
     */
    private fun getAnchorGuardianStatus() {
        GLog.i(TAG, "getAnchorGuardianStatus")
        store.rxJavaSubscription.add(GetFansGuardianStatus(store.contextState.anchorId)
                .execute()
                .subscribe(Consumer {
                    this@GuardianModule.isInitNotifyStatus = true
                    store.postState(GuardianState(it))
                }, Consumer<Throwable> { GLog.e(TAG, it.toString()) }))
    }

    /**
     * Failures are logged at info level and leave isInitGuardianMedal false, so a later panel open
     * retries.
     */
    private fun updateGuardianOpenStatus() {
        GLog.i(TAG, "updateGuardianOpenStatus")
        store.rxJavaSubscription.add(FansGuardianRepositoryImpl.getInstance()
                .getGuardianOpenStatusNotUnion(store.contextState.anchorId)
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(Consumer {
                    GLog.i(TAG, it.toString())
                    isInitGuardianMedal = true
                    store.postState(GuardianMedalState(it))
                }, Consumer<Throwable> { GLog.i(TAG, it.toString()) }))
    }
}
