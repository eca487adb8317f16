/*
 * Groups the anonymous user card contracts: a model that loads card batches, a presenter that
 * forwards to it, a view that can close the dialog, and a reporting helper.
 */
package com.tencent.jaltalor.presentation.widget.usercard

import com.tencent.jaltalor.data.model.usercard.UserCardData

import java.util.ArrayList
import java.util.HashMap

interface IAnonymousUserCardContract {
    interface AnonymousUserCardModel {
        /**
         * The callback receives either a map keyed by anchor id, whose values may be null, or null
         * together with an error.
         */
        fun loadAnonymousUserCardDataBatch(requestUid: Long, anchorIdList: ArrayList<Long>, dataCallback: (HashMap<Long, UserCardData?>?, Throwable?) -> Unit)
        fun onDestroy()
    }

    interface AnonymousUserCardPresenter {
        fun preLoadAnonymousUserCardDataBatch(requestUid: Long, anchorIdList: ArrayList<Long>, dataCallback: (HashMap<Long, UserCardData?>?, Throwable?) -> Unit)
        fun onDestroy()
    }

    interface AnonymousUserCardView {
        fun closeDlg()
    }

    interface ReportSubPresenter {
        fun onShowReport()
        fun openNoblePrivilegeReport()
    }
}
