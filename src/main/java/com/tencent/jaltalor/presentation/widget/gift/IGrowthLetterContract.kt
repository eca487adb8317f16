/*
 * Declares the growth letter contract. The presenter and the model expose the same four
 * operations, so the presenter can delegate one-to-one. The contract also holds a separate report
 * presenter for analytics, a view marker interface and a lifecycle listener base class.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.graphics.Bitmap
import android.view.View
import com.tencent.jaltalor.presentation.widget.gift.growth.GrowthLetterType

interface IGrowthLetterContract {
    interface GrowthLetterPresenter {
        fun onDestroy()

        fun loadBackFlowUserGiftCfg(callback: (bm: Bitmap?, err: Throwable?) -> Unit)
        fun monitorLoginEventToUpdate()
        fun checkIfReturnUser(autoSendPrize: Boolean)
    }

    interface GrowthLetterModel {
        fun onDestroy()

        fun loadBackFlowUserGiftCfg(callback: (bm: Bitmap?, err: Throwable?) -> Unit)
        fun monitorLoginEventToUpdate()
        fun checkIfReturnUser(autoSendPrize: Boolean)
    }

    interface GrowthLetterReportPresenter {
        fun onShow(type: GrowthLetterType)
        fun onClick(type: GrowthLetterType, view: View)
        fun onDismiss(type: GrowthLetterType)
    }

    interface GrowthLetterView
    /**
     * Both callbacks default to doing nothing, so subclasses override only the ones they need.
     */
    abstract class GrowthLetterViewLifeListener {
        open fun onShow() {}
        open fun onClose(type: GrowthLetterType) {}
    }
}
