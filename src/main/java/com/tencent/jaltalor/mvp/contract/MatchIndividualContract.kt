/*
 * Pairs a view refreshed from a nullable MatchIndividualCondItem list and a nullable MatchInfo
 * with a presenter whose one added action, jumpToLocation, takes a Context and an index.
 */
package com.tencent.jaltalor.mvp.contract

import android.content.Context

import com.tencent.jaltalor.data.model.match.MatchIndividualCondItem
import com.tencent.jaltalor.data.model.match.MatchInfo
import com.tencent.jaltalor.mvp.IBasePresenter
import com.tencent.jaltalor.mvp.IBaseView

interface MatchIndividualContract{
    interface View : IBaseView<Presenter> {
        fun refresh(condList: List<MatchIndividualCondItem>?, matchInfo: MatchInfo?)
    }

    interface Presenter : IBasePresenter {
        fun jumpToLocation(context: Context, index: Int)
    }
}
