/*
 * Holds the pay room's four sub-states, which the reducer replaces through copy.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

data class PayRoomState(
        val livePayPlayState: LivePayPlayState,
        val livePayBuyState: LivePayBuyState,
        val userLoginState: UserLoginState,

        val userPayState: UserPayState
)
