/*
 * Wraps a user's privilege; equalState always returns false, so no two instances ever match.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege
import com.tencent.jaltalor.component.giftpanel.store.State

class UserPrivilegeState(val userPrivilege: UserPrivilege) : State() {
    override fun equalState(other: State): Boolean {
        return false
    }
}
