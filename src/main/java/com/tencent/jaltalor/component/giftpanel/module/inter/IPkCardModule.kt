/*
 * PK card module contract with one query that returns the first PK card id as an Int.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

/**
 * @description 专属pk卡
 */
interface IPkCardModule : IBaseModule {
    fun getFirstPkCardId() : Int
}
