/*
 * Wraps a target uid as panel state that never counts as equal to another state.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

/**
 * 语音目标uid状态
 * @param uid 指定uid
 */
class VoiceTargetUidState(val uid: Long) : State() {
    override fun equalState(other: State): Boolean {
        return false
    }
}
