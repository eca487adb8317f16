/*
 * Contract a panel container uses for each tab: supply the panel's root view, report its tab, and
 * scroll to an auto-selected gift.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel

import android.view.View
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.PanelParamState

interface IGiftPanel {

    fun getView(): View

    fun getTab(): GiftPanelTabState.Tab

    fun autoSelect(autoSelect: PanelParamState.AutoSelectHelper)

}
