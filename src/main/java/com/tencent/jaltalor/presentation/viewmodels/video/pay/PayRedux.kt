/*
 * Pure reducer that turns a pay room action into the next PayRoomState. Each handled action builds
 * new sub-state objects from its payload and swaps them in with copy, leaving the other sub-states
 * as they were.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

/**
 * LiveAndUserPayChangeAction replaces the play, buy and user pay sub-states in one step.
 * LivePayChangeAction replaces only play and buy, and the other two actions each replace a single
 * sub-state.
 */
fun payRoomStateReducer(state: PayRoomState, action: Action): PayRoomState {
    // Every handled branch returns a new instance, so PayRoomStore's identity check treats it as
    // changed even when the values are equal. Only the else branch returns the same reference and
    // counts as unchanged.
    return when (action) {
        is LivePayPlayChangeAction -> state.copy(livePayPlayState = LivePayPlayState(
                action.livePayPlay.live_pay_type,
                action.livePayPlay.free_watch_time,
                action.livePayPlay.status,
                action.livePayPlay.match_info,
                action.livePayPlay.support_platform,
                action.livePayPlay.pay_live))
        is LiveAndUserPayChangeAction -> state.copy(
                livePayPlayState = LivePayPlayState(
                        action.livePay.play_info.live_pay_type,
                        action.livePay.play_info.free_watch_time,
                        action.livePay.play_info.status,
                        action.livePay.play_info.match_info,
                        action.livePay.play_info.support_platform,
                        action.livePay.play_info.pay_live),
                livePayBuyState = LivePayBuyState(
                        action.livePay.buy_info.fee,
                        action.livePay.buy_info.ticket_gift_ids),
                userPayState = UserPayState(
                        action.userPay.pay_total,
                        action.userPay.watch_total,
                        action.userPay.pay_status))
        is LivePayChangeAction -> state.copy(
                livePayPlayState = LivePayPlayState(
                        action.livePay.play_info.live_pay_type,
                        action.livePay.play_info.free_watch_time,
                        action.livePay.play_info.status,
                        action.livePay.play_info.match_info,
                        action.livePay.play_info.support_platform,
                        action.livePay.play_info.pay_live),
                livePayBuyState = LivePayBuyState(
                        action.livePay.buy_info.fee,
                        action.livePay.buy_info.ticket_gift_ids))
        is UserPayAction -> state.copy(userPayState = UserPayState(
                action.userPay.pay_total,
                action.userPay.watch_total,
                action.userPay.pay_status))
        is UserLoginAction -> state.copy(userLoginState =
        UserLoginState(action.isLogin, action.isLoginLegal))
        else -> state
    }
}
