/*
 * Store for pay room state, built from an initial state and a reducer list, with its own change
 * check.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

/**
 * @Desc 付费直播间内部数据来源
 *
 */
class PayRoomStore(initialState: PayRoomState,
                   reducers: List<(state: PayRoomState, action: Action) -> PayRoomState>)
    : BaseStateStore<PayRoomState>(initialState, reducers) {

    /**
     * The first identity test decides the result, since equal references also make every sub-state
     * test true.
     */
    override fun stateNotChanged(newState: PayRoomState, oldState: PayRoomState): Boolean {
        return newState === oldState && newState.livePayPlayState === oldState.livePayPlayState
                && newState.livePayBuyState === oldState.livePayBuyState && newState.userPayState === oldState.userPayState
                && newState.userLoginState === oldState.userLoginState
    }
}
