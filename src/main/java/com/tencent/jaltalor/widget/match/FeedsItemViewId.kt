/*
 * View ids for a feeds item: title, author and preview, plus base ids.
 */
package com.tencent.jaltalor.widget.match

data class FeedsItemViewId(
        override val layout: Int,
        override val loading: Int,
        val title: Int,
        val author:Int,
        val preview:Int
) : MatchWidgetBaseItem(layout, loading)
