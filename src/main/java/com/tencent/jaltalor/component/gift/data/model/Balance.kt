/*
 * Immutable pair of diamond and gold amounts, both held as Long.
 */
package com.tencent.jaltalor.component.gift.data.model

data class Balance(
    val diamond: Long,
    val gold: Long
)
