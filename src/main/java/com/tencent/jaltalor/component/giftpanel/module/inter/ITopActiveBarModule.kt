/*
 * Top active bar contract: request the panel bar info for a gift and anchor, with no callback or
 * return value.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface ITopActiveBarModule : IBaseModule {

    fun getGiftPanelBarInfo(giftId: Int, anchorId: Long)

}
