/*
 * Declares a store that gives each subscriber its state together with a function for dispatching
 * actions.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

interface Store<State> {

    /**
     * 订阅会回调State
     * @returns 返回取消订阅
     */
    fun subscribe(subscription: (State, (Action) -> Unit) -> Unit): () -> Unit
}
