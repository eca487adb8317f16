/*
 * Forwards batch user-card loads and teardown to a lazily created AnonymousModelImpl and adds only
 * log lines, so callers get exactly what the model delivers.
 */
package com.tencent.jaltalor.presentation.widget.usercard

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.usercard.UserCardData

import java.util.ArrayList
import java.util.HashMap

class AnonymousPresenterImpl public constructor() : IAnonymousUserCardContract.AnonymousUserCardPresenter{
    val model: IAnonymousUserCardContract.AnonymousUserCardModel by lazy {
        AnonymousModelImpl()
    }

    override fun preLoadAnonymousUserCardDataBatch(requestUid: Long, anchorIdList: ArrayList<Long>, dataCallback: (HashMap<Long, UserCardData?>?, Throwable?) -> Unit) {
        GLog.i(TAG, "preLoadData# uid: $requestUid, anchorIdList: $anchorIdList")
        model.loadAnonymousUserCardDataBatch(requestUid, anchorIdList, dataCallback)
    }

    override fun onDestroy() {
        GLog.i(TAG, "###onDestroy###")
        // If no load happened before this call, it still creates the model through the lazy
        // property, and the model then clears a freshly created, empty subscription.
        model.onDestroy()
    }

    companion object {
        const val TAG = "AnonymousPresenterImpl"
    }
}
