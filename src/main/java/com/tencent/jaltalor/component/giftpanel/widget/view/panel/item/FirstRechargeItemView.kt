/*
 * A grid cell for the first-recharge entry. It inflates its layout once, colours its two texts
 * from the panel style, and registers itself as the click listener. A click logs, opens a
 * first-recharge dialog when the context resolves to an activity, and posts a panel event through
 * the widget's presenter.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl
import com.tencent.jaltalor.databinding.FirstRechargeEntryGiftItemBinding
import com.tencent.jaltalor.presentation.widget.gift.FirstRechargeDialog
import com.tencent.jaltalor.presentation.widget.utils.findActivity

private const val TAG = "GiftPanelComponent.FirstRechargeItemView"

internal class FirstRechargeItemView(val context: Context, val panelWidget: GiftPanelWidget) : BaseItemView(context, panelWidget), View.OnClickListener {

    private val goldPenguinView: View

    init {
        val binding = FirstRechargeEntryGiftItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
            val panelStyle = panelWidget.panelStyle
            firstRechargeGiftDesc.setTextColor(panelStyle.highlightTextColor())
            firstRechargeGiftName.setTextColor(panelStyle.mainTextColor())
        }

        goldPenguinView = binding.root.apply {
            setOnClickListener(this@FirstRechargeItemView)
        }
    }

    override fun getView(): View {
        return goldPenguinView
    }

    /**
     * The cell's content does not depend on the gift passed in, so update changes nothing.
     */
    override fun update(giftInfo: GiftInfo) {
    }

    override fun onClick(v: View?) {
        GLog.i(TAG, "first recharge click")
        // If no activity can be found from the context, the dialog is skipped, but the event below
        // is still posted.
        findActivity(context)?.let {
            FirstRechargeDialog(
                it,
                3,
                0,
                GlobalImageConfigImpl.globalImageConfig.first_recharge_image
            ).show()
        }
        panelWidget.presenter.postEvent(PanelEvent(11))
    }

}
