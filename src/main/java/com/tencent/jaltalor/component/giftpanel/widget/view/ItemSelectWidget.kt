/*
 * Tracks the one gift item view currently selected in the gift panel. select clears the previous
 * item's status, stores the new item and, if it has gift info, posts a GPCommonEvent with code 3
 * carrying that info through the presenter. reset clears the selection, notifies the panel view
 * and posts a GPCommonEvent with code 4. Dismissing the widget runs reset.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import com.tencent.jaltalor.component.giftpanel.store.event.GPCommonEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.GLog

class ItemSelectWidget(val panelWidget: GiftPanelWidget) : IWidget {

    companion object {
        private const val TAG = "GiftPanelComponent.ItemSelectWidget"
    }

    var selectItem: GiftItemView? = null

    override fun onDismiss() {
        reset()
    }

    fun checkIsSameGift(otherInfo: GiftItemView): Boolean {
        // Returns false when nothing is selected or the selected item has no gift info.
        val giftInfo = selectItem?.giftInfo ?: return false
        // An item with no gift info is compared as id 0, so it matches only a selected gift whose
        // id is 0.
        return giftInfo.giftId == (otherInfo.giftInfo?.giftId ?: 0)
    }

    fun select(item: GiftItemView) {
        GLog.i(ItemSelectWidget.TAG, "select giftId=" + item.giftInfo?.giftId)
        selectItem?.resetStatus()
        selectItem = item
        item.giftInfo?.let {
            panelWidget.presenter.postEvent(GPCommonEvent(3).also {
                it.obj = selectItem?.giftInfo
            })
        }
    }

    fun reset() {
        if (selectItem != null) {
            GLog.i(ItemSelectWidget.TAG, "reset giftId=" + selectItem?.giftInfo?.giftId)
        }
        selectItem?.resetStatus()
        selectItem = null
        panelWidget.panelView?.onItemReset()
        // Posted on every reset, even when nothing was selected.
        panelWidget.presenter.postEvent(GPCommonEvent(4))
    }
}
