/*
 * Gift panel view contract: callers open and close the panel, select a tab or a gift by id
 * programmatically, and install an extension view supplied by an IExtendViewCreator.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.IExtendViewCreator

interface IGiftPanelViewModule : IBaseModule {
    /**
     * 打开礼物面板
     */
    fun openGiftPanel()

    /**
     * 关闭礼物面板
     */
    fun closeGiftPanel()

    /**
     * 自动选中tab
     */
    fun autoSelectTab(tab: GiftPanelTabState.Tab)

    /**
     * 自动选中礼物
     */
    fun autoSelectGift(giftId: Int)

    /**
     * 设置拓展View
     */
    fun setExtendView(creator: IExtendViewCreator)
}
