/*
 * Holds the anchor's entries in liveVideoList and passes each row to the delegate that matches it.
 * refreshItems replaces the list and addItemsEnd appends to it, both notifying the RecyclerView.
 * Every lookup and bind reads liveVideoList.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.data.model.video.anchor.AnchorWmData
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorLiveVideoFragment
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter

class AnchorVideoLiveFragmentAdapter(anchorLiveVideoFragment: AnchorLiveVideoFragment):ListDelegationAdapter<List<AnchorWmData>>(){
    var liveVideoList: ArrayList<AnchorWmData> = ArrayList()
    init {
        // Delegates are registered in this order, and the delegates manager picks one for each
        // position.
        delegatesManager.addDelegate(AnchorVideoLiveDelegate(anchorLiveVideoFragment))
        delegatesManager.addDelegate(AnchorVideoWMDelegate(anchorLiveVideoFragment))
    }

    fun refreshItems(items: MutableList<AnchorWmData>) {
        // An empty list is ignored, so the current items stay on screen.
        if (items.isNotEmpty()) {
            liveVideoList.clear()
            liveVideoList.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun addItemsEnd(items: MutableList<AnchorWmData>) {
        val preSize = liveVideoList.size

        if (items.isNotEmpty()) {

            // skip items whose first video is already in the list
            loop@ for (videoInfo in items) {

                for (existing in liveVideoList) {
                    // Entries are compared by the id of their first video, including ones appended
                    // earlier in this loop, so duplicates within the new batch are dropped too.
                    if (videoInfo.generateLiveVodList[0].id == existing.generateLiveVodList[0].id) {
                        continue@loop
                    }
                }

                liveVideoList.add(videoInfo)
            }

            val curSize = liveVideoList.size

            // Example: with 5 items and 3 new ones of which 1 is a duplicate, curSize is 7 and the
            // range inserted is (5, 2); if all are duplicates, the count is 0.
            notifyItemRangeInserted(preSize, curSize - preSize)
        }
    }

    override fun getItemCount(): Int {
        return liveVideoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(liveVideoList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = delegatesManager.onCreateViewHolder(parent, viewType)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(liveVideoList, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(liveVideoList, position, holder, payloads)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes when it moves.
        return position.toLong()
    }
}
