/*
 * Wraps the fan guardian status and matches two states on three of its fields: anchor privilege,
 * open flag and open status.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus

class GuardianState(val status: FansGuardianStatus) : State() {

    override fun equalState(other: State): Boolean {
        when (other) {
            is GuardianState -> {
                // Other fields of the status are not compared, so a change only there still counts
                // as equal.
                if (status.anchorHasPrivilege != other.status.anchorHasPrivilege) {
                    return false
                }
                if (status.isOpen != other.status.isOpen) {
                    return false
                }
                if (status.openStatus != other.status.openStatus) {
                    return false
                }
                return true
            }
            else -> return false
        }
    }
}
