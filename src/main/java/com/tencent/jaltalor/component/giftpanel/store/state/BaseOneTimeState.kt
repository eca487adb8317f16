/*
 * Marks itself one-time through the inherited flag and never matches another state, so each
 * instance reads as new.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

/**
 * BaseOneTimeState是一个特殊的OneTimeOnly的state,返回成功/失败，是否成功放在（isSuccess）
 */
@Deprecated(message = "instead by RequestKey")
open class BaseOneTimeState : State() {
    var isSuccess = false

    init {
        oneTimeOnly = true
    }

    override fun equalState(other: State): Boolean {
        return false
    }

}
