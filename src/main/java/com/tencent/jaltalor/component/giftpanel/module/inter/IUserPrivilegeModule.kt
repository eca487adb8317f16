/*
 * User privilege module contract: refresh privileges on demand and react when a gift purchase
 * succeeds.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IUserPrivilegeModule : IBaseModule {
    fun refreshUserPrivilege()
    fun onGiftBuySuccess()
}
