/*
 * Match search result that lists itself as one entry rather than one entry per match.
 */
package com.tencent.jaltalor.data.model.search

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

class SearchedMatchResult() : BaseSearchedResult(), ISearchItem {

    var searchedMatchItems = arrayListOf<SQGCDualDetail>()

    override fun getShowItemList(): List<ISearchItem> {
        return arrayListOf<ISearchItem>(this)
    }

}
