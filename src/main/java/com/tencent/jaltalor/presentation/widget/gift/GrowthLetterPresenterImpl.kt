/*
 * Logs each presenter call under TAG and forwards it unchanged to a GrowthLetterModelImpl, which
 * does the actual work.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.graphics.Bitmap
import com.tencent.jaltalor.component.utils.GLog

class GrowthLetterPresenterImpl : IGrowthLetterContract.GrowthLetterPresenter {
    companion object {
        const val TAG = "GrowthLetterPresenterImpl"
    }

    /**
     * The model is only built when a presenter method first uses it.
     */
    val model: IGrowthLetterContract.GrowthLetterModel by lazy {
        GrowthLetterModelImpl()
    }

    override fun onDestroy() {
        GLog.i(TAG, "onDestroy###")
        model.onDestroy()
    }

    /**
     * The callback gets a bitmap or an error as the model delivers them; this method never calls
     * it itself.
     */
    override fun loadBackFlowUserGiftCfg(callback: (bm: Bitmap?, err: Throwable?) -> Unit) {
        GLog.i(TAG, "loadBackFlowUserGiftCfg###")
        model.loadBackFlowUserGiftCfg(callback)
    }

    override fun monitorLoginEventToUpdate() {
        GLog.i(TAG, "monitorLoginEventToUpdate###")
        model.monitorLoginEventToUpdate()
    }

    override fun checkIfReturnUser(autoSendPrize: Boolean) {
        GLog.i(TAG, "checkIfReturnUser# autoSendPrize: $autoSendPrize")
        model.checkIfReturnUser(autoSendPrize)
    }
}
