/*
 * Posts the voice target uid to the store as VoiceTargetUidState. Clearing posts -1 instead of a
 * separate state, so -1 is the value observers receive for a cleared target.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IVoiceModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.VoiceTargetUidState

class VoiceModule(val store: Store) : BaseModule(store), IVoiceModule {
    override fun setVoiceTargetUid(uid: Long) {
        store.postState(VoiceTargetUidState(uid))
    }

    override fun clearVoiceTargetUid() {
        store.postState(VoiceTargetUidState(-1))
    }
}
