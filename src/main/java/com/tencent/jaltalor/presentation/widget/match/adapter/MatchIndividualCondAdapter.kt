/*
 * Builds a list adapter showing match conditions followed by match locations. The constructor
 * registers four delegates with the inherited delegatesManager, giving the presenter only to
 * ConditionDelegate, and bindConditions adds items in a fixed order before calling commitChanges.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.match.MatchCondition
import com.tencent.jaltalor.data.model.match.MatchInfo
import com.tencent.jaltalor.mvp.contract.MatchIndividualContract
import com.tencent.jaltalor.presentation.widget.match.delegate.ConditionDelegate
import com.tencent.jaltalor.presentation.widget.match.delegate.HeaderDelegate
import com.tencent.jaltalor.presentation.widget.match.delegate.InfoFooterDelegate
import com.tencent.jaltalor.presentation.widget.match.delegate.LocationDelegate

/**
 * @Desc: 个人条件
 */
class MatchIndividualCondAdapter(mPresenter: MatchIndividualContract.Presenter?) : MatchIndiBaseAdapter() {

    init {
        delegatesManager.apply {
            addDelegate(HeaderDelegate()) //头部
            addDelegate(ConditionDelegate(mPresenter)) //赛事条件
            addDelegate(InfoFooterDelegate()) //注意下信息底部
            addDelegate(LocationDelegate()) //赛事地点
        }
    }


    /**
     * 绑定赛事条件
     */
    fun bindConditions(conditions: List<MatchCondition>?, info: MatchInfo?) {
        // Items appear in the order of the insert and append calls below, so conditions come
        // first.
        insertItems(conditions, true)

        // The true item sits between the groups only when both lists are non-empty; 3 conditions
        // with 0 locations adds none.
        if ((conditions?.size ?: 0) > 0) {
            val size = info?.locations?.size ?: 0
            if (size > 0) {
                appendItem(true)
            }
        }

        val locationCount = info?.locations?.size ?: 0
        // With no locations, neither this title nor any location item follows the conditions.
        if (locationCount > 0) {
            appendItem(BaseApplication.getString(R.string.match_indi_match_location))
        }

        insertItems(info?.locations, true)
        commitChanges()
    }

}
