/*
 * Applies a batch of fetched anchor states to the horizontal anchor list. For each key in the
 * sparse array it sets the follow and live flags of matching anchors, then redraws the whole list.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import androidx.collection.LongSparseArray
import com.tencent.jaltalor.data.model.anchorcard.LightAnchorCardInfo
import com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow.AnchorListAdapter
import io.reactivex.functions.Consumer

class AnchorStatusUpdater(private val adapter: AnchorListAdapter) : Consumer<LongSparseArray<LightAnchorCardInfo>> {

    override fun accept(anchorInfo: LongSparseArray<LightAnchorCardInfo>) {
        updateAnchorStatus(anchorInfo)
    }

    fun updateAnchorStatus(anchorInfo: LongSparseArray<LightAnchorCardInfo>) {
        // Anchors missing from the map keep their old flags; for example, keys {7} with list ids 7
        // and 9 change only 7, yet every row is redrawn.
        for (index in 0 until anchorInfo.size()) {
            val anchorKey = anchorInfo.keyAt(index)
            adapter.anchorList.forEach {
                if (anchorKey == it.anchorId) {
                    it.isFollowed = anchorInfo.get(anchorKey)?.isFollow() ?: false
                    it.isLiving = anchorInfo.get(anchorKey)?.isLive() ?: false
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
