package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

/**
 * The matches found for the search keywords: circle matches (qgc_type 1) and group matches
 * (qgc_type 2), each with its own row views.
 */
class SearchedMatchListAdapter(context: Context, keyWordsStr: String) : ListDelegationAdapter<List<SQGCDualDetail>>() {

    init {
        items = ArrayList()
        delegatesManager.addDelegate(CircleMatchItemDelegate(context, keyWordsStr))
        delegatesManager.addDelegate(GroupMatchItemDelegate(context, keyWordsStr))
        // the first row's special layout, under view types of its own
        delegatesManager.addDelegate(CircleMatchItemDelegate(context, keyWordsStr, true))
        delegatesManager.addDelegate(GroupMatchItemDelegate(context, keyWordsStr, true))
    }

    fun refreshItems(matches: List<SQGCDualDetail>) {
        items = ArrayList(matches)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = items[position].dual_id.toLong()
}
