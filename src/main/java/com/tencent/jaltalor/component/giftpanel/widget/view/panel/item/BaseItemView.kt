/*
 * Contract for a gift-panel grid cell: it exposes its built view through getView and refreshes
 * that view from a GiftInfo through update.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.item

import android.content.Context
import android.view.View

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget

abstract class BaseItemView(context: Context, panelWidget: GiftPanelWidget) {
    abstract fun getView(): View
    abstract fun update(giftInfo: GiftInfo)
}
