/*
 * Function types for reducers, store subscribers, and the handle that cancels a subscription.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

typealias Reducer<State> = (State, Action) -> State

typealias Subscription<State> = (State, (Action) -> Unit) -> Unit

typealias Unsubscribe = () -> Unit
