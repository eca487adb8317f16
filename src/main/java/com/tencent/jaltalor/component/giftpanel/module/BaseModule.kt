/*
 * Base for gift-panel modules. It takes the Store and holds one optional event listener, which
 * each setGiftLPanelEventListener call replaces.
 */
package com.tencent.jaltalor.component.giftpanel.module

import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelEventListener
import com.tencent.jaltalor.component.giftpanel.store.Store

open class BaseModule(store: Store) {

    var listener: IGiftPanelEventListener? = null

    fun setGiftLPanelEventListener(l : IGiftPanelEventListener) {
        this.listener = l
    }

}
