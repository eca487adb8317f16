/*
 * Wraps a list of rank items as a single search list entry.
 */
package com.tencent.jaltalor.data.model.search

import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexMultiRankItem

class HotSearchRank(rankItems: List<LiveIndexMultiRankItem>) : ISearchItem {
    var rankItems = rankItems
}
