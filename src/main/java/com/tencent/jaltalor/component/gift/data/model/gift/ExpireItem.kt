/*
 * Pairs a quantity with the Long expiry time it shares.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

data class ExpireItem(
    val expireTime: Long,
    val num: Int
)
