/*
 * Immutable pay total, watch total and pay status, with value equality.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

data class UserPayState(
    val payTotal: Int,
    val watchTotal: Int,
    val payStatus: Int
)
