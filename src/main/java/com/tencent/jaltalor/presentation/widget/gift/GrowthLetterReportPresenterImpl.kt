/*
 * Sends analytics events for growth letters through ReportConfig. Each event carries "1" when
 * UserBackFlowInfo.isRealBackFlowUser is true and "2" otherwise. For shows and close clicks, the
 * event id comes from the letter type. For other clicks, it comes from the clicked view's id.
 * Dismissals report nothing for either letter type.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.account.UserBackFlowInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.exhaustive
import com.tencent.jaltalor.presentation.widget.gift.growth.GrowthLetterType

class GrowthLetterReportPresenterImpl : IGrowthLetterContract.GrowthLetterReportPresenter {
    companion object {
        const val TAG = "GrowthLetterReportPresenterImpl"
    }

    override fun onShow(type: GrowthLetterType) {
        when (type) {
            is GrowthLetterType.Letter1 -> {
                ReportConfig.newBuilder("100059010021").setContent(if (UserBackFlowInfo.isRealBackFlowUser) "1" else "2").report()
            }
            is GrowthLetterType.Letter2 -> {
                ReportConfig.newBuilder("100059010031").setContent(if (UserBackFlowInfo.isRealBackFlowUser) "1" else "2").report()
            }
        }.exhaustive
    }

    override fun onClick(type: GrowthLetterType, view: View) {
        // Clicks on any view other than the two letter click views and the close button send no
        // event. The letter click ids pick their event without looking at type.
        when(view.id) {
            R.id.click_view_letter_1 -> {
                ReportConfig.newBuilder("100059020021").setContent(if (UserBackFlowInfo.isRealBackFlowUser) "1" else "2").report()
            }
            R.id.click_view_letter_2 -> {
                ReportConfig.newBuilder("100059020041").setContent(if (UserBackFlowInfo.isRealBackFlowUser) "1" else "2").report()
            }
            R.id.iv_close -> {
                // The close button shares one view id, so the letter type decides between two
                // events. For example, closing Letter2 reports "100059020051".
                ReportConfig.newBuilder(when(type) {
                    is GrowthLetterType.Letter1 -> "100059020031"
                    is GrowthLetterType.Letter2 -> "100059020051"
                }.exhaustive).setContent(if (UserBackFlowInfo.isRealBackFlowUser) "1" else "2").report()
            }
        }
    }

    override fun onDismiss(type: GrowthLetterType) {
        when (type) {
            is GrowthLetterType.Letter1 -> {

            }
            is GrowthLetterType.Letter2 -> {

            }
        }.exhaustive
    }
}
