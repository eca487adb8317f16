/*
 * Loads the current user's privilege and posts it to the store as UserPrivilegeState. A fetch runs
 * in onCreate and again after each successful gift purchase. When the panel opens, it runs only
 * while no fetch has yet succeeded.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IUserPrivilegeModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.UserPrivilegeState
import com.tencent.jaltalor.domain.interactor.privilege.GetUserPrivilege
import com.tencent.jaltalor.helper.util.AccountUtil

import io.reactivex.functions.Consumer

class UserPrivilegeModule(val store: Store) : BaseModule(store), IUserPrivilegeModule {

    companion object {
        private const val TAG = "GiftPanelComponent.UserPrivilegeModule"
    }

    /**
     * Set to true only by a successful fetch. A failed fetch leaves it false, so the next panel
     * open retries.
     */
    var isInit: Boolean = false

    override fun onCreate() {
        refreshUserPrivilege()
        store.addEventObserver(object : CommonEventObserver() {
            override fun onGiftPanelOpen() {
                if (!isInit) {
                    refreshUserPrivilege()
                }
            }
        })
    }

    override fun refreshUserPrivilege() {
        // Fetches for the uid from AccountUtil. The disposable is added to the store's shared
        // subscription, and errors only reach the logger.
        val disposable = GetUserPrivilege(AccountUtil.getUid(),
                false).execute().subscribe(
                Consumer(fun(privilege: UserPrivilege) {
                    isInit = true
                    store.postState(UserPrivilegeState(privilege))
                }),
                UserPrivilegeErrorLogger.instance)
        store.rxJavaSubscription.add(disposable)
    }

    override fun onGiftBuySuccess() {
        refreshUserPrivilege()
    }
}
