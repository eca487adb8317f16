/*
 * Wraps a guardian open status and never matches another state, so every instance reads as
 * changed.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus

class GuardianMedalState(val status: GuardianOpenStatus) : State() {

    override fun equalState(other: State): Boolean {
        return false
    }
}
