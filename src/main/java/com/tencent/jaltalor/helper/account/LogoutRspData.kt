/*
 * Carries the empty field copied from a logout response packet.
 */
package com.tencent.jaltalor.helper.account

data class LogoutRspData(
    val empty: String
)
