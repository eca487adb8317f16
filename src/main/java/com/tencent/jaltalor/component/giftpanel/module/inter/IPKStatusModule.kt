/*
 * PK status contract: callers push whether a PK is in progress as a boolean.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IPKStatusModule : IBaseModule {
    fun updatePKStatus(isPKing: Boolean)
}
