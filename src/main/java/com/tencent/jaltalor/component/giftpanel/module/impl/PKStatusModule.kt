/*
 * Posts a PKState built from the given flag into the shared Store whenever the PK status is
 * updated, keeping no state of its own.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IPKStatusModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.PKState

class PKStatusModule(val store: Store) : BaseModule(store), IPKStatusModule {

    override fun updatePKStatus(isPKing: Boolean) {
        store.postState(PKState(isPKing))
    }
}
